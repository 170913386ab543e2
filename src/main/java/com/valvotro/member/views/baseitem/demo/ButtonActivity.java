package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 右侧带按钮的item
 */
public class ButtonActivity extends AppCompatActivity {
}
