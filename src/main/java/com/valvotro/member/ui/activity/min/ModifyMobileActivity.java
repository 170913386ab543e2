package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class ModifyMobileActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView mOldMobile;
    EditText mNewMobile;
    EditText inputBdCode;
    TextView tvBdCode;
    RelativeLayout relateCodeBd;
    EditText inputPassword;
    EditText mConfirmPassword;
    AppCompatButton btnSubmit;

    @Override
    protected int initViewResId() {
        return R.layout.activity_modify_mobile;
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

    void onBtnSubmitClicked() {
    }

    void onCodeClicked() {
    }
}
