/*
 * Attaches the suggestion screen's views to the activity's fields and later detaches them. A
 * constructor looks up each view by resource id under one root view, while unbind nulls those
 * fields and the stored target. Calls must come in that order, and unbind works only once.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.RoundImageUploadView;

public class SuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private SuggestionActivity target;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the given class; the
    // quoted text names the field in that error.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", RoundImageUploadView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tv_pic_number, "field 'tvPicNumber'", TextView.class);
    target.mSuggestionContent = Utils.findRequiredViewAsType(source, R.id.mSuggestionContent, "field 'mSuggestionContent'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.mEmail, "field 'mEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references so the views are not held past the end of the binding.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.uploadView = null;
    target.tvPicNumber = null;
    target.mSuggestionContent = null;
    target.mEmail = null;
  }
}
