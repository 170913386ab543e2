/*
 * Binds the views of MonitorSettingActivity's layout to that activity's fields, wires their click
 * handling, and later undoes both in unbind. The constructor finds each required view by id under
 * a source view, casts it to the field's widget type and assigns it to the activity. Fourteen of
 * these views also get a debounced click listener that forwards every click to the single method
 * target.onViewClicked, so that method has to tell the views apart itself. This object keeps its
 * own reference to each clickable view, because unbind nulls the activity's fields and still needs
 * those views afterwards to detach the listeners. Each binding may be unbound only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

/**
 * Holds the bound activity and the fourteen clickable views. target stays non-null from
 * construction until unbind, and unbind uses a null target to tell that the bindings are already
 * cleared.
 */
public class MonitorSettingActivity_ViewBinding implements Unbinder {
    private MonitorSettingActivity target;

    /**
     * Keeps the automatically-start switch view so unbind can remove its listener after
     * target.automaticallyStartSwitchIv has been nulled. Each view field below does the same for
     * one other clickable view.
     */
    private View view7f090079;

    private View view7f0900a6;

    private View view7f090078;

    private View view7f0904ae;

    private View view7f09029c;

    private View view7f090186;

    private View view7f090189;

    private View view7f090183;

    private View view7f090192;

    private View view7f09018f;

    private View view7f09018c;

    private View view7f0900d4;

    private View view7f0900d1;

    private View view7f0900ce;

