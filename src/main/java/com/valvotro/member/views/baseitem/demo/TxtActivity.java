package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 无按钮，右侧显示文本的item
 */
public class TxtActivity extends AppCompatActivity {
}
