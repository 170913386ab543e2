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

public class CheckOrderActivity extends BasicActivity {

    LinearLayout serviceDepositAllLl;
    TextView serviceDepositDataTv;
    TextView totalPriceTv;
    TextView servicePackageDataTv;
    TextView servicePackageDataDes;
    TextView payOrderNoTv;
    TextView publishOrderTimeTv;
    TextView serviceDeadlineTv;
    TextView serviceTotalPriceTv;
    LinearLayout serviceDepositLl;
    ImageView serviceDepositRighArrow;
    LinearLayout servicePackageLl;
    ImageView servicePackageRightArrow;
    RelativeLayout serviceDepositRl;
    TextView payPriceTv;
    Button payBtn;
    RecyclerView rv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_check_order;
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

    void onViewClicked() {
    }

    void onViewClicked(View v) {
    }
}
