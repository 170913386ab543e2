/*
 * Adds no behaviour to ViewPager and declares only the constructor used when inflating from XML
 * attributes.
 */
package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;
/** A pager inside a scroll view. */
public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
