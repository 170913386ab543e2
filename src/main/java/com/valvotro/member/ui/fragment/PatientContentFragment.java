package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.views.CircleImageView;

public class PatientContentFragment extends BasicFragment {

    TextView name;
    CircleImageView civImg;
    TextView tvSexAge;
    TextView tvDefault;
    TextView tvPatient;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_patient_content;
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
