/*
 * Looks up the fragment's two TextViews in a given root view and assigns them to its fields, and
 * unbind() clears those fields again; unbind() is meant to run once per binding.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.mSummary, "field 'mSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroductionFragment target = this.target;
    // target is nulled below, so a second unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSummary = null;
  }
}
