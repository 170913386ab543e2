package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.views.ViewPagerForScrollView;
import com.valvotro.member.views.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment extends BasicFragment {

    Banner mBanner;
    LinearLayout mVideoInterrogation;
    LinearLayout mFamousMedicalService;
    LinearLayout mNursingCounseling;
    LinearLayout mDistanceNursing;
    LinearLayout mSpecicalService;
    LinearLayout mServicePackage;
    VpSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecommendFamousDoctor;
    RecyclerView mRecommendFamousBurse;
    LinearLayout mDoctorContainer;
    LinearLayout mNurseContainer;
    ImageView mAdTwo;
    ImageView mAdOne;
    ImageView mAdThree;
    TextView tvLeft;
    ImageView topRight;
    TextView etPatientMsg;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    LinearLayout mHotServiceContainer;
    ImageView mFomusDoctor;
    ImageView mFetailHeart;
    ImageView mIntroduce;
    LinearLayout lvOnline;
    ImageView customer_button;
    LinearLayout mGraphicInquiry;
    LinearLayout mNurseRemote;
    ViewPagerForScrollView tabviewpager;
    LinearLayout dotHorizontal;
    LinearLayout tabapp;
    ImageView imXindian;
    ViewPagerForScrollView tabviewpager1;
    LinearLayout dotHorizontal1;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_home;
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

    void onViewClicked(View v) {
    }
}
