/*
 * Binds the single WebView of FetalMonitorMeaningActivity to its mWebView field and clears it
 * again in unbind, which throws if the binding was already cleared.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class FetalMonitorMeaningActivity_ViewBinding implements Unbinder {
    private FetalMonitorMeaningActivity target;

    public FetalMonitorMeaningActivity_ViewBinding(FetalMonitorMeaningActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public FetalMonitorMeaningActivity_ViewBinding(FetalMonitorMeaningActivity target, View source) {
        this.target = target;

        // Throws at binding time if the view is absent or is not a WebView, so the activity can
        // use mWebView without a null check until unbind.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        FetalMonitorMeaningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
