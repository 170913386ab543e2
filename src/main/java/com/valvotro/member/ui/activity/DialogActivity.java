/*
 * Shows an incoming-call prompt built from its intent, using the "title" and "message" extras or,
 * when they are missing, resource defaults. Accept forwards the whole intent to RoomActivity and
 * closes. Reject posts a RejectCallTip(true) on the default EventBus and closes.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.activity.IM.RoomActivity;
import com.valvotro.member.ui.entity.RejectCallTip;
import com.valvotro.member.views.CircleImageView1;

import org.greenrobot.eventbus.EventBus;

/**
 * The incoming-call dialog: "title" and "message" extras; accept opens RoomActivity with the call's
 * extras ("callId", "identifier", "target", "action"), reject posts a RejectCallTip.
 */
public class DialogActivity extends BasicActivity {

    CircleImageView1 civImg;
    TextView tvTitleCustomDialog;
    TextView tvMessageCustomDialog;
    TextView btnNegativeCustomDialog;
    TextView btnPositiveCustomDialog;
    SurfaceView surfaceview;

    @Override
    protected int initViewResId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        // A missing extra falls back to resource text; the default message inserts the "target"
        // extra into chat_call_message.
        tvTitleCustomDialog.setText(title != null ? title : getString(R.string.chat_call_title));
        tvMessageCustomDialog.setText(message != null ? message
                : getString(R.string.chat_call_message, getIntent().getStringExtra("target")));
    }

    @Override
    protected void initListener() {
        btnNegativeCustomDialog.setOnClickListener(this);
        btnPositiveCustomDialog.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_positive_custom_dialog:
                Intent intent = new Intent(mContext, RoomActivity.class);
                // Every extra goes along, so RoomActivity receives callId, identifier, target and
                // action without this screen reading them.
                intent.putExtras(getIntent());
                toActivity(intent);
                finish();
                break;
            case R.id.btn_negative_custom_dialog:
                // Only reject posts an event; accepting sends nothing on the bus.
                EventBus.getDefault().post(new RejectCallTip(true));
                finish();
                break;
        }
    }
}
