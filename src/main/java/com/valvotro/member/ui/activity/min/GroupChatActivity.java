package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class GroupChatActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView rejectTip;
    TextView countTime;
    LinearLayout countTimeBorder;
    LinearLayout acceptLayout;
    ImageButton btnVoice;
    ImageButton btnKeyboard;
    TextView voicePanel;
    EditText input;
    ImageButton btnEmoticon;
    LinearLayout textPanel;
    ImageButton btnAdd;
    ImageButton btnSend;
    LinearLayout input1;
    LinearLayout btnImage;
    LinearLayout addYourResume;
    LinearLayout theChatMoreContinuation;
    LinearLayout endOfTheInterrogation;
    LinearLayout doctorFirstPage;
    LinearLayout videoInterrogation;
    LinearLayout morePanel;
    RelativeLayout inputLayout;
    LinearLayout inputBorder;
    FrameLayout frame;
    TextView status;
    TextView acceptTime;
    RelativeLayout acceptTip;
    RecyclerView chatRecyclerView;
    ImageView voiceSending;
    TextView cancleVoiceSending;
    ImageView mEndIcon;
    LinearLayout emoticonPanel;
    EasyRefreshLayout easylayout;
    LinearLayout btn_alb;
    LinearLayout llOverBottomMenu;
    TextView tvOnlineImage;
    TextView tvOnlineVideo;
    TextView tvOnlineContinuation;
    TextView tvServicePackage;
    ImageView ivPictureText;
    LinearLayout llPictureText;
    ImageView ivVideo;
    LinearLayout llVideo;
    ImageView ivOnlineContinue;
    LinearLayout llOnlineContinue;
    ImageView ivService;
    LinearLayout llService;
    ImageView ivOnlineHuli;
    TextView tvOnlineHuli;
    LinearLayout llOnlineHuli;
    ImageView ivOnlineYuancheng;
    TextView tvOnlineYuancheng;
    LinearLayout llOnlineYuancheng;
    LinearLayout videoRecode;
    ViewPager viewpager;
    LinearLayout dotHorizontal;

    @Override
    protected int initViewResId() {
        return R.layout.activity_group_chat;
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
}
