/*
 * Binds MonitorDetailActivity's text views, layouts and five buttons to views under a root view,
 * and releases them in unbind(). Each button is cast to Button, stored in its activity field and
 * in a private view field here, and routes clicks to onViewClicked(View), which can tell the
 * buttons apart by the passed view. The root view also gets a listener, calling the no-argument
 * onViewClicked(). unbind() nulls all twelve activity fields and detaches all six listeners, and
 * throws if called again.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class MonitorDetailActivity_ViewBinding implements Unbinder {
  private MonitorDetailActivity target;

  /**
   * The next five fields hold the buttons as plain Views only so unbind can remove their
   * listeners.
   */
  private View view7f0902e7;

  private View view7f090072;

  private View view7f090394;

  private View view7f0902e8;

  private View view7f090395;

  /**
   * Root view passed in, kept because it also receives a click listener that unbind must remove.
   */
  private View viewSource;

  public MonitorDetailActivity_ViewBinding(MonitorDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already hold every id looked up
    // below.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorDetailActivity_ViewBinding(final MonitorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.currentDateTv = Utils.findRequiredViewAsType(source, R.id.current_date_tv, "field 'currentDateTv'", TextView.class);
    target.contractionsPressureDataTv = Utils.findRequiredViewAsType(source, R.id.contractions_pressure_data_tv, "field 'contractionsPressureDataTv'", TextView.class);
    target.heartRateDataTv = Utils.findRequiredViewAsType(source, R.id.heart_rate_data_tv, "field 'heartRateDataTv'", TextView.class);
    target.moveNumberTv = Utils.findRequiredViewAsType(source, R.id.move_number_tv, "field 'moveNumberTv'", TextView.class);
    target.recordTimeLongTv = Utils.findRequiredViewAsType(source, R.id.record_time_long_tv, "field 'recordTimeLongTv'", TextView.class);
    target.monitorRecordRl = Utils.findRequiredViewAsType(source, R.id.monitor_record_rl, "field 'monitorRecordRl'", RelativeLayout.class);
    // Any missing id or wrong view class here throws, naming the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.play_stop_btn, "field 'playStopBtn' and method 'onViewClicked'");
    target.playStopBtn = Utils.castView(view, R.id.play_stop_btn, "field 'playStopBtn'", Button.class);
    view7f0902e7 = view;
    // Debounced so a rapid second tap is dropped; the handler receives the clicked view, which is
    // how one handler serves all five buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_doctor_btn, "field 'askDoctorBtn' and method 'onViewClicked'");
    target.askDoctorBtn = Utils.castView(view, R.id.ask_doctor_btn, "field 'askDoctorBtn'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener, so unbind clears it but has nothing to detach.
    target.dataShowLl = Utils.findRequiredViewAsType(source, R.id.data_show_ll, "field 'dataShowLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_stop_btn_agagin, "field 'playStopBtnAgagin' and method 'onViewClicked'");
    target.playStopBtnAgagin = Utils.castView(view, R.id.play_stop_btn_agagin, "field 'playStopBtnAgagin'", Button.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn_agagin, "field 'shareBtnAgagin' and method 'onViewClicked'");
    target.shareBtnAgagin = Utils.castView(view, R.id.share_btn_agagin, "field 'shareBtnAgagin'", Button.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the root view itself go to the no-argument handler
    viewSource = source;
    // Setting this replaces any listener the root view already had, and unbind later clears it to
    // null rather than restoring the earlier one.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the object reads as unbound from here on.
    this.target = null;

    target.currentDateTv = null;
    target.contractionsPressureDataTv = null;
    target.heartRateDataTv = null;
    target.moveNumberTv = null;
    target.recordTimeLongTv = null;
    target.monitorRecordRl = null;
    target.playStopBtn = null;
    target.askDoctorBtn = null;
    target.shareBtn = null;
    target.dataShowLl = null;
    target.playStopBtnAgagin = null;
    target.shareBtnAgagin = null;

    // Each listener holds the activity, so detaching it lets the activity be collected even if a
    // view outlives it.
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    // The root view is released last, after the five buttons, mirroring the order listeners were
    // attached.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
