/*
 * Finds the title bar parts and four name text views of the detail screen under a source view and
 * stores each on the activity. Nothing here attaches a listener, so any behaviour of the left and
 * right bar buttons must be wired up elsewhere. unbind must be called at most once; it nulls every
 * field set by the constructor.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class DugsDetailActivity_ViewBinding implements Unbinder {
  private DugsDetailActivity target;

  public DugsDetailActivity_ViewBinding(DugsDetailActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DugsDetailActivity_ViewBinding(DugsDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the constructor throw before the remaining
    // fields are set.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.mName1, "field 'mName1'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.mName2, "field 'mName2'", TextView.class);
    target.mTradeName = Utils.findRequiredViewAsType(source, R.id.mTradeName, "field 'mTradeName'", TextView.class);
    target.nameSpell = Utils.findRequiredViewAsType(source, R.id.nameSpell, "field 'nameSpell'", TextView.class);
  }

  @Override
  public void unbind() {
    DugsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the guard above and throw.
    this.target = null;

    // The activity must not use these fields after unbind, since each one is now null.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mTradeName = null;
    target.nameSpell = null;
  }
}
