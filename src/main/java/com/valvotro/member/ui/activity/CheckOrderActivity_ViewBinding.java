/*
 * Connects the views of CheckOrderActivity's layout to the activity's fields using ButterKnife.
 * The constructor looks up each required view under a root view and stores it in the matching
 * field. It also attaches debounced click listeners that forward to onViewClicked. unbind reverses
 * both steps. The view7f… fields and viewSource keep the clicked views so unbind can still detach
 * their listeners after the activity's own fields are nulled. Binding must happen after the layout
 * is inflated, and unbind may run only once per instance.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class CheckOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private CheckOrderActivity target;

  private View view7f090378;

  private View view7f0902d3;

  private View view7f090389;

  private View viewSource;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  public CheckOrderActivity_ViewBinding(CheckOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOrderActivity_ViewBinding(final CheckOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view is not of the given
    // class. One missing view therefore aborts binding of every later field.
    target.serviceDepositAllLl = Utils.findRequiredViewAsType(source, R.id.service_deposit_all_ll, "field 'serviceDepositAllLl'", LinearLayout.class);
    target.serviceDepositDataTv = Utils.findRequiredViewAsType(source, R.id.service_deposit_data_tv, "field 'serviceDepositDataTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.servicePackageDataTv = Utils.findRequiredViewAsType(source, R.id.service_package_data_tv, "field 'servicePackageDataTv'", TextView.class);
    target.servicePackageDataDes = Utils.findRequiredViewAsType(source, R.id.service_package_data_des, "field 'servicePackageDataDes'", TextView.class);
    target.payOrderNoTv = Utils.findRequiredViewAsType(source, R.id.pay_order_no_tv, "field 'payOrderNoTv'", TextView.class);
    target.publishOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.publish_order_time_tv, "field 'publishOrderTimeTv'", TextView.class);
    target.serviceDeadlineTv = Utils.findRequiredViewAsType(source, R.id.service_deadline_tv, "field 'serviceDeadlineTv'", TextView.class);
    target.serviceTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.service_total_price_tv, "field 'serviceTotalPriceTv'", TextView.class);
    target.serviceDepositLl = Utils.findRequiredViewAsType(source, R.id.service_deposit_ll, "field 'serviceDepositLl'", LinearLayout.class);
    target.serviceDepositRighArrow = Utils.findRequiredViewAsType(source, R.id.service_deposit_right_arrow, "field 'serviceDepositRighArrow'", ImageView.class);
    target.servicePackageLl = Utils.findRequiredViewAsType(source, R.id.service_package_ll, "field 'servicePackageLl'", LinearLayout.class);
    target.servicePackageRightArrow = Utils.findRequiredViewAsType(source, R.id.service_package_right_arrow, "field 'servicePackageRightArrow'", ImageView.class);
    // The view is fetched once and then cast, so one lookup supplies both the field and the
    // listener target.
    view = Utils.findRequiredView(source, R.id.service_deposit_rl, "field 'serviceDepositRl' and method 'onViewClicked'");
    target.serviceDepositRl = Utils.castView(view, R.id.service_deposit_rl, "field 'serviceDepositRl'", RelativeLayout.class);
    view7f090378 = view;
    // DebouncingOnClickListener drops a click that arrives before its posted reset runs. A fast
    // double tap on the deposit row therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only a listener is attached here and no activity field holds this row, so view7f090389 is
    // the sole reference unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.service_package_rl, "method 'onViewClicked'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewSource = source;
    // The root view itself also gets a listener, and it calls the no-argument onViewClicked
    // instead of passing the clicked view.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field, so a repeated call fails at the check above instead of clearing
    // twice.
    this.target = null;

    target.serviceDepositAllLl = null;
    target.serviceDepositDataTv = null;
    target.totalPriceTv = null;
    target.servicePackageDataTv = null;
    target.servicePackageDataDes = null;
    target.payOrderNoTv = null;
    target.publishOrderTimeTv = null;
    target.serviceDeadlineTv = null;
    target.serviceTotalPriceTv = null;
    target.serviceDepositLl = null;
    target.serviceDepositRighArrow = null;
    target.servicePackageLl = null;
    target.servicePackageRightArrow = null;
    target.serviceDepositRl = null;
    target.payPriceTv = null;
    target.payBtn = null;
    target.rv = null;

    // Removing the listeners stops these views from pointing back at the activity through the
    // anonymous listener classes.
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
