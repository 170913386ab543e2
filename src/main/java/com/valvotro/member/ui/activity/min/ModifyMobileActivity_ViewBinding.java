/*
 * Wires the mobile-number change screen's layout into its activity. The constructor finds each
 * view by resource id and stores it in a field of the activity. It also attaches debounced click
 * listeners that forward taps on the code view and on the submit button to the activity's
 * handlers. unbind reverses all of this, clearing every field and both listeners, and can run only
 * once per binding.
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

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private ModifyMobileActivity target;

  /**
   * Kept only so unbind can detach the code view's click listener later.
   */
  private View codeClickView;

  private View submitClickView;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is absent or the
    // view is of another type.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.mOldMobile = Utils.findRequiredViewAsType(source, R.id.mOldMobile, "field 'mOldMobile'", TextView.class);
    target.mNewMobile = Utils.findRequiredViewAsType(source, R.id.mNewMobile, "field 'mNewMobile'", EditText.class);
    target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
    // One lookup serves both the field and the click source, so the description names both for any
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_bd_code, "field 'tvBdCode' and method 'onCodeClicked'");
    target.tvBdCode = Utils.castView(view, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
    codeClickView = view;
    // The debounced listener filters rapid repeat taps, so a quick burst on the code view reaches
    // onCodeClicked once rather than once per tap.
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
    ModifyMobileActivity target = this.target;
    // A second unbind fails fast here instead of touching an activity whose fields were already
    // cleared.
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
    target.mNewMobile = null;
    target.inputBdCode = null;
    target.tvBdCode = null;
    target.relateCodeBd = null;
    target.inputPassword = null;
    target.mConfirmPassword = null;
    target.btnSubmit = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that call into the released activity.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
