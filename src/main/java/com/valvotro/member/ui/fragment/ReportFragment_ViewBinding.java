/*
 * ButterKnife view binding for ReportFragment: the constructor sets recycleView and easylayout
 * from the inflated view, and unbind sets them back to null.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // Binding is single use; a second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.easylayout = null;
  }
}
