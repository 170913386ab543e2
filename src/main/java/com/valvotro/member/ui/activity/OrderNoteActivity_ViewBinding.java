/*
 * Connects OrderNoteActivity's 25 view fields to views in its layout and sends clicks from eight
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by resource id and casts it to the field's declared widget type. For each clickable view it also
 * attaches a debounced listener and keeps that view in a private field of this class. unbind may
 * be called once: it nulls the activity's view fields and then detaches the eight listeners
 * through those kept views.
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

public class OrderNoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as released, and a
   * second unbind then throws.
   */
  private OrderNoteActivity target;

  /**
   * Each ...ClickView field holds the same instance that is stored in the activity, because unbind
   * nulls the activity's fields first and still needs these references to remove the listeners.
   */
  private View serviceDepositRlClickView;

  private View servicePackageRlClickView;

  private View alipayRlClickView;

  private View wechatpayRlClickView;

  private View agreeLlClickView;

  private View agreeBookTvClickView;

  private View payBtnClickView;

  private View defaultPatientRlClickView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the first required lookup fails with IllegalStateException.
   */
  public OrderNoteActivity_ViewBinding(OrderNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this fixed order, and any missing id or view of the wrong class throws
   * IllegalStateException with the quoted description. For example, if pay_btn were absent the
   * message would name field 'payBtn', and the fields assigned before that point would stay set on
   * the activity.
   */
  public OrderNoteActivity_ViewBinding(final OrderNoteActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is first found untyped, so the same instance can
    // be cast into the activity field, remembered here, and given a listener.
    View view;
    target.serviceDepositAllLl = Utils.findRequiredViewAsType(source, R.id.service_deposit_all_ll, "field 'serviceDepositAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.service_deposit_rl, "field 'serviceDepositRl' and method 'onViewClicked'");
    target.serviceDepositRl = Utils.castView(view, R.id.service_deposit_rl, "field 'serviceDepositRl'", RelativeLayout.class);
    serviceDepositRlClickView = view;
    // All eight listeners call the same onViewClicked, so the activity receives the clicked view
    // p0 and must tell the sources apart itself, for instance by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceDepositLl = Utils.findRequiredViewAsType(source, R.id.service_deposit_ll, "field 'serviceDepositLl'", LinearLayout.class);
    target.serviceDepositRighArrow = Utils.findRequiredViewAsType(source, R.id.service_deposit_right_arrow, "field 'serviceDepositRighArrow'", ImageView.class);
    target.serviceDepositDataTv = Utils.findRequiredViewAsType(source, R.id.service_deposit_data_tv, "field 'serviceDepositDataTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_package_rl, "field 'servicePackageRl' and method 'onViewClicked'");
    target.servicePackageRl = Utils.castView(view, R.id.service_package_rl, "field 'servicePackageRl'", RelativeLayout.class);
    servicePackageRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.servicePackageLl = Utils.findRequiredViewAsType(source, R.id.service_package_ll, "field 'servicePackageLl'", LinearLayout.class);
    target.servicePackageRightArrow = Utils.findRequiredViewAsType(source, R.id.service_package_right_arrow, "field 'servicePackageRightArrow'", ImageView.class);
    target.servicePackageDataTv = Utils.findRequiredViewAsType(source, R.id.service_package_data_tv, "field 'servicePackageDataTv'", TextView.class);
    target.serviceTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.service_total_price_tv, "field 'serviceTotalPriceTv'", TextView.class);
    target.alipayIv = Utils.findRequiredViewAsType(source, R.id.alipay_iv, "field 'alipayIv'", ImageView.class);
    // alipayRl and wechatpayRl each get a listener, but the paired alipayIv and wechatpayIv image
    // views are bound as fields only and receive no clicks here.
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onViewClicked'");
    target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
    alipayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechatpayIv = Utils.findRequiredViewAsType(source, R.id.wechatpay_iv, "field 'wechatpayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatpay_rl, "field 'wechatpayRl' and method 'onViewClicked'");
    target.wechatpayRl = Utils.castView(view, R.id.wechatpay_rl, "field 'wechatpayRl'", RelativeLayout.class);
    wechatpayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreeIv = Utils.findRequiredViewAsType(source, R.id.agree_iv, "field 'agreeIv'", ImageView.class);
    // The clickable area is agreeLl, the container, while agreeIv inside it is a plain field;
    // agreeBookTv below is a separate click source with its own listener.
    view = Utils.findRequiredView(source, R.id.agree_ll, "field 'agreeLl' and method 'onViewClicked'");
    target.agreeLl = Utils.castView(view, R.id.agree_ll, "field 'agreeLl'", LinearLayout.class);
    agreeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_book_tv, "field 'agreeBookTv' and method 'onViewClicked'");
    target.agreeBookTv = Utils.castView(view, R.id.agree_book_tv, "field 'agreeBookTv'", TextView.class);
    agreeBookTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable step
    // queued by the previous debounced click has run on the main thread. That flag is shared by
    // every debounced view, so a fast double tap on pay_btn reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_patient_rl, "field 'defaultPatientRl' and method 'onViewClicked'");
    target.defaultPatientRl = Utils.castView(view, R.id.default_patient_rl, "field 'defaultPatientRl'", RelativeLayout.class);
    defaultPatientRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.defaultPatientNameTv = Utils.findRequiredViewAsType(source, R.id.default_patient_name_tv, "field 'defaultPatientNameTv'", TextView.class);
    target.defaultPatientNoteTv = Utils.findRequiredViewAsType(source, R.id.default_patient_note_tv, "field 'defaultPatientNoteTv'", TextView.class);
    // rv is bound only as a field and gets no listener here; anything it displays or handles on
    // tap has to be set up by the activity.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.servicePackageDataDes = Utils.findRequiredViewAsType(source, R.id.service_package_data_des, "field 'servicePackageDataDes'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target locally and clears this.target before touching any view, so a repeated
    // call fails at the null check instead of running the cleanup again.
    OrderNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads these fields sees null, so unbind has
    // to come after the activity's last use of its views.
    target.serviceDepositAllLl = null;
    target.serviceDepositRl = null;
    target.serviceDepositLl = null;
    target.serviceDepositRighArrow = null;
    target.serviceDepositDataTv = null;
    target.totalPriceTv = null;
    target.servicePackageRl = null;
    target.servicePackageLl = null;
    target.servicePackageRightArrow = null;
    target.servicePackageDataTv = null;
    target.serviceTotalPriceTv = null;
    target.alipayIv = null;
    target.alipayRl = null;
    target.wechatpayIv = null;
    target.wechatpayRl = null;
    target.agreeIv = null;
    target.agreeLl = null;
    target.agreeBookTv = null;
    target.payBtn = null;
    target.payPriceTv = null;
    target.defaultPatientRl = null;
    target.defaultPatientNameTv = null;
    target.defaultPatientNoteTv = null;
    target.rv = null;
    target.servicePackageDataDes = null;

    // Listeners are removed through the kept click views because the matching activity fields are
    // already null. Detaching also means the anonymous listeners, which capture target, are no
    // longer referenced by the views.
    serviceDepositRlClickView.setOnClickListener(null);
    serviceDepositRlClickView = null;
    servicePackageRlClickView.setOnClickListener(null);
    servicePackageRlClickView = null;
    alipayRlClickView.setOnClickListener(null);
    alipayRlClickView = null;
    wechatpayRlClickView.setOnClickListener(null);
    wechatpayRlClickView = null;
    agreeLlClickView.setOnClickListener(null);
    agreeLlClickView = null;
    agreeBookTvClickView.setOnClickListener(null);
    agreeBookTvClickView = null;
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
    defaultPatientRlClickView.setOnClickListener(null);
    defaultPatientRlClickView = null;
  }
}
