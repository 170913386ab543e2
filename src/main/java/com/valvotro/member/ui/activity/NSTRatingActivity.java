/*
 * Shows the NST rating explanation page in a BridgeWebView. The page address comes from
 * HttpUrl.NSTRating, and nothing else is loaded or handled here.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;

/** The NST rating explained, a web page. */
public class NSTRatingActivity extends BasicActivity {

    BridgeWebView wb;

    @Override
    protected int initViewResId() {
        return R.layout.activity_n_s_t_rating;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_nst_rating));
        // JavaScript is switched on before loading, so the page's scripts run from the first load.
        wb.getSettings().setJavaScriptEnabled(true);
        wb.loadUrl(HttpUrl.NSTRating);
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
