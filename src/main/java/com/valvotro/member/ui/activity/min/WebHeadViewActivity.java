/*
 * Shows one web page under a back-title bar: initView titles the bar with the intent's "title"
 * extra, then initData loads the address that WebViewActivity.pageUrl builds from the "type" extra
 * (0 when absent).
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/**
 * A web page ("type" in the intent) under a title bar with the "title" of the intent.
 */
public class WebHeadViewActivity extends BasicActivity {

    BridgeWebView mWebView;

    @Override
    protected int initViewResId() {
        return R.layout.activity_web_head_view;
    }

    @Override
    protected void initView() {
        initBackTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Unlike WebViewActivity, this adds no patient parameters, so the address carries only the
        // type and the account id.
        mWebView.loadUrl(WebViewActivity.pageUrl(getIntent().getIntExtra("type", 0)).toString());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
