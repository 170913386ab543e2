/*
 * Binds the register screen's views to fields of a RegisterActivity, wires two click handlers, and
 * undoes both in unbind. The one-argument constructor uses the activity window's decor view as the
 * search root. The two-argument constructor looks up each view by id and keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.valvotro.member.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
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
import com.valvotro.member.views.MyCheckBox;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Set once in the constructor and kept so unbind can remove this view's click listener.
     */
    private View tvBdCodeClick;
    private View btnSubmitClick;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the whole window, so the activity's content view must already be set, or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is of another
        // class; the quoted text names the field in that error.
        target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
        target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
        target.inputUser = Utils.findRequiredViewAsType(source, R.id.input_user, "field 'inputUser'", EditText.class);
        target.inputBdCode = Utils.findRequiredViewAsType(source, R.id.input_bd_code, "field 'inputBdCode'", EditText.class);
        // Looked up as a plain View first because the same view feeds both the field and the click
        // listener; castView then checks its class.
        view = Utils.findRequiredView(source, R.id.tv_bd_code, "field 'tvBdCode' and method 'onCodeClicked'");
        target.tvBdCode = Utils.castView(view, R.id.tv_bd_code, "field 'tvBdCode'", TextView.class);
        tvBdCodeClick = view;
        // DebouncingOnClickListener ignores clicks arriving before its main-thread re-enable runs,
        // so a rapid double tap calls onCodeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCodeClicked();
            }
        });
        target.relateCodeBd = Utils.findRequiredViewAsType(source, R.id.relate_code_bd, "field 'relateCodeBd'", RelativeLayout.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
        target.CheckBox = Utils.findRequiredViewAsType(source, R.id.CheckBox, "field 'CheckBox'", MyCheckBox.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
        btnSubmitClick = view;
        // Same debouncing as the code view, routing submit taps to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call hits the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the destroyed view tree.
        target.topLeft = null;
        target.tvLeft = null;
        target.topTitle = null;
        target.topRight = null;
        target.tvRight = null;
        target.relatTitlebar = null;
        target.liearTitlebar = null;
        target.inputUser = null;
        target.inputBdCode = null;
        target.tvBdCode = null;
        target.relateCodeBd = null;
        target.inputPassword = null;
        target.CheckBox = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.btnSubmit = null;
        target.tvPrivacy = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        tvBdCodeClick.setOnClickListener(null);
        tvBdCodeClick = null;
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
    }
}
