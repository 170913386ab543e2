/*
 * Binds PayFailActivity's five view fields from its layout and sends clicks on payAgainBtn and
 * payGiveUpBtn to the activity's shared onViewClicked(View). The constructor fills the fields and
 * attaches debounced listeners. It also keeps both buttons in this class, so unbind, which may run
 * only once, can null the fields and still detach both listeners.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class PayFailActivity_ViewBinding implements Unbinder {
  private PayFailActivity target;

  private View payAgainBtnClickView;

  private View payGiveUpBtnClickView;

  /**
   * Looks views up in the decor view, so setContentView must have run first or the first required
   * lookup throws IllegalStateException.
   */
  public PayFailActivity_ViewBinding(PayFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFailActivity_ViewBinding(final PayFailActivity target, View source) {
    this.target = target;

    View view;
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    // Both buttons report to onViewClicked, which has to branch on the view passed in; the
    // debounce keeps a quick tap on one button from also firing the other.
    view = Utils.findRequiredView(source, R.id.pay_again_btn, "field 'payAgainBtn' and method 'onViewClicked'");
    target.payAgainBtn = Utils.castView(view, R.id.pay_again_btn, "field 'payAgainBtn'", Button.class);
    payAgainBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_give_up_btn, "field 'payGiveUpBtn' and method 'onViewClicked'");
    target.payGiveUpBtn = Utils.castView(view, R.id.pay_give_up_btn, "field 'payGiveUpBtn'", Button.class);
    payGiveUpBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeIv = Utils.findRequiredViewAsType(source, R.id.pay_type_iv, "field 'payTypeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayFailActivity target = this.target;
    // A null target means unbind already ran, and the exception makes a second release fail at
    // once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeTv = null;
    target.payMoneyTv = null;
    target.payAgainBtn = null;
    target.payGiveUpBtn = null;
    target.payTypeIv = null;

    // The kept click views are used here because payAgainBtn and payGiveUpBtn on the activity were
    // nulled just above.
    payAgainBtnClickView.setOnClickListener(null);
    payAgainBtnClickView = null;
    payGiveUpBtnClickView.setOnClickListener(null);
    payGiveUpBtnClickView = null;
  }
}
