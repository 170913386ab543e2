/*
 * Sets a new account password after SMS verification. initView fills the mobile field from the
 * Intent's "mobile" extra, or from the stored "Mobile" value when that extra is absent, and
 * pre-fills the code from the "code" extra. onCodeClicked sends a code to the number in the mobile
 * field. onBtnSubmitClicked checks the inputs, posts mobile, code and password to
 * HttpUrl.ModifyPassword, and closes the screen on code 0. Unlike the mobile change, nothing is
 * written to SpUtils here.
 */
package com.valvotro.member.ui.activity.min;

import android.text.TextUtils;
import android.view.View;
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
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SmsCode;
import com.valvotro.member.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Sets a new password: an SMS code sent to the account's mobile, the new password twice. From the forgotten-password
 * screen the Intent brings the mobile and its checked code ("mobile", "code").
 */
public class ModifyPasswordActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    EditText mOldMobile;
    EditText inputBdCode;
    TextView tvBdCode;
    RelativeLayout relateCodeBd;
    EditText inputPassword;
    EditText mConfirmPassword;
    AppCompatButton btnSubmit;

    @Override
    protected int initViewResId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.modify_password_title));
        String mobile = getIntent().getStringExtra("mobile");
        // The Intent's number takes precedence. Without it, for example when the screen is opened
        // from settings with no extras, the stored number is shown.
        mOldMobile.setText(mobile != null ? mobile : SpUtils.getString("Mobile"));
        // With no "code" extra, getStringExtra returns null and the field shows empty text,
        // leaving the user to request a code.
        inputBdCode.setText(getIntent().getStringExtra("code"));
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

    /**
     * The mobile is read from the editable field, so a number edited by the user overrides the one
     * brought by the Intent.
     */
    void onBtnSubmitClicked() {
        String mobile = mOldMobile.getText().toString().trim();
        String code = inputBdCode.getText().toString().trim();
        String password = inputPassword.getText().toString().trim();
        // Same order as the mobile change: mobile, code, new password, confirmation. The first
        // empty or mismatched input toasts and stops before any request.
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.modify_hint_mobile));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.modify_hint_code));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast(getString(R.string.modify_hint_new_password));
            return;
        }
        if (!password.equals(mConfirmPassword.getText().toString().trim())) {
            toast(getString(R.string.modify_password_mismatch));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        mMyOkhttp.post().url(HttpUrl.ModifyPassword)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // One toast serves both outcomes: the success string on code 0, otherwise
                        // the server's message. Only code 0 closes the screen.
                        toast(response.getCode() == 0 ? getString(R.string.modify_success) : response.getMessage());
                        if (response.getCode() == 0) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // Network and HTTP errors are left to CommonMethod.requestError.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    void onCodeClicked() {
        // The code goes to the number currently in the mobile field, which may be the one from the
        // Intent or the stored one.
        SmsCode.send(this, mOldMobile.getText().toString().trim(), tvBdCode);
    }
}
