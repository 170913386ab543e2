/*
 * Decides where the fetal monitor connect button leads, using extras passed in by the caller.
 * connect reads "Code": 0 opens the monitor or the guide, 3 the service pack detail, 4 the phone
 * dialer, and any other value the service list with a toast. The top-right icon opens the guide
 * with the same extras.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/**
 * Connects the bound fetal monitor. The HaveBind code says what stands in the way: 0 ready, 2 and 5
 * buy a pack, 3 renew the expired pack, 4 the monitor is not bound yet (call the service phone).
 */
public class DeviceConnectActivity extends BasicActivity {

    LinearLayout deviceConnectAllLl;
    ImageView connectingIv;
    ImageView topRight;

    @Override
    protected int initViewResId() {
        return R.layout.activity_device_connect;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_device_connect));
        topRight.setImageResource(R.drawable.fetal_top_right);
        topRight.setVisibility(View.VISIBLE);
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
        switch (v.getId()) {
            case R.id.device_connect_all_ll:
                connect();
                break;
            case R.id.top_right:
                toActivity(new Intent(this, DeviceGuideActivity.class).putExtras(getIntent()));
                break;
        }
    }

    private void connect() {
        // A missing Code defaults to 0, the ready case.
        int code = getIntent().getIntExtra("Code", 0);
        if (code == 0) {
            // The guide comes first until the monitor has been used once.
            Class<?> next = getIntent().getBooleanExtra("user_first", false) ? FetalHeartMonitorActivity.class : DeviceGuideActivity.class;
            // All extras are forwarded, so the next screen sees the same DeviceNo and Code.
            toActivity(new Intent(this, next).putExtras(getIntent()));
        } else if (code == 3) {
            toast(getString(R.string.fetal_pack_expired));
            // Only ServicePackId is passed on, so the detail screen opens on the pack that
            // expired; a missing id becomes 0.
            toActivity(new Intent(this, ServiceDetailActivity.class).putExtra("ServicePackId", getIntent().getIntExtra("ServicePackId", 0)));
        } else if (code == 4) {
            toast(getString(R.string.fetal_device_not_bound));
            // ACTION_DIAL only fills in the number in the dialer; nothing is called until the user
            // confirms.
            toActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getIntent().getStringExtra("ServicePhone"))));
        } else {
            // Every nonzero code other than 3 and 4 ends here, and only 5 gets its own message:
            // code 2, for example, shows the no-pack message and opens the pack list.
            toast(getString(code == 5 ? R.string.fetal_pack_used_up : R.string.fetal_no_pack));
            toActivity(new Intent(this, ServiceListActivity.class));
        }
    }
}
