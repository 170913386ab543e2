/*
 * Finds six views of the dialog screen under a source view and stores them in the activity's
 * fields: an image, a title, a message, two text buttons and a surface view. No click listeners
 * are attached here, so any button handling has to be set up by the activity itself. unbind sets
 * the fields back to null.
 */
package com.valvotro.member.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.CircleImageView1;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  public DialogActivity_ViewBinding(DialogActivity target) {
    // The layout must be inflated before this call, because the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civImg, "field 'civImg'", CircleImageView1.class);
    target.tvTitleCustomDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_custom_dialog, "field 'tvTitleCustomDialog'", TextView.class);
    target.tvMessageCustomDialog = Utils.findRequiredViewAsType(source, R.id.tv_message_custom_dialog, "field 'tvMessageCustomDialog'", TextView.class);
    target.btnNegativeCustomDialog = Utils.findRequiredViewAsType(source, R.id.btn_negative_custom_dialog, "field 'btnNegativeCustomDialog'", TextView.class);
    target.btnPositiveCustomDialog = Utils.findRequiredViewAsType(source, R.id.btn_positive_custom_dialog, "field 'btnPositiveCustomDialog'", TextView.class);
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    // This guard means unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civImg = null;
    target.tvTitleCustomDialog = null;
    target.tvMessageCustomDialog = null;
    target.btnNegativeCustomDialog = null;
    target.btnPositiveCustomDialog = null;
    target.surfaceview = null;
  }
}
