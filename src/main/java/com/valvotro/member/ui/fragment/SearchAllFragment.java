package com.valvotro.member.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

public class SearchAllFragment extends BasicFragment {

    RecyclerView mDiseaseRecycleView;
    RecyclerView mDoctorRecycleView;
    RecyclerView mDugsRecycleView;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_search_all;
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
