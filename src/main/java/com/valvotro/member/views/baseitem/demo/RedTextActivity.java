package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 无按钮，右侧显示一段红色文本的item
 */
public class RedTextActivity extends AppCompatActivity {
}
