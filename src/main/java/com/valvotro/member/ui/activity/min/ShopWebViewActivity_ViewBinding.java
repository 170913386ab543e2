/*
 * Binds the shop screen's bridge web view and a cover view to the activity's fields. unbind nulls
 * both fields and rejects a second call.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class ShopWebViewActivity_ViewBinding implements Unbinder {
  private ShopWebViewActivity target;

  @UiThread
  public ShopWebViewActivity_ViewBinding(ShopWebViewActivity target) {
    // Searching from the decor view needs the activity's content layout in place beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWebViewActivity_ViewBinding(ShopWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BridgeWebView.class);
    // Bound as a plain View, so only its presence is checked, not its type.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebViewActivity target = this.target;
    // The null target marks an already released binding, and unbinding it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.viewCover = null;
  }
}
