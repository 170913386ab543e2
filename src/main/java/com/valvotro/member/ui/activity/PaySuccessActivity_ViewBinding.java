/*
 * Binds PaySuccessActivity's seven view fields and routes completeBtn's clicks to the activity's
 * onViewClicked(View). The constructor resolves each id in the given source view and casts the
 * result to the field's type. unbind clears those fields and the single listener and may be called
 * only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View completeBtnClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this binding is created.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // completeBtn is looked up first; if its id is missing, construction throws before any other
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    completeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payTypeIv = Utils.findRequiredViewAsType(source, R.id.pay_type_iv, "field 'payTypeIv'", ImageView.class);
    target.getNoteTv = Utils.findRequiredViewAsType(source, R.id.get_note_tv, "field 'getNoteTv'", TextView.class);
    // The field names differ from the ids here (ll_container into mContainer), and failure
    // messages quote the field name, not the id.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.mTvTip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Clearing this.target on the next line is what makes a repeated unbind fail at this null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeBtn = null;
    target.payTypeTv = null;
    target.payMoneyTv = null;
    target.payTypeIv = null;
    target.getNoteTv = null;
    target.mContainer = null;
    target.mTvTip = null;

    // completeBtnClickView is needed here because the activity's completeBtn field is already
    // null.
    completeBtnClickView.setOnClickListener(null);
    completeBtnClickView = null;
  }
}
