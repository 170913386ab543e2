/*
 * Handles the WeChat login and share replies sent to this activity, chaining HTTP calls that end
 * with the user's profile posted on EventBus. onCreate registers the API and hands the launching
 * intent to handleIntent, which answers through onResp. On a granted login, a token already stored
 * in SpUtils is checked first: a valid one goes straight to getUserInfo; otherwise the token is
 * refreshed or the authorization code is exchanged. processGetAccessTokenResult stores the new
 * values before the profile is fetched. Every request goes through httpRequest, whose callbacks
 * run on the main thread.
 */
package com.valvotro.member.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valvotro.member.MyApplication;
import com.valvotro.member.ui.entity.WXAccessTokenInfo;
import com.valvotro.member.ui.entity.WXUserInfo;
import com.valvotro.member.uploadimagelib.MainConstant;
import com.valvotro.member.utils.MessageEvent;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.utils.ToastUtil;
import com.valvotro.member.views.LoadDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private final static String WEIXIN_ACCESS_TOKEN_KEY = "wx_access_token_key";
    private final static String WEIXIN_OPENID_KEY = "wx_openid_key";
    private final static String WEIXIN_REFRESH_TOKEN_KEY = "wx_refresh_token_key";
    private IWXAPI iwxapi;
    /**
     * One client serves every request of this activity; calls are queued with enqueue, so no
     * network work runs on the main thread.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder().build();
    /**
     * Bound to the main looper so that httpRequest can hand each callback to the UI thread, where
     * toasts and finish are called.
     */
    private Handler mCallbackHandler = new Handler(Looper.getMainLooper());
    private Gson mGson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*微信登录*/
        iwxapi = initWeiXin(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
        iwxapi.handleIntent(getIntent(), this);
        // Set after handleIntent, yet no read comes before it: Gson is used only inside callbacks
        // posted to the main looper, and those run after onCreate returns.
        mGson = new Gson();
    }

    /**
     * 初始化微信
     *
     * @param context 上下文
     * @param appId   你的应用appid
     * @return
     */
    public static IWXAPI initWeiXin(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            Toast.makeText(context.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        // The third argument asks the SDK to check the signature.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
        iwxapi.registerApp(appId);
        return iwxapi;
    }

    /**
     * 登录微信
     *
     * @param context 上下文
     * @param iwxapi  api
     */
    public static void loginWeixin(Context context, IWXAPI iwxapi) {
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // The userinfo scope is what getUserInfo needs later; the loading dialog shown after
            // sending is cleared first thing in onResp.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app_wechat";
            iwxapi.sendReq(req);
            LoadDialog.show(MyApplication.getContext());
        }
    }

    /**
     * Requests coming from WeChat are not acted on; only their type is read.
     */
    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cleared before any branch, so the dialog from loginWeixin never outlives a reply,
        // whatever its type or code.
        LoadDialog.clear();
        // 2: 分享的返回
        if (resp.getType() == 2) {
            finish();
        } else {
            // Only ERR_OK keeps the activity open; every other code finishes it at once.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // 用户同意
                    String accessToken = (String) SpUtils.get("access_token", "none");
                    String openid = (String) SpUtils.get("openid", "");
                    if (!"none".equals(accessToken)) {
                        isExpireAccessToken(accessToken, openid);
                    } else {
                        // The cast assumes the reply answers the SendAuth request made in
                        // loginWeixin; share replies already left through the type check above.
                        getAccessToken(((SendAuth.Resp) resp).code);
                    }
                    break;
                case 2:
                    finish();
                    break;
                default:
                    // Denied, or any other answer: nothing follows on this screen.
                    finish();
                    break;
            }
        }
    }

    private void isExpireAccessToken(final String accessToken, final String openid) {
        // Asks the server whether the stored token and openid are still valid. A positive answer
        // goes straight to the profile; any other body tries a refresh. HTTP or network errors
        // only log and toast.
        httpRequest("https://api.weixin.qq.com/sns/auth?access_token=" + accessToken + "&openid=" + openid, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, response);
                if (validateSuccess(response)) {
                    getUserInfo(accessToken, openid);
                } else {
                    refreshAccessToken();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.e(TAG, errMsg);
                ToastUtil.setToast("错误信息: " + errMsg);
            }

            @Override
            public void onFailure(IOException error) {
                Log.e(TAG, error.getMessage());
                ToastUtil.setToast("登录失败");
            }
        });
    }

    private void refreshAccessToken() {
        String refreshToken = (String) SpUtils.get("refresh_token", "");
        // With no stored refresh token, no request is made and the method returns without further
        // steps.
        if (TextUtils.isEmpty(refreshToken)) {
            return;
        }
        // The reply has the same shape as the code exchange, so it goes through
        // processGetAccessTokenResult and is stored again.
        httpRequest("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=YOUR_WECHAT_APP_ID&grant_type=refresh_token&refresh_token=" + refreshToken, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "refreshAccessToken");
                processGetAccessTokenResult(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.e(TAG, errMsg);
                ToastUtil.setToast("错误信息: " + errMsg);
                // If refreshing fails at the HTTP level, a new authorization is started through
                // loginWeixin.
                loginWeixin(getApplicationContext(), iwxapi);
            }

            @Override
            public void onFailure(IOException error) {
                Log.e(TAG, error.getMessage());
                ToastUtil.setToast("登录失败");
                loginWeixin(getApplicationContext(), iwxapi);
            }
        });
    }


    private void getAccessToken(String code) {
        // Exchanges the authorization code from onResp for a token set; a good reply continues in
        // processGetAccessTokenResult.
        httpRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID"
                + "&secret=" + MainConstant.WEIXIN_APP_SECRET + "&code=" + code
                + "&grant_type=authorization_code", new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                processGetAccessTokenResult(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.e(TAG, errMsg);
                ToastUtil.setToast("错误信息: " + errMsg);
            }

            @Override
            public void onFailure(IOException error) {
                Log.e(TAG, error.getMessage());
                ToastUtil.setToast("登录失败");
            }
        });
    }

    private void processGetAccessTokenResult(String result) {
        if (validateSuccess(result)) {
            // Parsed only after validateSuccess, so a body carrying an error code is never stored
            // as tokens.
            WXAccessTokenInfo tokenInfo = mGson.fromJson(result, WXAccessTokenInfo.class);
            Log.e(TAG, tokenInfo.toString());
            // Saved before the profile call, so a later login finds the token in SpUtils and takes
            // the isExpireAccessToken path in onResp.
            saveAccessInfotoLocation(tokenInfo);
            getUserInfo(tokenInfo.getAccess_token(), tokenInfo.getOpenid());
        } else {
            ToastUtil.setToast("登陆失败");
        }
    }

    private void saveAccessInfotoLocation(WXAccessTokenInfo tokenInfo) {
        // Each value is written only when present, so a reply lacking, say, the refresh token
        // keeps the one stored earlier.
        if (tokenInfo.getAccess_token() != null) {
            SpUtils.put("access_token", tokenInfo.getAccess_token());
        }
        if (tokenInfo.getRefresh_token() != null) {
            SpUtils.put("refresh_token", tokenInfo.getRefresh_token());
        }
        if (tokenInfo.getOpenid() != null) {
            SpUtils.put("openid", tokenInfo.getOpenid());
        }
        if (tokenInfo.getScope() != null) {
            SpUtils.put("scope", tokenInfo.getScope());
        }
    }

    /**
     * A plain substring test, not a JSON parse. {"errcode":0,"errmsg":"ok"} passes by the first
     * rule. A token reply with neither errcode nor errmsg passes by the second.
     * {"errcode":1,"errmsg":"bad"} has errmsg without "ok" and contains errcode, so it fails both.
     */
    private boolean validateSuccess(String result) {
        boolean okMessage = false;
        boolean noError = false;
        if (result.contains("errmsg") && result.contains("\"ok\"")) {
            okMessage = true;
        }
        if (!result.contains("errcode") && !result.contains("errmsg")) {
            noError = true;
        }
        return okMessage || noError;
    }

    public void httpRequest(String endUrl, final ApiCallback callback) {
        // 只记录不带参数的地址，参数中含有密钥和令牌
        int queryStart = endUrl.indexOf('?');
        Log.e("url: %s", queryStart >= 0 ? endUrl.substring(0, queryStart) : endUrl);
        Request request = new Request.Builder().url(endUrl).get().build();
        // enqueue runs the call on OkHttp's worker threads, and each outcome is posted to
        // mCallbackHandler so ApiCallback methods run on the main thread. With a null callback the
        // request is still sent, but its result is dropped.
        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback != null) {
                    mCallbackHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback != null) {
                    if (!response.isSuccessful()) {
                        // Closed at once because the body is not read on this path; only the
                        // status code and message reach onError.
                        response.close();
                        mCallbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(response.code(), response.message());
                            }
                        });
                    } else {
                        // The body is read here, off the main thread.
                        try {
                            final String body = response.body().string();
                            mCallbackHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(body);
                                }
                            });
                        } catch (final IOException e) {
                            // A failure while reading the body is reported through onFailure, the
                            // same way as a network failure.
                            mCallbackHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(e);
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    private void getUserInfo(final String accessToken, final String openid) {
        httpRequest("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // An error body also parses, just without an openid, so a missing openid is the
                // sign of a rejected token and leads to a refresh.
                WXUserInfo userInfo = mGson.fromJson(response, WXUserInfo.class);
                if (userInfo.getOpenid() == null) {
                    refreshAccessToken();
                } else {
                    Log.e(TAG, "用户信息获取结果：" + response);
                    // The profile leaves this activity as a MessageEvent of type "wxuserinfo" on
                    // the default EventBus, where its subscribers receive it; then the activity
                    // closes.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setmType("wxuserinfo");
                    messageEvent.setUserInfo(userInfo);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.setToast("错误信息: " + errMsg);
                finish();
            }

            @Override
            public void onFailure(IOException error) {
                ToastUtil.setToast("获取用户信息失败");
                finish();
            }
        });
    }

    /**
     * Result contract for httpRequest: onSuccess gets the body of a 2xx reply, onError gets the
     * status code and message of any other reply, and onFailure gets an IOException from the
     * network or from reading the body. Each of them runs on the main thread.
     */
    public interface ApiCallback<T> {
        void onSuccess(final T response);

        void onError(final int errCode, final String errMsg);

        void onFailure(final IOException error);
    }
}
