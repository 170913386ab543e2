/*
 * Binds the device guide screen's views into fields of the activity and sends clicks on two of
 * them to its onViewClicked handler. The constructor finds each id under the source view, casts
 * it, stores it on the activity, and keeps the clickable views so unbind can detach their
 * listeners. unbind clears those fields and listeners, and calling it a second time throws.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class DeviceGuideActivity_ViewBinding implements Unbinder {
  private DeviceGuideActivity target;

  /**
   * Kept here so unbind can still remove the listener after the activity's own field has been set
   * to null.
   */
  private View viewDeviceConnectAllLl;

  private View viewTopRight;

  public DeviceGuideActivity_ViewBinding(DeviceGuideActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceGuideActivity_ViewBinding(final DeviceGuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description text names the field and the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.device_connect_all_ll, "field 'deviceConnectAllLl' and method 'onViewClicked'");
    target.deviceConnectAllLl = Utils.castView(view, R.id.device_connect_all_ll, "field 'deviceConnectAllLl'", LinearLayout.class);
    viewDeviceConnectAllLl = view;
    // Butter Knife's debouncing listener ignores extra clicks that arrive before the previous one
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.connectingIv = Utils.findRequiredViewAsType(source, R.id.connecting_iv, "field 'connectingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", ImageView.class);
    viewTopRight = view;
    // Both views share one handler, so onViewClicked must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceConnectAllLl = null;
    target.connectingIv = null;
    target.topRight = null;

    viewDeviceConnectAllLl.setOnClickListener(null);
    viewDeviceConnectAllLl = null;
    viewTopRight.setOnClickListener(null);
    viewTopRight = null;
  }
}
