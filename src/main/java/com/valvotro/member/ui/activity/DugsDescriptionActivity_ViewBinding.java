/*
 * Finds the single text view that shows the description content and stores it on the activity;
 * unbind sets it back to null once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class DugsDescriptionActivity_ViewBinding implements Unbinder {
  private DugsDescriptionActivity target;

  public DugsDescriptionActivity_ViewBinding(DugsDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DugsDescriptionActivity_ViewBinding(DugsDescriptionActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DugsDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
