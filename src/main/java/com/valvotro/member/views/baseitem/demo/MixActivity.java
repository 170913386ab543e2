package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 创建混合模式的item
 */
public class MixActivity extends AppCompatActivity {
}
