/*
 * Binds a result screen's button, three text views and a linear layout from the layout onto the
 * activity's fields, and sends the button's clicks to the activity's onViewClicked. Unbind clears
 * those fields and the listener, and may run only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class RequestResultsActivity_ViewBinding implements Unbinder {
    private RequestResultsActivity target;

    private View view7f0900cd;

    public RequestResultsActivity_ViewBinding(RequestResultsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RequestResultsActivity_ViewBinding(final RequestResultsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
        target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
        // Kept so unbind can detach the click listener later.
        view7f0900cd = view;
        // The debouncing listener collapses taps arriving in quick succession into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        target.servicePhoneTv = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'servicePhoneTv'", TextView.class);
        target.timeEndLl = Utils.findRequiredViewAsType(source, R.id.time_end_ll, "field 'timeEndLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RequestResultsActivity target = this.target;
        // Since target is nulled next, a second unbind throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completeBtn = null;
        target.timeTv = null;
        target.tipTv = null;
        target.servicePhoneTv = null;
        target.timeEndLl = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
    }
}
