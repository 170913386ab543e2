/*
 * Binds NSTRatingActivity's single required view, found by id and cast to BridgeWebView, into its
 * field wb, and clears that field in unbind, which may run only once per binding.
 */
package com.valvotro.member.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class NSTRatingActivity_ViewBinding implements Unbinder {
    private NSTRatingActivity target;

    public NSTRatingActivity_ViewBinding(NSTRatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NSTRatingActivity_ViewBinding(NSTRatingActivity target, View source) {
        this.target = target;
        target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        NSTRatingActivity target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.wb = null;
    }
}
