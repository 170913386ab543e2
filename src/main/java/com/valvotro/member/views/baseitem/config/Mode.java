package com.valvotro.member.views.baseitem.config;

/**
 * 模式
 */
public enum Mode {
    NORMAL,//普通item
    ARROW,//带大箭头的item
    BOTTON,//带半透明按钮的item
    TEXT,//无按钮，右侧显示文本的item
    RED_TEXT,//无按钮，右侧显示一段红色文本的item
    MIX//混合模式（根据每个item的具体属性匹配生成不一样的item）
}
