/*
 * ButterKnife view binding for SearchDoctorFragment. The constructor sets its doctor list, its
 * refresh layout and its empty-state container from the inflated view, and unbind sets all three
 * back to null.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class SearchDoctorFragment_ViewBinding implements Unbinder {
  private SearchDoctorFragment target;

  public SearchDoctorFragment_ViewBinding(SearchDoctorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type.
    target.mDoctorRecycleView = Utils.findRequiredViewAsType(source, R.id.mDoctorRecycleView, "field 'mDoctorRecycleView'", RecyclerView.class);
    // The field mEasylayout is looked up under the layout id easylayout.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchDoctorFragment target = this.target;
    // Binding is single use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorRecycleView = null;
    target.mEasylayout = null;
    target.mNodataContainer = null;
  }
}
