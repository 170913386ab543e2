package com.valvotro.member.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.MyCheckBox;

public class LoginActivity extends BasicActivity {

    RadioGroup rg_tab;
    RadioButton rb_mmdl;
    EditText inputUser;
    EditText inputBdCode;
    TextView tvBdCode;
    EditText inputPassword;
    MyCheckBox CheckBox;
    AppCompatButton btnLogin;
    TextView tvForget;
    TextView tvRegister;
    RelativeLayout relateCodeBd;
    RelativeLayout relatePwd;
    RadioButton rbKsdl;
    TextView tvPrivacy;
    LinearLayout linearWx;
    CheckBox cbAgreement;
    TextView tvAgreement;

    @Override
    protected int initViewResId() {
        return R.layout.activity_login;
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

    void onBdCodeClicked() {
    }

    void onBtnLoginClicked() {
    }

    void onLinearWxClicked() {
    }

    void onTvForgetClicked() {
    }

    void onTvRegisterClicked() {
    }
}
