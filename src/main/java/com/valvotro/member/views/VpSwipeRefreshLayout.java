package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
/** Pull to refresh around pages that scroll sideways. */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
