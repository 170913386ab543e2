package com.valvotro.member.views.baseitem.demo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 普通item
 */
public class NormalActivity extends AppCompatActivity {
}
