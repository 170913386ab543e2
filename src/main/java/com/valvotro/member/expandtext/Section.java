/*
 * Mutable holder pairing one parent with its children and an expanded flag.
 */
package com.valvotro.member.expandtext;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public P parent;
    public List<C> children = new ArrayList<>();
    public boolean expanded = false;
}
