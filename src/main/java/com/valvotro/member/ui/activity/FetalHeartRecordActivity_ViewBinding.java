/*
 * Binds the list screen of FetalHeartRecordActivity: a RecyclerView, an EasyRefreshLayout and a
 * RelativeLayout placeholder are found under the root and stored on the activity, with no click
 * handling. unbind nulls those three fields and throws if it is called a second time.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class FetalHeartRecordActivity_ViewBinding implements Unbinder {
    private FetalHeartRecordActivity target;

    public FetalHeartRecordActivity_ViewBinding(FetalHeartRecordActivity activity) {
        // Requires the content view to be set already, since the decor view is the search root.
        this(activity, activity.getWindow().getDecorView());
    }

    public FetalHeartRecordActivity_ViewBinding(FetalHeartRecordActivity target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", RecyclerView.class);
        // The resource id is easylayout while the field is mEasylayout; both must stay in step
        // with the layout and the activity.
        target.mEasylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'mEasylayout'", EasyRefreshLayout.class);
        target.mNodataContainer = Utils.findRequiredViewAsType(source, R.id.mNodataContainer, "field 'mNodataContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FetalHeartRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mEasylayout = null;
        target.mNodataContainer = null;
    }
}
