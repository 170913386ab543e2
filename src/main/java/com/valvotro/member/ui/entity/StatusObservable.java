/*
 * Declares an empty class with no fields or methods beyond Object's.
 */
package com.valvotro.member.ui.entity;

public class StatusObservable {
}
