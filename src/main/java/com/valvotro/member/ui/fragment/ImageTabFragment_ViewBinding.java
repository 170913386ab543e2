/*
 * Finds the fragment's clickable image in the inflated layout, assigns it to the fragment field,
 * and nulls that field again when unbinding.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class ImageTabFragment_ViewBinding implements Unbinder {
  private ImageTabFragment target;

  public ImageTabFragment_ViewBinding(ImageTabFragment target, View source) {
    this.target = target;

    target.mFetailHeart = Utils.findRequiredViewAsType(source, R.id.mFetailHeart, "field 'mFetailHeart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageTabFragment target = this.target;
    // Throws on repeat calls, since the stored target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFetailHeart = null;
  }
}
