package com.valvotro.member.ui.fragment;

import android.view.View;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

public class FunctionFragment extends BasicFragment {

    BridgeWebView mWebView;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_function;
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
