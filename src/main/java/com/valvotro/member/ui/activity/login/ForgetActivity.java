/*
 * Checks a mobile number and the SMS code sent to it with the server before a new password can be
 * set. onCodeClicked has SmsCode send a code to the typed mobile, passing tvCode as its view.
 * onBtnSubmitClicked posts the mobile and the code to HttpUrl.ForgetPassword. On a zero result
 * code it hands both values to ModifyPasswordActivity and closes itself.
 */
package com.valvotro.member.ui.activity.login;

import android.content.Intent;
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
import com.valvotro.member.ui.activity.min.ModifyPasswordActivity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.SmsCode;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Forgotten password, first step: the mobile and its SMS code are checked, then the new password is
 * set on the modify-password screen with them.
 */
public class ForgetActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    EditText inputUser;
    EditText inputBdCode;
    TextView tvCode;
    RelativeLayout relateCodeBd;
    AppCompatButton btnSubmit;

    @Override
    protected int initViewResId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        initBackTitle("忘记密码");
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
        SmsCode.send(this, inputUser.getText().toString().trim(), tvCode);
    }

    void onBtnSubmitClicked() {
        // Both values are final because the response callback below puts them into the next
        // screen's Intent; trimming keeps stray spaces out of the request.
        final String mobile = inputUser.getText().toString().trim();
        final String code = inputBdCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            toast("请填写手机号和验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        mMyOkhttp.post().url(HttpUrl.ForgetPassword).params(params).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // A non-zero code is a refusal reported in the body, such as a wrong code;
                        // its message is shown and the form stays open for another try.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        Intent intent = new Intent(ForgetActivity.this, ModifyPasswordActivity.class);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("code", code);
                        toActivity(intent);
                        // Finishing takes this form off the back stack, so Back from the password
                        // screen skips it.
                        finish();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // Transport or HTTP failures, as opposed to a refusal in the body, go to
                        // the shared error handler with the status code.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }
}
