/*
 * Binds the title-bar views and the remote PDF root of ReviewDiagnosisReportActivity to its
 * fields, and clears them again on unbind. The constructor must run after the activity's layout is
 * in place, because each lookup throws if its view id is missing from the source view or the view
 * has another type. unbind may be called only once per binding.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class ReviewDiagnosisReportActivity_ViewBinding implements Unbinder {
  private ReviewDiagnosisReportActivity target;

  public ReviewDiagnosisReportActivity_ViewBinding(ReviewDiagnosisReportActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewDiagnosisReportActivity_ViewBinding(ReviewDiagnosisReportActivity target,
      View source) {
    this.target = target;

    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewDiagnosisReportActivity target = this.target;
    // The target reference is cleared before the fields are, so a second unbind call fails this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding ends.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.root = null;
  }
}
