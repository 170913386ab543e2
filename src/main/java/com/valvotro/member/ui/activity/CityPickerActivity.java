package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class CityPickerActivity extends BasicActivity {

    ImageButton ibLeftBack;
    ListView lvProvence;
    ListView lvCity;

    @Override
    protected int initViewResId() {
        return R.layout.activity_city_picker;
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
