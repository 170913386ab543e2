package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class ServiceDetailActivity extends BasicActivity {

    Button buyBtn;
    ImageView serviceDetailPictureIv;
    RelativeLayout serviceIntroduceRl;
    ImageView serviceIntroduceRightArrow;
    LinearLayout serviceIntroduceLl;
    TextView serviceIntroduceTv;
    RelativeLayout serviceContentRl;
    ImageView serviceContentRightArrow;
    LinearLayout serviceContentLl;
    RecyclerView serviceContentRecyclerview;
    RelativeLayout serviceTeamRl;
    ImageView serviceTeamRightArrow;
    LinearLayout serviceTeamLl;
    RecyclerView serviceTeamRecyclerview;
    RecyclerView serviceEvaluateRecyclerview;
    TextView payPriceTv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_service_detail;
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
