/*
 * Stand-in for EasyRefreshLayout's load-more mode (com.ajguan.library), which no registry here serves.
 */
package com.ajguan.library;

public enum LoadModel {
    NONE, COMMON_MODEL
}
