/*
 * Shows one web page in a BridgeWebView. newInstance stores the page type in the arguments,
 * initView turns on JavaScript, and initData loads the address that WebViewActivity.pageUrl gives
 * for that type.
 */
package com.valvotro.member.ui.fragment;

import android.os.Bundle;
import android.view.View;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.ui.activity.min.WebViewActivity;

/**
 * A web page ("type" in the arguments) inside a screen.
 */
public class FunctionFragment extends BasicFragment {

    BridgeWebView mWebView;

    /**
     * This is the only place the type argument is set; a FunctionFragment made any other way has
     * no arguments, and initData fails when it reads them.
     */
    public static FunctionFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FunctionFragment fragment = new FunctionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(WebViewActivity.pageUrl(getArguments().getInt("type")).toString());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
