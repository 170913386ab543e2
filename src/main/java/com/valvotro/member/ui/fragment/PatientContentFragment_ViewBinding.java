/*
 * Binds five views to fragment fields and clears all five on unbind: a name text, a
 * CircleImageView and three other text views.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.CircleImageView;

public class PatientContentFragment_ViewBinding implements Unbinder {
  private PatientContentFragment target;

  public PatientContentFragment_ViewBinding(PatientContentFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // civImg is cast to the app's CircleImageView, so the layout must declare that class or a
    // subclass for this lookup to succeed.
    target.civImg = Utils.findRequiredViewAsType(source, R.id.civImg, "field 'civImg'", CircleImageView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientContentFragment target = this.target;
    // Throws on a repeated unbind because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.civImg = null;
    target.tvSexAge = null;
    target.tvDefault = null;
    target.tvPatient = null;
  }
}
