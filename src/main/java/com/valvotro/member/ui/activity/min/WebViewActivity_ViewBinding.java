/*
 * Wires WebViewActivity's BridgeWebView and a cover view from the layout into the activity's
 * fields, with no click listeners. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Throws if mWebView is missing or is not a BridgeWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BridgeWebView.class);
    // Kept as a plain View, so only its presence is checked, not its type.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.viewCover = null;
  }
}
