/*
 * Binds HeartTestActivity's view fields to views found by id under a root view, and later releases
 * them. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor fills each field in turn, and hooks the stop button's clicks to the
 * activity's onViewClicked. unbind() undoes this exactly once: it nulls every bound field and
 * detaches the click listener.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valvotro.member.R;

public class HeartTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set back to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private HeartTestActivity target;

  /**
   * Stop button kept as a plain View only so unbind can remove the listener attached to it.
   */
  private View view7f090098;

  public HeartTestActivity_ViewBinding(HeartTestActivity target) {
    // The decor view is the whole window, so every id below must already be in the activity's
    // inflated layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HeartTestActivity_ViewBinding(final HeartTestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the given class, naming
    // the field from the description string.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.tvHeartNumber = Utils.findRequiredViewAsType(source, R.id.tv_heart_number, "field 'tvHeartNumber'", TextView.class);
    // Looked up without a class, so any View type is accepted for this field.
    target.viewSplitMeasureNotification = Utils.findRequiredView(source, R.id.view_split_measure_notification, "field 'viewSplitMeasureNotification'");
    target.tvMeasureBattery = Utils.findRequiredViewAsType(source, R.id.tv_measure_battery, "field 'tvMeasureBattery'", TextView.class);
    target.tvMeasureDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_measure_device_status, "field 'tvMeasureDeviceStatus'", TextView.class);
    target.layoutMeasureNotification = Utils.findRequiredViewAsType(source, R.id.layout_measure_notification, "field 'layoutMeasureNotification'", RelativeLayout.class);
    target.wavelineMeasurePcg = Utils.findRequiredViewAsType(source, R.id.waveline_measure_pcg, "field 'wavelineMeasurePcg'", LineChart.class);
    target.tvMeasurePcgTitle = Utils.findRequiredViewAsType(source, R.id.tv_measure_pcg_title, "field 'tvMeasurePcgTitle'", TextView.class);
    target.wavelineMeasureEcg = Utils.findRequiredViewAsType(source, R.id.waveline_measure_ecg, "field 'wavelineMeasureEcg'", LineChart.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    // Found once and reused both for the typed field and for the listener, so the field and the
    // clickable view are the same instance.
    view = Utils.findRequiredView(source, R.id.btn_measure_stop, "field 'btnMeasureStop' and method 'onViewClicked'");
    target.btnMeasureStop = Utils.castView(view, R.id.btn_measure_stop, "field 'btnMeasureStop'", AppCompatButton.class);
    view7f090098 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap on stop reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartTestActivity target = this.target;
    // A second unbind fails here instead of dereferencing the nulled view field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.tvHeartNumber = null;
    target.viewSplitMeasureNotification = null;
    target.tvMeasureBattery = null;
    target.tvMeasureDeviceStatus = null;
    target.layoutMeasureNotification = null;
    target.wavelineMeasurePcg = null;
    target.tvMeasurePcgTitle = null;
    target.wavelineMeasureEcg = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.btnMeasureStop = null;

    // The anonymous listener holds the activity; clearing it stops the button from keeping the
    // activity reachable.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
