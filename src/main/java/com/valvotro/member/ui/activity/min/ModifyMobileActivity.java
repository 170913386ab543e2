/*
 * Lets the user move the account to a new mobile number. initView shows the current number, read
 * from the stored "Mobile" value. onCodeClicked has SmsCode send a code to the number typed in the
 * new-mobile field. onBtnSubmitClicked checks the inputs and posts them to HttpUrl.ModifyMobile.
 * On success it writes the new number back under "Mobile", the same key initView reads.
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
 * Moves the account to a new mobile: an SMS code sent to the new mobile and the account's password twice.
 */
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
        initBackTitle(getString(R.string.modify_mobile_title));
        // The stored "Mobile" value fills the format argument of modify_old_mobile.
        mOldMobile.setText(getString(R.string.modify_old_mobile, SpUtils.getString("Mobile")));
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
     * Checks run in a fixed order: new mobile, code, password, confirmation. The first one that
     * fails toasts its hint and returns, so at most one message shows and no request is sent.
     */
    void onBtnSubmitClicked() {
        // Declared final because the response callback reads it after this method has returned.
        final String mobile = mNewMobile.getText().toString().trim();
        String code = inputBdCode.getText().toString().trim();
        String password = inputPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.modify_hint_new_mobile));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.modify_hint_code));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast(getString(R.string.modify_hint_password));
            return;
        }
        // Both password fields are trimmed before they are compared, so "abc " and "abc" count as
        // a match.
        if (!password.equals(mConfirmPassword.getText().toString().trim())) {
            toast(getString(R.string.modify_password_mismatch));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        mMyOkhttp.post().url(HttpUrl.ModifyMobile)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // Only code 0 counts as success. The new number is saved before finish, so
                        // any screen that later reads "Mobile" sees it. Any other code toasts the
                        // server's message and keeps the screen open.
                        if (response.getCode() == 0) {
                            SpUtils.put("Mobile", mobile);
                            toast(getString(R.string.modify_success));
                            finish();
                        } else {
                            toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // Transport and HTTP failures go to the shared CommonMethod handler, not
                        // to a toast here.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    void onCodeClicked() {
        // Sends to whatever is in the new-mobile field, trimmed; an empty field is not checked
        // here.
        SmsCode.send(this, mNewMobile.getText().toString().trim(), tvBdCode);
    }
}
