/*
 * Binds the single bridge web view of the personal data screen to the activity's mWebView field,
 * and unbind clears it again.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valvotro.member.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Looks up views from the decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    // Throws with the field description if the id is missing or the view is not a BridgeWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
