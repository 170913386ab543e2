/*
 * Runs a one-to-one video call in a TRTC room while reporting the hang-up over an IM C2C
 * conversation. initData reads the room id, peer identifier and action from the Intent, joins the
 * room as anchor with the identifier and user signature kept in SpUtils, starts the microphone and
 * the front-camera preview into arvRoot, and opens the conversation with the peer. The inner
 * listener draws the remote video in arvWatcher, starts the chronometer and hides the caller
 * layout when the remote video appears. It ends the call when that video goes away. The btn_end
 * click, a RejectCallTip EventBus event and onDestroy all tear down through exitRoom, which leaves
 * mTRTCCloud null.
 */
package com.valvotro.member.ui.activity.IM;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.activity.min.GroupChatActivity;
import com.valvotro.member.ui.entity.CustomMessageEntity;
import com.valvotro.member.ui.entity.RejectCallTip;
import com.valvotro.member.utils.MyTIMMessage;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.utils.TimeUtil;
import com.valvotro.member.views.CircleImageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Module:   RoomActivity
 * <p>
 * Function: 用于face to face 视频通话
 * <p>
 * 支持前后摄像头切换
 */
public class RoomActivity extends BasicActivity {

    /**
     * Target of startLocalPreview in initData, so it shows this device's camera.
     */
    @BindView(R.id.arv_root)
    TXCloudVideoView arvRoot;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.face_url)
    CircleImageView faceUrl;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.user_data_layout)
    LinearLayout userDataLayout;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.sv_scroll)
    ScrollView svScroll;
    @BindView(R.id.btn_end)
    TextView btnEnd;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.iv_role)
    ImageView ivRole;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    /**
     * The only view ever put in mRemoteViewList, so at most one remote user is drawn.
     */
    @BindView(R.id.arv_watcher)
    TXCloudVideoView arvWatcher;

    private static final String TAG = "RoomActivity";

    private String strMsg = "";
    private String userSig = "";

    private TRTCCloud mTRTCCloud;          // SDK 核心类
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private int mRoomId;
    private String mAction;

    private String mUserId;
    private String mName;
    /**
     * Room id from the Intent extra "callId"; it is 0 when the extra is missing.
     */
    private int mRoomID;
    private String mFaceUrl;
    /**
     * Identifier stored under "Identifier"; the same value is used as the TRTC userId and as the
     * id whose profile getUserData loads.
     */
    private String mIdentifier;
    private boolean mIsFrontCamera = true; //是否正在使用前置摄像头
    /**
     * Kept in arrival order; the uid at index i is rendered into mRemoteViewList at index i.
     */
    private List<String> mRemoteUidList = new ArrayList<>();    //当前视频画面的用户Id列表
    private List<TXCloudVideoView> mRemoteViewList = new ArrayList<>();  //承载各路画面的view列表
    private int mGrantedCount = 0;
    private int mCurrentRole;
    private int mUserCount;    //房间人数
    private int mLogLevel = 0;      // 日志等级
    /**
     * Set to true when a remote video appears and never reset, so btn_end reports a duration once
     * any remote video has been shown.
     */
    private boolean mIsCountTime = false; //是否已开始通话计时
    private int mSoundId;   // 音频索引
    private SoundPool mSoundPool;   // 音效
    private boolean iszhubo = true;

    /**
     * Created in initData for mPeer; sendCustomMessage sends through it, so a hang-up must come
     * after initData.
     */
    TIMConversation mConversation = null;
    private String mPeer = "";
    private String target;

    @Override
    protected void initListener() {
        // Four views are registered, but otherViewClick only acts on btn_end and iv_switch.
        btnEnd.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivFlash.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        // Stays -1 unless the chronometer was started, and sendVideoMessage then sends an empty
        // time.
        long time = -1;
        switch (v.getId()) {
            case R.id.btn_end:
                //停止计时
                if (mIsCountTime) {
                    // Elapsed time since the base set when the remote video appeared; with base
                    // 100000 and now 165000 this gives 65000 ms.
                    long callMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                    Log.i(TAG, "time=" + callMillis);
                    chronometer.stop();
                    time = callMillis;
                }
                // Queued before exitRoom because the send is asynchronous and only needs the IM
                // conversation, not the TRTC room.
                sendVideoMessage(GroupChatActivity.TYPE_HANG_UP, time);
                exitRoom();

                finish();
                break;
            case R.id.iv_switch:
                switchCamera();
                break;
        }
    }

    private void switchCamera() {
        // The room may have been left already (exitRoom clears mTRTCCloud) while this screen stays.
        if (mTRTCCloud != null) {
            mTRTCCloud.switchCamera();
        }
    }

    /***
     * @param callMillis 通话时间（毫秒），-1 表示未开始计时
     * @param type 挂断消息类型
     */
    public void sendVideoMessage(int type, long callMillis) {
        CustomMessageEntity customMessageEntity = new CustomMessageEntity();
        String callTime = "";
        if (callMillis != -1) {
            // Integer division drops the milliseconds before formatting, so 65999 ms becomes 65
            // seconds.
            callTime = TimeUtil.getCountTime(callMillis / 1000);
        }
        customMessageEntity.setIsSystem(false);
        customMessageEntity.setContent(null);
        CustomMessageEntity.ExtDataBean extDataBean = new CustomMessageEntity.ExtDataBean();
        CustomMessageEntity.ExtDataBean.DataBean dataBean = new CustomMessageEntity.ExtDataBean.DataBean();
        extDataBean.setType(type);
        // The targets field carries the value stored under "Name", not the peer id.
        dataBean.setTargets(SpUtils.getString("Name"));
        dataBean.setTime(callTime);
        extDataBean.setData(dataBean);
        customMessageEntity.setExtData(extDataBean);
        sendCustomMessage(new Gson().toJson(customMessageEntity), "");
    }

    /*
     * 发送自定义消息
     */
    private void sendCustomMessage(String data, String desc) {
        //构造一条消息
        TIMMessage msg = new TIMMessage();

        //添加自定义内容elem
        TIMCustomElem elem = new TIMCustomElem();

        //消息内容，二进制格式
        elem.setData(data.getBytes());
        // The payload is the JSON text as bytes in the platform default charset, with an empty
        // description from sendVideoMessage.
        elem.setDesc(desc);
        //将elem添加到消息
        if (msg.addElement(elem) != 0) {
            // When the element cannot be attached, nothing is sent and no callback runs.
            Log.d("zdp", "addElement failed");
            return;
        }
        MyTIMMessage timMessage = new MyTIMMessage();
        timMessage.setTimMessage(msg);
        // Send failures are ignored. On success exitRoom runs again, and its null checks skip the
        // SDK calls if the room was already left.
        mConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {//发送消息失败
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                //发送消息成功
                exitRoom();

            }
        });

    }

    /*
     * 功能：退出房间并释放 SDK
     */
    private void exitRoom() {
        // Microphone and preview are stopped before leaving so capture does not outlive the room.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();   // exitRoom 是异步方法，结果会通过 onExitRoom() 回调
        }
        if (mTRTCCloud != null) {
            // Detaching the listener stops further SDK callbacks from reaching
            // TRTCCloudImplListener.
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        // Runs even when mTRTCCloud was already null, so every repeat call of exitRoom still
        // reaches it.
        TRTCCloud.destroySharedInstance();
    }

    private void getUserData() {
        List<String> identifiers = new ArrayList<>();
        identifiers.add(mIdentifier);
        // Asynchronous. On error, or on an empty result list, the name and avatar views keep their
        // layout defaults.
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (timUserProfiles.size() > 0) {
                    TIMUserProfile timUserProfile = timUserProfiles.get(0);
                    mName = timUserProfile.getNickName();
                    mFaceUrl = timUserProfile.getFaceUrl();
                    nickName.setText(mName);
                    // Uses the application context, so the image load is bound to the application
                    // rather than this activity.
                    Glide.with(MyApplication.getContext()).load(mFaceUrl).into(faceUrl);

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the room even when no hang-up was sent, for example when the user leaves by
        // the back key.
        exitRoom();
        //注销EventBus
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    //这里是在主线程中回调的，所以可以直接操作UI
    //MainThread 强制此方法在ui线程执行   定义接受订阅消息的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RejectCallTip event) {
        // Leaves the room and closes the screen without sending a hang-up message.
        exitRoom();
        finish();
    }

    //开始初始化
    @Override
    protected void initData() {

        // The action extra is stored but is not read anywhere else in this class.
        mRoomID = getIntent().getIntExtra("callId", 0);
        target = getIntent().getStringExtra("target");
        mAction = getIntent().getStringExtra("action");
        mPeer = getIntent().getStringExtra("identifier");
        userSig = SpUtils.getString("userSig");
        mIdentifier = SpUtils.getString("Identifier");

        // 创建 SDK 实例并设置回调
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        // The listener is an inner class, so it reaches this activity's fields directly; the weak
        // reference is only read in onError.
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));

        // 创建 param
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0; // TRTC 控制台中的 SDKAppID
        // Same stored value as mIdentifier.
        trtcParams.userId = SpUtils.getString("Identifier");
        trtcParams.roomId = mRoomID;
        trtcParams.userSig = userSig;
        // Anchor role lets this user publish its own camera and microphone.
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;

        mRemoteViewList.add(arvWatcher);
        // enterRoom is asynchronous and its result arrives in onEnterRoom; preview and audio are
        // started without waiting for it.
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mTRTCCloud.startLocalAudio();//允许本地收音
        // Front camera because mIsFrontCamera starts true and is never changed.
        mTRTCCloud.startLocalPreview(mIsFrontCamera, arvRoot);

        TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();

        beautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature);
        beautyManager.setBeautyLevel(5);
        beautyManager.setWhitenessLevel(1);

        TRTCCloudDef.TRTCVideoEncParam params = new TRTCCloudDef.TRTCVideoEncParam();
        params.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_640_360;
        params.videoFps = 15;
        params.videoBitrate = 550;
        params.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        // Encoder settings apply to the stream this user publishes, not to what is received.
        mTRTCCloud.setVideoEncoderParam(params);

        mConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mPeer);

        // The profile arrives asynchronously and the views are filled in the callback.
        getUserData();

    }

    @Override
    protected int initViewResId() {
        // Layout inflated by BasicActivity; it must contain every id bound in
        // RoomActivity_ViewBinding.
        return R.layout.demo_host;
    }

    @Override
    protected void initView() {

    }

    /**
     * Converts SDK room and stream events into view changes on the activity and a call end.
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<RoomActivity> mActivityRef;

        public TRTCCloudImplListener(RoomActivity activity) {
            super();
            mActivityRef = new WeakReference<RoomActivity>(activity);
        }

        @Override
        public void onExitRoom(int reason) {
            Log.d(TAG, "有人推出房间" + reason);
            // Leaving the room, for any reason, stops the chronometer and runs exitRoom once more.
            endCallNow();
        }

        @Override
        public void onEnterRoom(long result) {
            super.onEnterRoom(result);
            Log.d(TAG, "有人进入房间" + result);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.d(TAG, "有人进入房间" + userId + ", mUserCount " + mUserCount + ",available " + available);
            int index = mRemoteUidList.indexOf(userId);
            if (available) {
                // A repeated "available" for a known user returns early, so the chronometer is not
                // reset.
                if (index != -1) {
                    return;
                }
                mRemoteUidList.add(userId);
                Log.d(TAG, "打印集合数据1" + String.valueOf(mRemoteUidList));
                refreshRemoteVideoViews();
                mIsCountTime = true;
                //开始计时
                chronometer.setVisibility(View.VISIBLE);
                // Each newly seen remote user resets the base. A second user arriving restarts the
                // shown time, and the btn_end duration then counts only from that user.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                // Hides the caller name and avatar once video is shown.
                userDataLayout.setVisibility(View.GONE);
            } else {
                if (index == -1) {
                    return;
                }
                // The stream is unbound from its view before the uid is removed and the views are
                // reassigned.
                mTRTCCloud.stopRemoteView(userId);
                mRemoteUidList.remove(index);
                Log.d(TAG, "打印集合数据2" + String.valueOf(mRemoteUidList));
                refreshRemoteVideoViews();
                // Losing any one remote video ends the call for this side.
                endCallNow();
            }
        }

        /**
         * Pairs uid i with view i and hides views without a uid. With one view, two uids draw only
         * the first, and zero uids make arvWatcher GONE.
         */
        private void refreshRemoteVideoViews() {
            Log.d(TAG, "有人进入房间刷新video" + String.valueOf(mRemoteViewList));
            if (mRemoteViewList != null) {
                for (int i = 0; i < mRemoteViewList.size(); i++) {
                    if (i < mRemoteUidList.size()) {
                        String userId = mRemoteUidList.get(i);
                        mRemoteViewList.get(i).setVisibility(View.VISIBLE);
                        mTRTCCloud.startRemoteView(userId, mRemoteViewList.get(i));
                    } else {
                        mRemoteViewList.get(i).setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError" + errCode + errMsg);
            // The activity may already be collected, in which case the error is only logged.
            RoomActivity activity = mActivityRef.get();
            if (activity != null) {
                // Only this one code leaves the room; every other error is just logged.
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
        }
    }

    // 停止计时并退出房间（通话时长不再使用）
    private void endCallNow() {
        long callMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
        // Stopping a chronometer that was never started has no effect, so this also works before
        // any remote video.
        chronometer.stop();
        exitRoom();
    }

}
