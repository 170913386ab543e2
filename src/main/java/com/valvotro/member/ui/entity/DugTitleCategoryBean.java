/*
 * Same shape as DugDetailCategoryBean: one public name String set at construction.
 */
package com.valvotro.member.ui.entity;

/**
 * 用药标签的标题标签
 */
public class DugTitleCategoryBean {
    public String name;

    public DugTitleCategoryBean(String name) {
        this.name = name;
    }
}
