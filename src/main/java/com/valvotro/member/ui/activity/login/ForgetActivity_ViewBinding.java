/*
 * Looks up twelve views by resource id under a root view and stores each in a field of the
 * ForgetActivity. It also attaches debounced click listeners to tv_bd_code and btn_submit, which
 * call onCodeClicked and onBtnSubmitClicked. Every lookup is required, so the layout must already
 * contain all twelve ids. unbind reverses the work once: it nulls the fields, detaches both
 * listeners and drops its own references.
 */
package com.valvotro.member.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ForgetActivity target;

  /**
   * Kept only so unbind can remove the listener from the code view; it is the same object stored
   * in target.tvCode.
   */
  private View codeClickView;

  private View submitClickView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches the window's decor view, so setContentView must already have run; before that, the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.inputUser = Utils.findRequiredViewAsType(source, R.id.input_user, "field 'inputUser'", EditText.class);
    target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
    // Fetched untyped first so the same View can be cast into the field and also given the
    // listener. castView throws IllegalStateException if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_bd_code, "field 'tvCode' and method 'onCodeClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_bd_code, "field 'tvCode'", TextView.class);
    codeClickView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until a runnable it posts
    // re-enables them, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClicked();
      }
    });
    target.relateCodeBd = Utils.findRequiredViewAsType(source, R.id.relate_code_bd, "field 'relateCodeBd'", RelativeLayout.class);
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
  public void unbind() {
    ForgetActivity target = this.target;
    // Bindings are single-use: this.target is cleared first, so a second unbind fails here instead
    // of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.inputUser = null;
    target.inputBdCode = null;
    target.tvCode = null;
    target.relateCodeBd = null;
    target.btnSubmit = null;

    // Removing the listeners stops these views from keeping the anonymous callbacks, which
    // reference the activity, after unbind.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
