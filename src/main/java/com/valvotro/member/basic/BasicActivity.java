package com.valvotro.member.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.okhttp.MyOkHttp;
import com.valvotro.member.utils.ToastUtil;
import com.valvotro.member.views.LoadDialog;

/**
 * Base of the app's screens: sets the layout from {@link #initViewResId()}, binds its views, then
 * runs {@link #initView()}, {@link #initData()} and {@link #initListener()} in that order. Clicks on
 * views that use the activity as their listener go to {@link #otherViewClick(View)}.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    public Context mContext;
    public MyOkHttp mMyOkhttp;
    public Gson mGson = new Gson();

    protected abstract int initViewResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void otherViewClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mMyOkhttp = MyApplication.getInstance().getMyOkHttp();
        setContentView(initViewResId());
        ButterKnife.bind(this);
        setStatusBar();
        initView();
        initData();
        initListener();
    }

    protected void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
        otherViewClick(v);
    }

    /** Shows the title in the layout's title bar (layout/title_bar) and returns the bar. */
    public TitleBar initTitle(String title) {
        return new TitleBar(findViewById(R.id.liear_titlebar)).setTitle(title);
    }

    /** A title with a back arrow that closes the screen. */
    public TitleBar initBackTitle(String title) {
        return initTitle(title).setLeftImage(R.drawable.head_back_n).setLeftOnClickListener(v -> finish());
    }

    public TitleBar initBackTitleBgRes(@ColorRes int bg, String title) {
        return initBackTitle(title).setTitleBgRes(bg);
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    public void toast(String message) {
        ToastUtil.setToast(message);
    }

    public void loading(boolean show) {
        if (show) {
            LoadDialog.show(this);
        } else {
            LoadDialog.clear();
        }
    }
}
