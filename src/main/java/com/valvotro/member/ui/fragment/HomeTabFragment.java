/*
 * Shows one page of function tiles in a four-column grid. newInstance copies the given tiles into
 * the fragment's own list, and initView builds the adapter on that list. Taps on a tile's child
 * views are passed, with the tile's entity, to the listener set through setonclickListener.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.listener.OnTabItemClickListener;
import com.valvotro.member.ui.adapter.FunctionAdapter;
import com.valvotro.member.ui.entity.AppLicationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home function grid: its tiles, each with its unread badge; a tap on a tile goes
 * to the listener with the tile's entity.
 */
public class HomeTabFragment extends BasicFragment {

    RecyclerView functionList;
    private final List<AppLicationEntity> functions = new ArrayList<>();
    private FunctionAdapter mFunctionAdapter;
    private OnTabItemClickListener listener;

    /**
     * Copies the entries, so the page keeps them even if the list passed in, such as a subList
     * view, changes later.
     */
    public static HomeTabFragment newInstance(List<AppLicationEntity> functions) {
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.functions.addAll(functions);
        return fragment;
    }

    public void setonclickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    protected void initView() {
        functionList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFunctionAdapter = new FunctionAdapter(functions);
        functionList.setAdapter(mFunctionAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mFunctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap does nothing. The entity is looked up by position in
                // the adapter, which needs initView to have created it before this runs.
                if (listener != null) {
                    listener.onItemChildClick(mFunctionAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
