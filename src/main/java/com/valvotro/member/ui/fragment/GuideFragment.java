/*
 * Shows one page of the guide. newInstance puts the image resource and a last-page flag in the
 * arguments, and initView shows the image and shows the bottom bar only when the flag is true. The
 * bar's button calls goOn on the hosting GuideActivity.
 */
package com.valvotro.member.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.ui.activity.GuideActivity;

/**
 * One guide page: its picture, and on the last page the button that goes on.
 */
public class GuideFragment extends BasicFragment {

    ImageView ivGuide;
    LinearLayout layBottom;

    public static GuideFragment newInstance(int image, boolean last) {
        Bundle bundle = new Bundle();
        bundle.putInt("image", image);
        bundle.putBoolean("last", last);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {
        ivGuide.setImageResource(getArguments().getInt("image"));
        layBottom.setVisibility(getArguments().getBoolean("last") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The listener is set on every page, but it can only be tapped on the last one because the
        // bar is GONE elsewhere. The cast requires the fragment to live inside GuideActivity.
        layBottom.findViewById(R.id.btn_guide_go).setOnClickListener(v -> ((GuideActivity) getActivity()).goOn());
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
