/*
 * Binds the fragment's recycler view from its inflated layout and nulls that field again on
 * unbind.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
  private HomeTabFragment target;

  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    this.target = target;

    target.functionList = Utils.findRequiredViewAsType(source, R.id.function_list, "field 'functionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    // Clearing this.target before the fields makes any repeat call throw instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionList = null;
  }
}
