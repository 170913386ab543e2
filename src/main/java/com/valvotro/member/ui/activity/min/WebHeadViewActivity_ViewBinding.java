/*
 * Binds the bridge web view of the web header screen to the activity's mWebView field. unbind
 * clears that field and throws on a second call.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class WebHeadViewActivity_ViewBinding implements Unbinder {
  private WebHeadViewActivity target;

  @UiThread
  public WebHeadViewActivity_ViewBinding(WebHeadViewActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebHeadViewActivity_ViewBinding(WebHeadViewActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mWebView if the id is absent or has the wrong type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHeadViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
