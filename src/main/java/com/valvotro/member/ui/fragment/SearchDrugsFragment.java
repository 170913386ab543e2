package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

public class SearchDrugsFragment extends BasicFragment {

    ImageView ivNo;
    RelativeLayout mNodataContainer;
    RecyclerView mDugsRecycleView;
    EasyRefreshLayout mEasylayout;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_search_drugs;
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
