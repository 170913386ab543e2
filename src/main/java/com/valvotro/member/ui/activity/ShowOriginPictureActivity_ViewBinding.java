/*
 * Looks up the PhotoView with id origin_picture under a root view and stores it in the activity's
 * originPicture field, then clears that field in unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.valvotro.member.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

import uk.co.senab.photoview.PhotoView;

public class ShowOriginPictureActivity_ViewBinding implements Unbinder {
    private ShowOriginPictureActivity target;

    public ShowOriginPictureActivity_ViewBinding(ShowOriginPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowOriginPictureActivity_ViewBinding(ShowOriginPictureActivity target, View source) {
        this.target = target;

        target.originPicture = Utils.findRequiredViewAsType(source, R.id.origin_picture, "field 'originPicture'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ShowOriginPictureActivity target = this.target;
        // A second unbind call throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originPicture = null;
    }
}
