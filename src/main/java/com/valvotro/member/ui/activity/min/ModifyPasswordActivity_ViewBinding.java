/*
 * Binds the password change screen's views to its activity and routes two taps to it. One is on
 * the code view and goes to onCodeClicked; the other is on the submit button and goes to
 * onBtnSubmitClicked. Both go through debounced listeners. Here mOldMobile is bound as an editable
 * EditText, unlike on the mobile-change screen. unbind nulls every bound field, detaches both
 * listeners and throws if called again.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ModifyPasswordActivity target;

  /**
   * Held so unbind can later remove the listener set on the code view.
   */
  private View codeClickView;

  /**
   * Held so unbind can later remove the listener set on the submit button.
   */
  private View submitClickView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the decor view as the search root, which requires the activity's content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    // Lookup fails with an exception naming the field if the id is missing or the view is not an
    // EditText.
    target.mOldMobile = Utils.findRequiredViewAsType(source, R.id.mOldMobile, "field 'mOldMobile'", EditText.class);
    target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
    // The same view instance becomes both the tvBdCode field and the code click target.
    view = Utils.findRequiredView(source, R.id.tv_bd_code, "field 'tvBdCode' and method 'onCodeClicked'");
    target.tvBdCode = Utils.castView(view, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClicked();
      }
    });
    target.relateCodeBd = Utils.findRequiredViewAsType(source, R.id.relate_code_bd, "field 'relateCodeBd'", RelativeLayout.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.mConfirmPassword, "field 'mConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    submitClickView = view;
    // Debouncing drops repeated submit taps arriving in quick succession, so one burst calls
    // onBtnSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Guards against double unbinding, which would otherwise clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.mOldMobile = null;
    target.inputBdCode = null;
    target.tvBdCode = null;
    target.relateCodeBd = null;
    target.inputPassword = null;
    target.mConfirmPassword = null;
    target.btnSubmit = null;

    // Detaching the listeners breaks the path from the views back to the activity's handlers once
    // the activity is released.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
