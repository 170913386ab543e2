/*
 * Binds DeviceConnectActivity's container, connecting image and top-right icon to its fields.
 * Clicks on the container and the icon go to onViewClicked(View) through debounced listeners.
 * unbind nulls the fields and detaches both listeners using the view7f0900fe and view7f090402
 * references it kept.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class DeviceConnectActivity_ViewBinding implements Unbinder {
  private DeviceConnectActivity target;

  private View view7f0900fe;

  private View view7f090402;

  /**
   * The decor view must already contain the inflated layout, because every lookup here is required
   * and throws when an id is missing.
   */
  public DeviceConnectActivity_ViewBinding(DeviceConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConnectActivity_ViewBinding(final DeviceConnectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.device_connect_all_ll, "field 'deviceConnectAllLl' and method 'onViewClicked'");
    target.deviceConnectAllLl = Utils.castView(view, R.id.device_connect_all_ll, "field 'deviceConnectAllLl'", LinearLayout.class);
    view7f0900fe = view;
    // Both listeners pass the clicked view, so the single onViewClicked method can tell the
    // container from the icon by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // connectingIv gets no listener, so unbind has nothing to detach for it.
    target.connectingIv = Utils.findRequiredViewAsType(source, R.id.connecting_iv, "field 'connectingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", ImageView.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceConnectAllLl = null;
    target.connectingIv = null;
    target.topRight = null;

    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
