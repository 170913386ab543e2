/*
 * ButterKnife view binding for SearchAllFragment. The constructor sets its three RecyclerView
 * fields, mDiseaseRecycleView, mDoctorRecycleView and mDugsRecycleView, from the inflated view,
 * and unbind nulls them again.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a RecyclerView, so the layout must hold all
    // three lists.
    target.mDiseaseRecycleView = Utils.findRequiredViewAsType(source, R.id.mDiseaseRecycleView, "field 'mDiseaseRecycleView'", RecyclerView.class);
    target.mDoctorRecycleView = Utils.findRequiredViewAsType(source, R.id.mDoctorRecycleView, "field 'mDoctorRecycleView'", RecyclerView.class);
    target.mDugsRecycleView = Utils.findRequiredViewAsType(source, R.id.mDugsRecycleView, "field 'mDugsRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // Binding is single use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiseaseRecycleView = null;
    target.mDoctorRecycleView = null;
    target.mDugsRecycleView = null;
  }
}
