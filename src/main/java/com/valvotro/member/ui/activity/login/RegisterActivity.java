/*
 * Creates an account from a mobile, an SMS code and a password. The code is requested through
 * SmsCode with tvBdCode as its view, and the password visibility toggle is wired in initListener.
 * onViewClicked checks the agreement and the three fields before posting them to HttpUrl.Register.
 * On a zero result code it shows a success toast and finishes, returning to the screen that opened
 * it; nothing is stored, so the user still has to log in.
 */
package com.valvotro.member.ui.activity.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.SmsCode;
import com.valvotro.member.views.MyCheckBox;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Registers a mobile with an SMS code and a password, after the agreement is ticked.
 */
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
        initBackTitle("注册");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Ticked shows the password in plain text and unticked masks it, the same toggle as on the
        // login screen.
        CheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> inputPassword.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onCodeClicked() {
        SmsCode.send(this, inputUser.getText().toString().trim(), tvBdCode);
    }

    void onViewClicked() {
        String mobile = inputUser.getText().toString().trim();
        String code = inputBdCode.getText().toString().trim();
        // The password is read untrimmed, so spaces around it count as part of it, while the
        // mobile and the code are trimmed.
        String password = inputPassword.getText().toString();
        // The agreement is checked first, so its toast wins over the empty-field one.
        if (!cbAgreement.isChecked()) {
            toast("请先阅读并同意用户协议");
            return;
        }
        // All three fields must be non-empty; one toast covers any gap without saying which field
        // it is.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            toast("请填写手机号、验证码和密码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        mMyOkhttp.post().url(HttpUrl.Register).params(params).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // A non-zero code keeps the form open with the server's message, so the
                        // user can correct the code or the mobile.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        toast("注册成功");
                        finish();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // Network and HTTP failures go to the shared handler instead of a toast
                        // here.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }
}
