package com.valvotro.member.ui.activity;

import android.view.View;
import com.bumptech.glide.Glide;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import uk.co.senab.photoview.PhotoView;

/**
 * Shows the picture whose address (a URL or a file path) the Intent's "url" extra gives, zoomable.
 */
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
        Glide.with(this).load(getIntent().getStringExtra("url")).into(originPicture);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
