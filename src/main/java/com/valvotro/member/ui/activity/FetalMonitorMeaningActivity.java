/*
 * Displays the fetal monitoring explanation page from HttpUrl.FetalMonitorMeaning in a WebView,
 * with nothing else to load or listen to.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.webkit.WebView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;

/** What fetal monitoring means, a web page. */
public class FetalMonitorMeaningActivity extends BasicActivity {

    WebView mWebView;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_monitor_meaning;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_monitor_meaning));
        // JavaScript is switched on before loading, so the page's scripts run from the first load.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(HttpUrl.FetalMonitorMeaning);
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
