/*
 * Binds the ViewPager of GuideActivity to its viewpager field at construction and nulls it in
 * unbind; unbind may run only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    /**
     * Pass an activity whose content view is already set, because lookups start at its decor view.
     */
    public GuideActivity_ViewBinding(GuideActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // A missing id or wrong type throws here rather than leaving viewpager null.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
    }
}
