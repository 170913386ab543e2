/*
 * Binds two RelativeLayout fields of a DeviceSettingActivity to views found by ID under a source
 * view. It sends clicks on both views to the activity's single onViewClicked method through
 * debouncing listeners. The one-argument constructor uses the window's decor view as that source.
 * unbind clears the fields and listeners and nulls the stored target, so a second call throws.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  private DeviceSettingActivity target;

  private View view7f09029d;

  private View view7f090146;

  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is absent under the source, so both views must exist in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.monitor_setting_rl, "field 'monitorSettingRl' and method 'onViewClicked'");
    target.monitorSettingRl = Utils.castView(view, R.id.monitor_setting_rl, "field 'monitorSettingRl'", RelativeLayout.class);
    // The view is kept here so that unbind can still detach its listener after the activity field
    // has been nulled.
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_rl, "field 'guideRl' and method 'onViewClicked'");
    target.guideRl = Utils.castView(view, R.id.guide_rl, "field 'guideRl'", RelativeLayout.class);
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monitorSettingRl = null;
    target.guideRl = null;

    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
  }
}
