/*
 * Connects FetalHeartMonitorActivity to its layout: the constructor looks up each required view
 * under the given root, stores it in the activity's fields, and routes clicks on the three buttons
 * to the activity's one onViewClicked handler, which tells them apart by the view it is passed.
 * unbind reverses that work by clearing the activity's fields and the three click listeners. It
 * may be called only once per binding, and the activity must not use the bound fields afterwards.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.DragFloatActionButton;

public class FetalHeartMonitorActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private FetalHeartMonitorActivity target;

    /**
     * The three clickable views are kept here as well as in the activity's fields, so unbind can
     * still reach them to remove listeners after it has nulled the activity's fields.
     */
    private View view7f0903b6;
    private View view7f0900e1;
    private View view7f090316;

    public FetalHeartMonitorActivity_ViewBinding(FetalHeartMonitorActivity activity) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's content; call this after the layout has been set or the lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public FetalHeartMonitorActivity_ViewBinding(final FetalHeartMonitorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, instead of leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.start_monitor_btn, "field 'startMonitorBtn' and method 'onViewClicked'");
        target.startMonitorBtn = Utils.castView(view, R.id.start_monitor_btn, "field 'startMonitorBtn'", Button.class);
        view7f0903b6 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; the
        // anonymous class captures target, so the view holds a reference to the activity until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contractions_reset_btn, "field 'contractionsResetBtn' and method 'onViewClicked'");
        target.contractionsResetBtn = Utils.castView(view, R.id.contractions_reset_btn, "field 'contractionsResetBtn'", Button.class);
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quickening_click_btn, "field 'quickeningClickBtn' and method 'onViewClicked'");
        target.quickeningClickBtn = Utils.castView(view, R.id.quickening_click_btn, "field 'quickeningClickBtn'", Button.class);
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These display-only views get no listener, so unbind only nulls their fields.
        target.quickeningClickDataTv = Utils.findRequiredViewAsType(source, R.id.quickening_click_data_tv, "field 'quickeningClickDataTv'", TextView.class);
        target.contractionsResetDataTv = Utils.findRequiredViewAsType(source, R.id.contractions_reset_data_tv, "field 'contractionsResetDataTv'", TextView.class);
        target.currentDateTv = Utils.findRequiredViewAsType(source, R.id.current_date_tv, "field 'currentDateTv'", TextView.class);
        target.contractionsPressureDataTv = Utils.findRequiredViewAsType(source, R.id.contractions_pressure_data_tv, "field 'contractionsPressureDataTv'", TextView.class);
        target.heartRateDataTv = Utils.findRequiredViewAsType(source, R.id.heart_rate_data_tv, "field 'heartRateDataTv'", TextView.class);
        target.moveNumberTv = Utils.findRequiredViewAsType(source, R.id.move_number_tv, "field 'moveNumberTv'", TextView.class);
        target.recordTimeLongTv = Utils.findRequiredViewAsType(source, R.id.record_time_long_tv, "field 'recordTimeLongTv'", TextView.class);
        // The view is cast to the project's DragFloatActionButton; a different view type at this
        // id makes the lookup throw.
        target.mCircleButton = Utils.findRequiredViewAsType(source, R.id.circle_button, "field 'mCircleButton'", DragFloatActionButton.class);
    }

    @Override
    public void unbind() {
        FetalHeartMonitorActivity target = this.target;
        // Any call after the first throws, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startMonitorBtn = null;
        target.contractionsResetBtn = null;
        target.quickeningClickBtn = null;
        target.quickeningClickDataTv = null;
        target.contractionsResetDataTv = null;
        target.currentDateTv = null;
        target.contractionsPressureDataTv = null;
        target.heartRateDataTv = null;
        target.moveNumberTv = null;
        target.recordTimeLongTv = null;
        target.mCircleButton = null;

        // Removing the listeners drops the views' hold on the activity through the captured
        // target.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
    }
}
