package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class PushListActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RecyclerView messageRecyclerView;
    ImageView ivNo;
    RelativeLayout mNodataContainer;

    @Override
    protected int initViewResId() {
        return R.layout.activity_push_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
