/*
 * Binds seventeen views of the LoginActivity layout to activity fields by resource id. It also
 * routes clicks on five of them, tv_bd_code, btn_login, tv_forget, tv_register and linear_wx, to
 * the matching on...Clicked methods through debounced listeners. Each view that gets a listener is
 * also kept in a private field of this binding. This is why unbind can detach exactly those five
 * listeners after nulling every activity field. The binding is live from construction until the
 * single allowed unbind.
 */
package com.valvotro.member.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.MyCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The five *ClickView fields each hold the same view as the matching typed field on the
   * activity. They exist only so unbind can clear that view's listener.
   */
  private View bdCodeClickView;

  private View loginClickView;

  private View forgetClickView;

  private View registerClickView;

  private View wxClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the search root, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // If any required lookup throws, fields assigned above it stay set on the activity. The
    // constructor then returns no binding, so that partial state can never be unbound.
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.rb_mmdl = Utils.findRequiredViewAsType(source, R.id.rb_mmdl, "field 'rb_mmdl'", RadioButton.class);
    target.inputUser = Utils.findRequiredViewAsType(source, R.id.input_user, "field 'inputUser'", EditText.class);
    target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bd_code, "field 'tvBdCode' and method 'onBdCodeClicked'");
    target.tvBdCode = Utils.castView(view, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
    bdCodeClickView = view;
    // A click on tv_bd_code reaches onBdCodeClicked through a debounced listener, so taps repeated
    // before the listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBdCodeClicked();
      }
    });
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    // The field named CheckBox holds a MyCheckBox from the project's views package. cbAgreement
    // below is a plain android.widget.CheckBox, so the two are type-checked against different
    // classes.
    target.CheckBox = Utils.findRequiredViewAsType(source, R.id.CheckBox, "field 'CheckBox'", MyCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onBtnLoginClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onTvForgetClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvForgetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRegisterClicked();
      }
    });
    target.relateCodeBd = Utils.findRequiredViewAsType(source, R.id.relate_code_bd, "field 'relateCodeBd'", RelativeLayout.class);
    target.relatePwd = Utils.findRequiredViewAsType(source, R.id.relate_pwd, "field 'relatePwd'", RelativeLayout.class);
    target.rbKsdl = Utils.findRequiredViewAsType(source, R.id.rb_ksdl, "field 'rbKsdl'", RadioButton.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    // linear_wx is cast to LinearLayout, so the clickable area is the whole container. castView
    // rejects a view of any other type.
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onLinearWxClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearWxClicked();
      }
    });
    // tv_privacy, cb_agreement and tv_agreement get no listeners here; any handling of them
    // belongs to the activity.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first call nulls this.target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_tab = null;
    target.rb_mmdl = null;
    target.inputUser = null;
    target.inputBdCode = null;
    target.tvBdCode = null;
    target.inputPassword = null;
    target.CheckBox = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.relateCodeBd = null;
    target.relatePwd = null;
    target.rbKsdl = null;
    target.tvPrivacy = null;
    target.linearWx = null;
    target.cbAgreement = null;
    target.tvAgreement = null;

    // Every listener set in the constructor is removed here, so none of the five views keeps a
    // callback into the activity.
    bdCodeClickView.setOnClickListener(null);
    bdCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
  }
}