    /**
     * Binds an activity using its window's decor view as the root for all lookups. It must run
     * after the content view is set; otherwise the required ids are not found and Utils throws
     * IllegalStateException.
     */
    public MonitorSettingActivity_ViewBinding(MonitorSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the whole binding against source. If an id is missing or a view has the wrong type,
     * Utils throws partway through, and the fields and listeners set before that point stay in
     * place.
     */
    public MonitorSettingActivity_ViewBinding(final MonitorSettingActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: the view is found, cast into the activity
        // field, stored in this object's field, and then given its listener.
        View view;
        // The description string is used only in the exception message when the id is absent. It
        // names the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.automatically_start_switch_iv, "field 'automaticallyStartSwitchIv' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so the view type in the layout
        // and the field type in the activity must match.
        target.automaticallyStartSwitchIv = Utils.castView(view, R.id.automatically_start_switch_iv, "field 'automaticallyStartSwitchIv'", ImageView.class);
        view7f090079 = view;
        // The anonymous listener captures the final parameter target, so the view keeps the
        // activity reachable until unbind detaches the listener. DebouncingOnClickListener calls
        // doClick only for clicks it does not suppress as rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view on unchanged. For example, tapping the
                // ten-second row calls onViewClicked with the same RelativeLayout that is stored
                // in target.intervalTenSecondRl, so the handler must branch on which view p0 is.
                target.onViewClicked(p0);
            }
        });
        // The remaining switch images repeat the same find, cast, store and listen sequence; only
        // the id, the activity field and this object's view field differ.
        view = Utils.findRequiredView(source, R.id.call_police_switch_iv, "field 'callPoliceSwitchIv' and method 'onViewClicked'");
        target.callPoliceSwitchIv = Utils.castView(view, R.id.call_police_switch_iv, "field 'callPoliceSwitchIv'", ImageView.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.automatically_complete_monitor_switch_iv, "field 'automaticallyCompleteMonitorSwitchIv' and method 'onViewClicked'");
        target.automaticallyCompleteMonitorSwitchIv = Utils.castView(view, R.id.automatically_complete_monitor_switch_iv, "field 'automaticallyCompleteMonitorSwitchIv'", ImageView.class);
        view7f090078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wifi_automatically_upload_switch_iv, "field 'wifiAutomaticallyUploadSwitchIv' and method 'onViewClicked'");
        target.wifiAutomaticallyUploadSwitchIv = Utils.castView(view, R.id.wifi_automatically_upload_switch_iv, "field 'wifiAutomaticallyUploadSwitchIv'", ImageView.class);
        view7f0904ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monitor_setting_move_monitor_switch_iv, "field 'monitorSettingMoveMonitorSwitchIv' and method 'onViewClicked'");
        target.monitorSettingMoveMonitorSwitchIv = Utils.castView(view, R.id.monitor_setting_move_monitor_switch_iv, "field 'monitorSettingMoveMonitorSwitchIv'", ImageView.class);
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six interval rows are bound as RelativeLayout containers, so a tap anywhere on a row
        // reaches onViewClicked, not only a tap on its text or check image.
        view = Utils.findRequiredView(source, R.id.interval_five_second_rl, "field 'intervalFiveSecondRl' and method 'onViewClicked'");
        target.intervalFiveSecondRl = Utils.castView(view, R.id.interval_five_second_rl, "field 'intervalFiveSecondRl'", RelativeLayout.class);
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_ten_second_rl, "field 'intervalTenSecondRl' and method 'onViewClicked'");
        target.intervalTenSecondRl = Utils.castView(view, R.id.interval_ten_second_rl, "field 'intervalTenSecondRl'", RelativeLayout.class);
        view7f090189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_fifteen_second_rl, "field 'intervalFifteenSecondRl' and method 'onViewClicked'");
        target.intervalFifteenSecondRl = Utils.castView(view, R.id.interval_fifteen_second_rl, "field 'intervalFifteenSecondRl'", RelativeLayout.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_twenty_second_rl, "field 'intervalTwentySecondRl' and method 'onViewClicked'");
        target.intervalTwentySecondRl = Utils.castView(view, R.id.interval_twenty_second_rl, "field 'intervalTwentySecondRl'", RelativeLayout.class);
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_twenty_five_second_rl, "field 'intervalTwentyFiveSecondRl' and method 'onViewClicked'");
        target.intervalTwentyFiveSecondRl = Utils.castView(view, R.id.interval_twenty_five_second_rl, "field 'intervalTwentyFiveSecondRl'", RelativeLayout.class);
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.interval_thirty_second_rl, "field 'intervalThirtySecondRl' and method 'onViewClicked'");
        target.intervalThirtySecondRl = Utils.castView(view, R.id.interval_thirty_second_rl, "field 'intervalThirtySecondRl'", RelativeLayout.class);
        view7f09018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three complete-monitor rows follow the same container pattern as the interval rows.
        view = Utils.findRequiredView(source, R.id.complete_monitor_twenty_mins_rl, "field 'completeMonitorTwentyMinsRl' and method 'onViewClicked'");
        target.completeMonitorTwentyMinsRl = Utils.castView(view, R.id.complete_monitor_twenty_mins_rl, "field 'completeMonitorTwentyMinsRl'", RelativeLayout.class);
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_monitor_thirty_mins_rl, "field 'completeMonitorThirtyMinsRl' and method 'onViewClicked'");
        target.completeMonitorThirtyMinsRl = Utils.castView(view, R.id.complete_monitor_thirty_mins_rl, "field 'completeMonitorThirtyMinsRl'", RelativeLayout.class);
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_monitor_forty_mins_rl, "field 'completeMonitorFortyMinsRl' and method 'onViewClicked'");
        target.completeMonitorFortyMinsRl = Utils.castView(view, R.id.complete_monitor_forty_mins_rl, "field 'completeMonitorFortyMinsRl'", RelativeLayout.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining twenty views get no listener here, so each is found and cast in one step
        // and assigned only to the activity; this object keeps no copy of them.
        target.intervalFiveSecondTv = Utils.findRequiredViewAsType(source, R.id.interval_five_second_tv, "field 'intervalFiveSecondTv'", TextView.class);
        target.intervalFiveSecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_five_second_yes_iv, "field 'intervalFiveSecondYesIv'", ImageView.class);
        target.intervalTenSecondTv = Utils.findRequiredViewAsType(source, R.id.interval_ten_second_tv, "field 'intervalTenSecondTv'", TextView.class);
        target.intervalTenSecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_ten_second_yes_iv, "field 'intervalTenSecondYesIv'", ImageView.class);
        target.intervalFifteenSecondTv = Utils.findRequiredViewAsType(source, R.id.interval_fifteen_second_tv, "field 'intervalFifteenSecondTv'", TextView.class);
        target.intervalFifteenSecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_fifteen_second_yes_iv, "field 'intervalFifteenSecondYesIv'", ImageView.class);
        target.intervalTwentySecondTv = Utils.findRequiredViewAsType(source, R.id.interval_twenty_second_tv, "field 'intervalTwentySecondTv'", TextView.class);
        target.intervalTwentySecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_twenty_second_yes_iv, "field 'intervalTwentySecondYesIv'", ImageView.class);
        target.intervalTwentyFiveSecondTv = Utils.findRequiredViewAsType(source, R.id.interval_twenty_five_second_tv, "field 'intervalTwentyFiveSecondTv'", TextView.class);
        target.intervalTwentyFiveSecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_twenty_five_second_yes_iv, "field 'intervalTwentyFiveSecondYesIv'", ImageView.class);
        target.intervalThirtySecondTv = Utils.findRequiredViewAsType(source, R.id.interval_thirty_second_tv, "field 'intervalThirtySecondTv'", TextView.class);
        target.intervalThirtySecondYesIv = Utils.findRequiredViewAsType(source, R.id.interval_thirty_second_yes_iv, "field 'intervalThirtySecondYesIv'", ImageView.class);
        target.completeMonitorTwentyMinsTv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_twenty_mins_tv, "field 'completeMonitorTwentyMinsTv'", TextView.class);
        target.completeMonitorTwentyMinsYesIv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_twenty_mins_yes_iv, "field 'completeMonitorTwentyMinsYesIv'", ImageView.class);
        target.completeMonitorThirtyMinsTv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_thirty_mins_tv, "field 'completeMonitorThirtyMinsTv'", TextView.class);
        target.completeMonitorThirtyMinsYesIv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_thirty_mins_yes_iv, "field 'completeMonitorThirtyMinsYesIv'", ImageView.class);
        target.completeMonitorFortyMinsTv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_forty_mins_tv, "field 'completeMonitorFortyMinsTv'", TextView.class);
        target.completeMonitorFortyMinsYesIv = Utils.findRequiredViewAsType(source, R.id.complete_monitor_forty_mins_yes_iv, "field 'completeMonitorFortyMinsYesIv'", ImageView.class);
        // Unlike the RelativeLayout rows above, these two containers are bound without a click
        // listener, so a tap on them does not reach onViewClicked through this binding.
        target.callPoliceSelectItemRl = Utils.findRequiredViewAsType(source, R.id.call_police_select_item_rl, "field 'callPoliceSelectItemRl'", RelativeLayout.class);
        target.automaticallyCompleteMonitorSelectItemRl = Utils.findRequiredViewAsType(source, R.id.automatically_complete_monitor_select_item_rl, "field 'automaticallyCompleteMonitorSelectItemRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MonitorSettingActivity target = this.target;
        // A second call to unbind finds this.target already null and throws here, before touching
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target is the step that makes any later call fail at the check above.
        this.target = null;

        // Nulls all thirty-four activity fields set in the constructor, the fourteen clickable
        // views and the twenty display-only ones, so the activity no longer refers to any bound
        // view after unbind.
        target.automaticallyStartSwitchIv = null;
        target.callPoliceSwitchIv = null;
        target.automaticallyCompleteMonitorSwitchIv = null;
        target.wifiAutomaticallyUploadSwitchIv = null;
        target.monitorSettingMoveMonitorSwitchIv = null;
        target.intervalFiveSecondRl = null;
        target.intervalTenSecondRl = null;
        target.intervalFifteenSecondRl = null;
        target.intervalTwentySecondRl = null;
        target.intervalTwentyFiveSecondRl = null;
        target.intervalThirtySecondRl = null;
        target.completeMonitorTwentyMinsRl = null;
        target.completeMonitorThirtyMinsRl = null;
        target.completeMonitorFortyMinsRl = null;
        target.intervalFiveSecondTv = null;
        target.intervalFiveSecondYesIv = null;
        target.intervalTenSecondTv = null;
        target.intervalTenSecondYesIv = null;
        target.intervalFifteenSecondTv = null;
        target.intervalFifteenSecondYesIv = null;
        target.intervalTwentySecondTv = null;
        target.intervalTwentySecondYesIv = null;
        target.intervalTwentyFiveSecondTv = null;
        target.intervalTwentyFiveSecondYesIv = null;
        target.intervalThirtySecondTv = null;
        target.intervalThirtySecondYesIv = null;
        target.completeMonitorTwentyMinsTv = null;
        target.completeMonitorTwentyMinsYesIv = null;
        target.completeMonitorThirtyMinsTv = null;
        target.completeMonitorThirtyMinsYesIv = null;
        target.completeMonitorFortyMinsTv = null;
        target.completeMonitorFortyMinsYesIv = null;
        target.callPoliceSelectItemRl = null;
        target.automaticallyCompleteMonitorSelectItemRl = null;

        // Removing each listener drops the view's reference to the captured activity, and nulling
        // the field then releases the view from this binding. Only the fourteen clickable views
        // need this step, because they are the only ones with listeners.
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
        view7f0904ae.setOnClickListener(null);
        view7f0904ae = null;
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f09018c.setOnClickListener(null);
        view7f09018c = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
    }
}
