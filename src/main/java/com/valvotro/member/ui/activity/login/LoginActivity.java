/*
 * Signs a user in by one of three routes (password, SMS code or WeChat), and all three end in the
 * same login() request. The radio tabs switch which input row is visible. In onBtnLoginClicked
 * they also decide which field is required and which URL is posted to. WeChat works the other way
 * round: loginWeixin starts the WeChat flow, and the result comes back as a MessageEvent on the
 * EventBus. That is why the activity registers in initView and unregisters in onDestroy. A
 * successful login stores the account fields in SpUtils, opens MainActivity and finishes.
 */
package com.valvotro.member.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.MainActivity;
import com.valvotro.member.ui.entity.AccountEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.MessageEvent;
import com.valvotro.member.utils.SmsCode;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.MyCheckBox;
import com.valvotro.member.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Login by password or by SMS code (after the agreement is ticked), or through WeChat; links to
 * register and forget-password. A login stores the account and opens the home.
 */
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
        // Registering here, before any click can start the WeChat flow, lets onWeixinUser receive
        // its MessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        rg_tab.setOnCheckedChangeListener((group, checkedId) -> {
            // Any tab other than rb_mmdl counts as code login, so the code row shows and the
            // password row hides.
            boolean byPassword = checkedId == R.id.rb_mmdl;
            relatePwd.setVisibility(byPassword ? View.VISIBLE : View.GONE);
            relateCodeBd.setVisibility(byPassword ? View.GONE : View.VISIBLE);
        });
        // CheckBox here is the MyCheckBox field, not the widget class; ticked shows the password
        // in plain text, unticked masks it again.
        CheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> inputPassword.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
    }

    @Override
    protected void otherViewClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the bus from delivering a late WeChat event to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void onBdCodeClicked() {
        SmsCode.send(this, inputUser.getText().toString().trim(), tvBdCode);
    }

    void onBtnLoginClicked() {
        String mobile = inputUser.getText().toString().trim();
        // The agreement check comes before any field check, so an unticked box is reported even
        // when the form is empty.
        if (!cbAgreement.isChecked()) {
            toast("请先阅读并同意用户协议");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        String url;
        // The tab state picks both the extra parameter and the endpoint: a password goes to
        // HttpUrl.Login and a code to HttpUrl.LoginByCode, each with the same mobile.
        if (rb_mmdl.isChecked()) {
            // The password is not trimmed, so leading or trailing spaces are sent as typed, while
            // the code below is trimmed.
            String password = inputPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                toast("请输入密码");
                return;
            }
            params.put("password", password);
            url = HttpUrl.Login;
        } else {
            String code = inputBdCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            params.put("code", code);
            url = HttpUrl.LoginByCode;
        }
        login(url, params);
    }

    void onLinearWxClicked() {
        WXEntryActivity.loginWeixin(this, WXEntryActivity.initWeiXin(this, "YOUR_WECHAT_APP_ID"));
    }

    void onTvForgetClicked() {
        toActivity(new Intent(this, ForgetActivity.class));
    }

    void onTvRegisterClicked() {
        toActivity(new Intent(this, RegisterActivity.class));
    }

    /** A WeChat sign-in: logs in the account bound to the WeChat user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeixinUser(MessageEvent event) {
        Map<String, String> params = new HashMap<>();
        // Only the openid is sent, to its own endpoint; from there the response is handled like
        // any other login.
        params.put("openid", event.getUserInfo().getOpenid());
        login(HttpUrl.LoginByWeixin, params);
    }

    private void login(String url, Map<String, String> params) {
        mMyOkhttp.post().url(url).params(params).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<AccountEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<AccountEntity> response) {
                        // A non-zero code means the server refused the login; its message is shown
                        // and nothing is stored.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        AccountEntity account = response.getData();
                        // These keys are read back under the same names elsewhere; for example,
                        // GroupChatActivity reads Identifier, Id and userSig for its IM login, so
                        // renaming one here breaks those readers.
                        SpUtils.put("AccountId", account.getAccountId());
                        SpUtils.put("Id", account.getId());
                        SpUtils.put("Mobile", account.getMobile());
                        SpUtils.put("Name", account.getName());
                        SpUtils.put("Identifier", account.getIdentifier());
                        SpUtils.put("userSig", account.getUserSig());
                        SpUtils.put("Token", account.getToken());
                        toActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing removes the login screen, so Back from the home screen does
                        // not return to it.
                        finish();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }
}
