package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class DugsDetailActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView mName1;
    TextView mName2;
    TextView mTradeName;
    TextView nameSpell;

    @Override
    protected int initViewResId() {
        return R.layout.activity_dugs_detail;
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
