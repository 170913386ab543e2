/*
 * Looks up the fragment's bridge web view in an inflated layout, stores it on the fragment, and
 * clears that reference again on unbind.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    // A second unbind call fails here, because the first call nulls the stored target before
    // clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
