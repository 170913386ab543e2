/*
 * ButterKnife view binding for RecodeFragment: the constructor sets its recycleView and easylayout
 * from the inflated view, and unbind sets them back to null.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class RecodeFragment_ViewBinding implements Unbinder {
  private RecodeFragment target;

  public RecodeFragment_ViewBinding(RecodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecodeFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.easylayout = null;
  }
}
