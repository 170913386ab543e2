package com.valvotro.member;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.evremex.health.sdkle.WenxinSDKConfig;
import com.valvotro.member.greendao.gen.DaoMaster;
import com.valvotro.member.greendao.gen.DaoSession;
import com.valvotro.member.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: holds the shared HTTP client and the open activities of the current flow.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /** Activities of the current flow, closed together by {@link #exit()}. */
    public static List<Activity> mActivities = new ArrayList<>();
    private MyOkHttp mMyOkHttp;
    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        mMyOkHttp = new MyOkHttp();
        // The SDK's settings: the app's id and key at the SDK's upload server, and that server's address.
        WenxinSDKConfig.setAppId(System.getProperty("sdk.appId", ""));
        WenxinSDKConfig.setAppKey(System.getProperty("sdk.appKey", ""));
        WenxinSDKConfig.setUploadBaseUrl(System.getProperty("sdk.server", WenxinSDKConfig.getUploadBaseUrl()));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public MyOkHttp getMyOkHttp() {
        return mMyOkHttp;
    }

    /** The app's one greenDAO session (chat history), opened on first use. */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "member.db").getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    /** Finishes every activity of the current flow. */
    public static void exit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
