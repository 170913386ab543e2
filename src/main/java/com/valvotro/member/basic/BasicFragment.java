package com.valvotro.member.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valvotro.member.MyApplication;
import com.valvotro.member.okhttp.MyOkHttp;

/**
 * Base of the app's fragments: inflates {@link #initViewResId()}, binds its views once the view
 * exists, then runs {@link #initView()}, {@link #initData()} and {@link #initListener()}.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    public MyOkHttp mMyOkhttp;

    protected abstract int initViewResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void otherViewClick(View v);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mMyOkhttp = MyApplication.getInstance().getMyOkHttp();
        return inflater.inflate(initViewResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onClick(View v) {
        otherViewClick(v);
    }

    protected void toActivity(Intent intent) {
        startActivity(intent);
    }
}
