package com.valvotro.member.ui.activity.min;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class ShopWebViewActivity extends BasicActivity {

    BridgeWebView mWebView;
    View viewCover;

    @Override
    protected int initViewResId() {
        return R.layout.activity_shop_web_view;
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
