package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 带大箭头的item
 */
public class ArrowActivity extends AppCompatActivity {
}
