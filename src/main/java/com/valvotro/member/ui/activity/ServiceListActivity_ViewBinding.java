/*
 * Looks up a service list screen's recycler view, refresh layout and empty-state container by id
 * and stores them in the activity's fields. unbind clears those fields and may run only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class ServiceListActivity_ViewBinding implements Unbinder {
  private ServiceListActivity target;

  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceListActivity_ViewBinding(ServiceListActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // The id easylayout differs from the field name mEasylayout, so renaming either side must keep
    // this pairing.
    target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceListActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mEasylayout = null;
    target.mNodataContainer = null;
  }
}
