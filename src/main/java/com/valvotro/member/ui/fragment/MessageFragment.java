package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.views.VpSwipeRefreshLayout;

public class MessageFragment extends BasicFragment {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RecyclerView messageRecyclerView;
    ImageView mServiceAvator;
    TextView mServiceUnReadTv;
    LinearLayout mServiceUnReadNumberContainer;
    RelativeLayout mServiceContainer;
    TextView mServiceName;
    TextView mServicecontent;
    RelativeLayout mService;
    ImageView mSystemAvatar;
    TextView mSystemlUnReadTv;
    LinearLayout mSystemUnReadContainer;
    RelativeLayout mSystemAvataLayout;
    TextView mSystemName;
    TextView mSystemContent;
    RelativeLayout mSystemContainer;
    ImageView mOrderAvator;
    TextView mOrderUnReadTv;
    LinearLayout mOrderUnReadNumberContainer;
    RelativeLayout mOrderContainer;
    TextView mOrderName;
    TextView mOrdercontent;
    RelativeLayout mOrder;
    ImageView mPrescriptionAvatar;
    TextView mPrescriptionUnReadTv;
    LinearLayout mPrescriptionUnReadContainer;
    RelativeLayout mPrescriptionAvataLayout;
    TextView mPrescriptionName;
    TextView mPrescriptionContent;
    RelativeLayout mPrescriptionContainer;
    ImageView mFollowAvatar;
    TextView mFollowUnReadTv;
    LinearLayout mFollowUnReadContainer;
    RelativeLayout mFollowAvataLayout;
    TextView mFollowName;
    TextView mFollowContent;
    RelativeLayout mFollowContainer;
    VpSwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_message;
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
