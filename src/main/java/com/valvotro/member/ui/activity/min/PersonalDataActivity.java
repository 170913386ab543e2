/*
 * Shows the account's personal data as a web page inside a BridgeWebView. JavaScript is enabled in
 * initView, and initData loads the address WebViewActivity.pageUrl builds for page type 145.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/**
 * The account's personal data, a web page.
 */
public class PersonalDataActivity extends BasicActivity {

    /** The web page type of the personal data page. */
    static final int TYPE_PERSONAL_DATA = 145;

    BridgeWebView mWebView;

    @Override
    protected int initViewResId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        // The type constant selects which page pageUrl addresses; its result is turned into a
        // string for loadUrl.
        mWebView.loadUrl(WebViewActivity.pageUrl(TYPE_PERSONAL_DATA).toString());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
