/*
 * Callback contracts for reporting that an item at a given position, with its parent object and
 * view, was expanded or collapsed.
 */
package com.valvotro.member.expandtext;

import android.view.View;

public interface ExpandCollapseListener<P> {
    interface ExpandListener<P> {
        void onExpanded(int position, P parent, View view);
    }

    interface CollapseListener<P> {
        void onCollapsed(int position, P parent, View view);
    }
}
