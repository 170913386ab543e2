/*
 * Binds eleven views of GuideOperateWenxinActivity to its @BindView fields: the title bar parts,
 * the pager, the dot container ll, and the skip and next TextViews. It only assigns fields, while
 * click handling is attached by the activity itself in initListener, so unbind has no listeners to
 * remove and just nulls the fields, once.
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

public class GuideOperateWenxinActivity_ViewBinding implements Unbinder {
    private GuideOperateWenxinActivity target;

    public GuideOperateWenxinActivity_ViewBinding(GuideOperateWenxinActivity activity) {
        // Needs the content layout in place first; every field here is required, so a layout
        // without tv_tiaoguo or tv_next fails binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public GuideOperateWenxinActivity_ViewBinding(GuideOperateWenxinActivity target, View source) {
        this.target = target;

        target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
        target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // tvTiaoguo and tvNext get their listeners in the activity's initListener, which relies on
        // these fields being non-null by then.
        target.tvTiaoguo = Utils.findRequiredViewAsType(source, R.id.tv_tiaoguo, "field 'tvTiaoguo'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override
    public void unbind() {
        GuideOperateWenxinActivity target = this.target;
        // Throws on a repeated call. Nulling tvTiaoguo and tvNext below does not detach the click
        // handlers the activity set on those views.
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
        target.tvTiaoguo = null;
        target.tvNext = null;
    }
}
