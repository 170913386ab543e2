/*
 * Binds FetalHeartMonitorMineActivity to its layout: eleven views are found under the supplied
 * root and assigned to the activity's fields. Clicks on one button and two RelativeLayout rows all
 * go to the single onViewClicked method, which receives the clicked view to tell them apart.
 * unbind undoes the assignments and detaches the three listeners; it works once and throws on any
 * later call.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.CircleImageView1;

public class FetalHeartMonitorMineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private FetalHeartMonitorMineActivity target;

    /**
     * References to the clickable views, kept apart from the activity's fields so their listeners
     * can still be removed in unbind.
     */
    private View view7f0900a4;
    private View view7f090121;
    private View view7f090122;

    public FetalHeartMonitorMineActivity_ViewBinding(FetalHeartMonitorMineActivity activity) {
        // Searches from the window's decor view; the content layout must already be set, since
        // every lookup here is required.
        this(activity, activity.getWindow().getDecorView());
    }

    public FetalHeartMonitorMineActivity_ViewBinding(final FetalHeartMonitorMineActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and appears in the exception if the
        // view is absent.
        view = Utils.findRequiredView(source, R.id.buy_service_package_btn, "field 'buyServicePackageBtn' and method 'onViewClicked'");
        // castView checks that the found view is a Button and throws with the field description
        // otherwise.
        target.buyServicePackageBtn = Utils.castView(view, R.id.buy_service_package_btn, "field 'buyServicePackageBtn'", Button.class);
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A whole RelativeLayout row is clickable here, not just a child view, and it shares the
        // same handler as the button above.
        view = Utils.findRequiredView(source, R.id.fetal_heart_monitor_record_rl, "field 'fetalHeartMonitorRecordRl' and method 'onViewClicked'");
        target.fetalHeartMonitorRecordRl = Utils.castView(view, R.id.fetal_heart_monitor_record_rl, "field 'fetalHeartMonitorRecordRl'", RelativeLayout.class);
        view7f090121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fetal_monitor_significance_rl, "field 'fetalMonitorSignificanceRl' and method 'onViewClicked'");
        target.fetalMonitorSignificanceRl = Utils.castView(view, R.id.fetal_monitor_significance_rl, "field 'fetalMonitorSignificanceRl'", RelativeLayout.class);
        view7f090122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view at this id must be the project's CircleImageView1 type, or binding fails.
        target.userHeadIv = Utils.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", CircleImageView1.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.gestationWeeksTv = Utils.findRequiredViewAsType(source, R.id.gestation_weeks_tv, "field 'gestationWeeksTv'", TextView.class);
        target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        target.serviceCycleTv = Utils.findRequiredViewAsType(source, R.id.service_cycle_tv, "field 'serviceCycleTv'", TextView.class);
        target.serviceDeadlineDateTv = Utils.findRequiredViewAsType(source, R.id.service_deadline_date_tv, "field 'serviceDeadlineDateTv'", TextView.class);
        target.monitorStatueTv = Utils.findRequiredViewAsType(source, R.id.monitor_statue_tv, "field 'monitorStatueTv'", TextView.class);
        target.usingProportionTv = Utils.findRequiredViewAsType(source, R.id.using_proportion_tv, "field 'usingProportionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FetalHeartMonitorMineActivity target = this.target;
        // Guards against double unbinding; target is cleared right after, so this check trips on
        // the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyServicePackageBtn = null;
        target.fetalHeartMonitorRecordRl = null;
        target.fetalMonitorSignificanceRl = null;
        target.userHeadIv = null;
        target.userNameTv = null;
        target.gestationWeeksTv = null;
        target.startDateTv = null;
        target.serviceCycleTv = null;
        target.serviceDeadlineDateTv = null;
        target.monitorStatueTv = null;
        target.usingProportionTv = null;

        // Each listener's anonymous class captured the activity, so clearing it lets the activity
        // be released even if the views live on.
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
        view7f090121.setOnClickListener(null);
        view7f090121 = null;
        view7f090122.setOnClickListener(null);
        view7f090122 = null;
    }
}
