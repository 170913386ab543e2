package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class FetalHeartRecordActivity extends BasicActivity {

    RecyclerView mRecyclerview;
    EasyRefreshLayout mEasylayout;
    RelativeLayout mNodataContainer;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_record;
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
