package com.valvotro.member.ui.activity;

import android.view.View;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import uk.co.senab.photoview.PhotoView;

public class ShowOriginPictureActivity extends BasicActivity {

    PhotoView originPicture;

    @Override
    protected int initViewResId() {
        return R.layout.activity_show_origin_picture;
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
