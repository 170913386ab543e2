package com.valvotro.member.ui.activity.min;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.ui.entity.BloodPressureEntity;
import com.valvotro.member.ui.entity.BloodSugarEntity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The web page of the "type" in the intent (58 choose a patient, 122 blood pressure, 123 blood
 * sugar, others the pages of home's tiles). The page answers through the bridge: a chosen patient,
 * a blood-pressure or blood-sugar reading (each posted on EventBus for the screen that asked), or a
 * service pack to buy.
 */
public class WebViewActivity extends BasicActivity {

    BridgeWebView mWebView;
    View viewCover;

    /** The address of a web page: the type and the signed-in account, from the one server setting. */
    public static Uri.Builder pageUrl(int type) {
        return Uri.parse(HttpUrl.WebPage).buildUpon()
                .appendQueryParameter("type", type + "")
                .appendQueryParameter("accountId", SpUtils.getInt("AccountId", 0) + "");
    }

    /** Asks for the service pack the page chose and hands the answer to the handler. */
    static void queryServicePack(BasicActivity activity, JsonObject pack, GsonResponseHandler<QueryServicePackAndDetailByPackIdEntity> handler) {
        Map<String, String> params = new HashMap<>();
        params.put("servicePackId", pack.get("ServicePackId").getAsString());
        activity.loading(true);
        activity.mMyOkhttp.get().url(HttpUrl.QueryServicePackDetail)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(activity)
                .enqueue(handler);
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                viewCover.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        Uri.Builder url = pageUrl(getIntent().getIntExtra("type", 0))
                .appendQueryParameter("patientId", getIntent().getIntExtra("PatientId", 0) + "");
        for (String key : new String[]{"status", "PatientName", "Age"}) {
            if (getIntent().getStringExtra(key) != null) {
                url.appendQueryParameter(key, getIntent().getStringExtra(key));
            }
        }
        if (getIntent().hasExtra("PatientSex")) {
            url.appendQueryParameter("PatientSex", getIntent().getIntExtra("PatientSex", 0) + "");
        }
        mWebView.loadUrl(url.toString());
    }

    @Override
    protected void initListener() {
        mWebView.registerHandler("choosePatient", (data, function) -> {
            DefaultPatientEntity.DataBean patient = mGson.fromJson(data, DefaultPatientEntity.DataBean.class);
            SpUtils.put("DefaultPatientAccountJson", data);
            EventBus.getDefault().post(patient);
            finish();
        });
        mWebView.registerHandler("bloodPressure", (data, function) -> {
            EventBus.getDefault().post(mGson.fromJson(data, BloodPressureEntity.class));
            finish();
        });
        mWebView.registerHandler("bloodSugar", (data, function) -> {
            EventBus.getDefault().post(mGson.fromJson(data, BloodSugarEntity.class));
            finish();
        });
        // data: {"ServicePackId":..,"Patient":{the patient the page chose}}
        mWebView.registerHandler("buyServicePack", (data, function) -> {
            JsonObject pack = JsonParser.parseString(data).getAsJsonObject();
            queryServicePack(this, pack, new ServicePackDetailHandler(this, mGson.fromJson(pack.get("Patient"), DefaultPatientEntity.DataBean.class)));
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
