/*
 * Wraps one public, reassignable name String given at construction.
 */
package com.valvotro.member.ui.entity;

/**
 * 用药标签的多选标签
 */
public class DugDetailCategoryBean {
    public String name;

    public DugDetailCategoryBean(String name) {
        this.name = name;
    }
}
