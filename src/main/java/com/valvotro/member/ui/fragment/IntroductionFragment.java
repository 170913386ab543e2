/*
 * Shows a name and a summary text: newInstance stores both strings in the arguments under "Name"
 * and "Summary", and initView copies them into the two text views.
 */
package com.valvotro.member.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;

/**
 * An introduction: a name and its summary, given as the arguments "Name" and "Summary".
 */
public class IntroductionFragment extends BasicFragment {

    TextView mName;
    TextView mSummary;

    /**
     * Build this fragment only through this method; made any other way, it has no arguments and
     * initView cannot read them.
     */
    public static IntroductionFragment newInstance(String name, String summary) {
        Bundle bundle = new Bundle();
        bundle.putString("Name", name);
        bundle.putString("Summary", summary);
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_introduction;
    }

    @Override
    protected void initView() {
        mName.setText(getArguments().getString("Name"));
        mSummary.setText(getArguments().getString("Summary"));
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
