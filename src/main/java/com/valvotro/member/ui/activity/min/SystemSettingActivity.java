package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

public class SystemSettingActivity extends BasicActivity {

    TextView mCacheCount;
    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RelativeLayout mClearCache;
    AppCompatButton mExitlogin;
    RelativeLayout mSuggesstion;
    RelativeLayout mAboutUs;
    RelativeLayout modifyPwd;
    TextView mAccont;
    RelativeLayout shopdebug;
    Button tvStart;
    Button tvCreatPatient;
    Button tvOpenBluetooth;
    Button tvGetdata;
    TextView tvStatus;
    TextView tvHeart;
    TextView tvFw;
    TextView tvFn;
    RelativeLayout accountZhuxiao;
    SwitchButton tuisongSwitch;
    RelativeLayout reStatus;

    @Override
    protected int initViewResId() {
        return R.layout.activity_system_setting;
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

    void onViewClicked(View v) {
    }
}
