/*
 * Hosts a shop web page in a BridgeWebView, with a cover view hidden once a page finishes loading.
 * The page type comes from the Intent's "type" extra. The page's "buyServicePack" bridge call
 * hands the pack and its chosen patient to WebViewActivity.queryServicePack, which is given a
 * ServicePackQueryHandler for the result.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;

/**
 * The shop's web page ("type" in the intent); a service pack bought on it goes to the order or the
 * device check through ServicePackQueryHandler.
 */
public class ShopWebViewActivity extends BasicActivity {

    BridgeWebView mWebView;
    View viewCover;

    @Override
    protected int initViewResId() {
        return R.layout.activity_shop_web_view;
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load; setting GONE again is harmless, so the
                // cover only ever hides.
                viewCover.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing "type" extra gives 0, and that value is still passed to pageUrl.
        mWebView.loadUrl(WebViewActivity.pageUrl(getIntent().getIntExtra("type", 0)).toString());
    }

    @Override
    protected void initListener() {
        // data: {"ServicePackId":..,"Patient":{the patient the page chose}}
        mWebView.registerHandler("buyServicePack", (data, function) -> {
            // The bridge data must be JSON object text, otherwise Gson's parser throws. The
            // "Patient" member is converted with mGson; if it is missing, Gson returns null for
            // that patient.
            JsonObject pack = JsonParser.parseString(data).getAsJsonObject();
            WebViewActivity.queryServicePack(this, pack, new ServicePackQueryHandler(this, mGson.fromJson(pack.get("Patient"), DefaultPatientEntity.DataBean.class)));
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
