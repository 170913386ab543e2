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

public class OrderNoteActivity extends BasicActivity {

    LinearLayout serviceDepositAllLl;
    RelativeLayout serviceDepositRl;
    LinearLayout serviceDepositLl;
    ImageView serviceDepositRighArrow;
    TextView serviceDepositDataTv;
    TextView totalPriceTv;
    RelativeLayout servicePackageRl;
    LinearLayout servicePackageLl;
    ImageView servicePackageRightArrow;
    TextView servicePackageDataTv;
    TextView serviceTotalPriceTv;
    ImageView alipayIv;
    RelativeLayout alipayRl;
    ImageView wechatpayIv;
    RelativeLayout wechatpayRl;
    ImageView agreeIv;
    LinearLayout agreeLl;
    TextView agreeBookTv;
    Button payBtn;
    TextView payPriceTv;
    RelativeLayout defaultPatientRl;
    TextView defaultPatientNameTv;
    TextView defaultPatientNoteTv;
    RecyclerView rv;
    TextView servicePackageDataDes;

    @Override
    protected int initViewResId() {
        return R.layout.activity_order_note;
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
