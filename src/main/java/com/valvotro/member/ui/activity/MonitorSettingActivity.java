/*
 * Shows and edits monitoring preferences stored through SpUtils: five boolean switches, an alarm
 * interval and a monitoring length. initView gathers the views into arrays that run parallel to
 * SWITCH_KEYS, INTERVALS and COMPLETE_MINS, and both click handling and display walk those arrays
 * by index. A click writes the preference that matches the tapped view, then show() redraws the
 * whole screen from storage, so the stored values are the only state.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.utils.SpUtils;

/** Monitoring settings: five switches, the alarm interval and the monitoring length, kept in SpUtils. */
public class MonitorSettingActivity extends BasicActivity {

    ImageView automaticallyStartSwitchIv;
    ImageView callPoliceSwitchIv;
    ImageView automaticallyCompleteMonitorSwitchIv;
    ImageView wifiAutomaticallyUploadSwitchIv;
    ImageView monitorSettingMoveMonitorSwitchIv;
    RelativeLayout intervalFiveSecondRl;
    RelativeLayout intervalTenSecondRl;
    RelativeLayout intervalFifteenSecondRl;
    RelativeLayout intervalTwentySecondRl;
    RelativeLayout intervalTwentyFiveSecondRl;
    RelativeLayout intervalThirtySecondRl;
    RelativeLayout completeMonitorTwentyMinsRl;
    RelativeLayout completeMonitorThirtyMinsRl;
    RelativeLayout completeMonitorFortyMinsRl;
    TextView intervalFiveSecondTv;
    ImageView intervalFiveSecondYesIv;
    TextView intervalTenSecondTv;
    ImageView intervalTenSecondYesIv;
    TextView intervalFifteenSecondTv;
    ImageView intervalFifteenSecondYesIv;
    TextView intervalTwentySecondTv;
    ImageView intervalTwentySecondYesIv;
    TextView intervalTwentyFiveSecondTv;
    ImageView intervalTwentyFiveSecondYesIv;
    TextView intervalThirtySecondTv;
    ImageView intervalThirtySecondYesIv;
    TextView completeMonitorTwentyMinsTv;
    ImageView completeMonitorTwentyMinsYesIv;
    TextView completeMonitorThirtyMinsTv;
    ImageView completeMonitorThirtyMinsYesIv;
    TextView completeMonitorFortyMinsTv;
    ImageView completeMonitorFortyMinsYesIv;
    RelativeLayout callPoliceSelectItemRl;
    RelativeLayout automaticallyCompleteMonitorSelectItemRl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_monitor_setting;
    }

    /** The switches, each kept in SpUtils under the key at the same index. */
    static final String[] SWITCH_KEYS = {"automatically_start", "call_police", "automatically_complete", "wifi_automatically_upload", "move_monitor"};
    /** The alarm interval choices in seconds, and the complete-monitoring choices in minutes. */
    static final int[] INTERVALS = {5, 10, 15, 20, 25, 30};
    static final int[] COMPLETE_MINS = {20, 30, 40};

    private ImageView[] switches;
    private RelativeLayout[] intervalRows;
    private RelativeLayout[] completeRows;
    private TextView[] intervalTexts;
    private TextView[] completeTexts;
    private ImageView[] intervalYes;
    private ImageView[] completeYes;

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_monitor_setting));
        // Each array's order must match its key or value array: switches[i] toggles
        // SWITCH_KEYS[i], intervalRows[i] stores INTERVALS[i] and completeRows[i] stores
        // COMPLETE_MINS[i].
        switches = new ImageView[]{automaticallyStartSwitchIv, callPoliceSwitchIv, automaticallyCompleteMonitorSwitchIv, wifiAutomaticallyUploadSwitchIv, monitorSettingMoveMonitorSwitchIv};
        intervalRows = new RelativeLayout[]{intervalFiveSecondRl, intervalTenSecondRl, intervalFifteenSecondRl, intervalTwentySecondRl, intervalTwentyFiveSecondRl, intervalThirtySecondRl};
        intervalTexts = new TextView[]{intervalFiveSecondTv, intervalTenSecondTv, intervalFifteenSecondTv, intervalTwentySecondTv, intervalTwentyFiveSecondTv, intervalThirtySecondTv};
        intervalYes = new ImageView[]{intervalFiveSecondYesIv, intervalTenSecondYesIv, intervalFifteenSecondYesIv, intervalTwentySecondYesIv, intervalTwentyFiveSecondYesIv, intervalThirtySecondYesIv};
        completeRows = new RelativeLayout[]{completeMonitorTwentyMinsRl, completeMonitorThirtyMinsRl, completeMonitorFortyMinsRl};
        completeTexts = new TextView[]{completeMonitorTwentyMinsTv, completeMonitorThirtyMinsTv, completeMonitorFortyMinsTv};
        completeYes = new ImageView[]{completeMonitorTwentyMinsYesIv, completeMonitorThirtyMinsYesIv, completeMonitorFortyMinsYesIv};
        show();
    }

    /** Shows the stored switches and the one chosen row of each list; a list shows only while its switch is on. */
    private void show() {
        for (int i = 0; i < switches.length; i++) {
            // A switch that was never stored reads as off.
            switches[i].setImageResource(SpUtils.getBoolean(SWITCH_KEYS[i], false) ? R.drawable.fetal_switch_on : R.drawable.fetal_switch_off);
        }
        // These literal keys are the same strings as SWITCH_KEYS[1] and SWITCH_KEYS[2], so turning
        // those switches on or off also shows or hides the interval and length lists.
        callPoliceSelectItemRl.setVisibility(SpUtils.getBoolean("call_police", false) ? View.VISIBLE : View.GONE);
        automaticallyCompleteMonitorSelectItemRl.setVisibility(SpUtils.getBoolean("automatically_complete", false) ? View.VISIBLE : View.GONE);
        // With nothing stored this defaults to 10 seconds, so the second row is marked on first
        // run; a stored value that is not in INTERVALS marks no row.
        int interval = SpUtils.getInt("call_police_interval", 10);
        for (int i = 0; i < INTERVALS.length; i++) {
            // INVISIBLE rather than GONE keeps each row's layout the same whether or not its tick
            // shows.
            intervalYes[i].setVisibility(INTERVALS[i] == interval ? View.VISIBLE : View.INVISIBLE);
            intervalTexts[i].setTextColor(getResources().getColor(INTERVALS[i] == interval ? R.color.select : R.color.black));
        }
        // With nothing stored this defaults to 20 minutes, which marks the first length row until
        // another is chosen.
        int mins = SpUtils.getInt("complete_monitor_mins", 20);
        for (int i = 0; i < COMPLETE_MINS.length; i++) {
            completeYes[i].setVisibility(COMPLETE_MINS[i] == mins ? View.VISIBLE : View.INVISIBLE);
            completeTexts[i].setTextColor(getResources().getColor(COMPLETE_MINS[i] == mins ? R.color.select : R.color.black));
        }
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
     * Views are compared by identity against the arrays; a view that is in none of them changes
     * nothing but still causes a redraw.
     */
    void onViewClicked(View v) {
        for (int i = 0; i < switches.length; i++) {
            if (v == switches[i]) {
                // The switch flips from its current stored value; for example, a switch never set
                // reads false and is stored as true.
                SpUtils.put(SWITCH_KEYS[i], !SpUtils.getBoolean(SWITCH_KEYS[i], false));
            }
        }
        for (int i = 0; i < intervalRows.length; i++) {
            if (v == intervalRows[i]) {
                // For example, the row at index 2 stores 15 under "call_police_interval".
                SpUtils.put("call_police_interval", INTERVALS[i]);
            }
        }
        for (int i = 0; i < completeRows.length; i++) {
            if (v == completeRows[i]) {
                // For example, the row at index 1 stores 30 under "complete_monitor_mins".
                SpUtils.put("complete_monitor_mins", COMPLETE_MINS[i]);
            }
        }
        // Redrawing after every click keeps the ticks, colours and list visibility in step with
        // what was just stored.
        show();
    }
}
