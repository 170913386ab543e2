package com.valvotro.member.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.views.MyCheckBox;

public class RegisterActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    EditText inputUser;
    EditText inputBdCode;
    TextView tvBdCode;
    RelativeLayout relateCodeBd;
    EditText inputPassword;
    MyCheckBox CheckBox;
    CheckBox cbAgreement;
    TextView tvAgreement;
    AppCompatButton btnSubmit;
    TextView tvPrivacy;

    @Override
    protected int initViewResId() {
        return R.layout.activity_register;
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

    void onCodeClicked() {
    }

    void onViewClicked() {
    }
}
