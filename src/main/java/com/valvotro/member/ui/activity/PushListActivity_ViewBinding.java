/*
 * Binds PushListActivity's ten view fields, including a RecyclerView and two RelativeLayouts, to
 * views found in its layout. No click listeners are attached, so this class keeps only the target.
 * unbind only nulls those fields, and it may run just once before a second call throws.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class PushListActivity_ViewBinding implements Unbinder {
  private PushListActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set first or the
   * first lookup throws.
   */
  public PushListActivity_ViewBinding(PushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * With no click bindings the target need not be final. Each lookup throws IllegalStateException
   * if its id is missing or if the view has another class, for example if top_right is not an
   * ImageView.
   */
  public PushListActivity_ViewBinding(PushListActivity target, View source) {
    this.target = target;

    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'messageRecyclerView'", RecyclerView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields are nulled makes any later call stop at the null
    // check.
    PushListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that still reads messageRecyclerView or mNodataContainer
    // gets a NullPointerException, so unbind belongs after their last use.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.messageRecyclerView = null;
    target.ivNo = null;
    target.mNodataContainer = null;
  }
}
