/*
 * ButterKnife view binding for SearchDrugsFragment. The constructor sets four fields from the
 * inflated view: an ImageView, the empty-state container, the list and the refresh layout. unbind
 * sets each of them back to null.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class SearchDrugsFragment_ViewBinding implements Unbinder {
  private SearchDrugsFragment target;

  public SearchDrugsFragment_ViewBinding(SearchDrugsFragment target, View source) {
    this.target = target;

    // The field ivNo is found under the id iv_no; findRequiredViewAsType throws if an id is
    // missing or has the wrong view type.
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    target.mDugsRecycleView = Utils.findRequiredViewAsType(source, R.id.mDugsRecycleView, "field 'mDugsRecycleView'", RecyclerView.class);
    // The field mEasylayout is looked up under the layout id easylayout.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchDrugsFragment target = this.target;
    // Binding is single use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNo = null;
    target.mNodataContainer = null;
    target.mDugsRecycleView = null;
    target.mEasylayout = null;
  }
}
