package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class UserNoteActivity extends BasicActivity {

    Button saveBtn;
    TextView patientTv;
    RelativeLayout patientRl;
    TextView defaultPatientTv;
    RelativeLayout pregnancyCycleRl;
    TextView pregnancyCycleTv;
    EditText emergencyContactPersonEdt;
    EditText emergencyContactTelEdt;

    @Override
    protected int initViewResId() {
        return R.layout.activity_user_note;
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
