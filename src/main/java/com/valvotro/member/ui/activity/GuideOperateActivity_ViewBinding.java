/*
 * Binds the title bar pieces of GuideOperateActivity, its ViewPager and a LinearLayout named ll to
 * the activity's fields, all as required lookups under the root view. No listeners are attached,
 * so unbind only clears the nine fields and marks the binding as used by nulling target; a second
 * unbind throws.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class GuideOperateActivity_ViewBinding implements Unbinder {
    private GuideOperateActivity target;

    public GuideOperateActivity_ViewBinding(GuideOperateActivity activity) {
        // The decor view is the search root, so the layout holding both the title bar and the
        // pager must be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public GuideOperateActivity_ViewBinding(GuideOperateActivity target, View source) {
        this.target = target;

        // Each call both finds and type-checks the view; a view of the wrong class at any id
        // aborts the whole binding with an exception.
        target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
        target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GuideOperateActivity target = this.target;
        // Once this check passes, target is nulled, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeft = null;
        target.tvLeft = null;
        target.topTitle = null;
        target.topRight = null;
        target.tvRight = null;
        target.relatTitlebar = null;
        target.liearTitlebar = null;
        target.viewpager = null;
        target.ll = null;
    }
}
