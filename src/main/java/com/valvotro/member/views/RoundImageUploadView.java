/*
 * The chosen URIs are kept in mImages in the same order as the leading child views, with the add
 * cell always after them. Adding inserts the URI and its image at the same index, and a tap on an
 * image removes both. Each change sets the add cell's visibility and reports the new count to the
 * listener.
 */
package com.valvotro.member.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvotro.member.R;

import java.util.ArrayList;
import java.util.List;

/** The pictures chosen for upload, with round corners in a row, with an add cell while fewer than the limit are chosen; a click on a picture removes it. */
public class RoundImageUploadView extends LinearLayout {

    public interface OnImageChangeListener {
        void onImageChange(int count);
    }

    /**
     * Index i in this list matches child i of this layout; the removal handler depends on that.
     */
    private final List<Uri> mImages = new ArrayList<>();
    private final TextView mAddView;
    private final int mSize;
    private int mMaxCount = 4;
    private OnImageChangeListener mListener;

    public RoundImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mSize = DensityUtil.dip2px(context, 72);
        mAddView = new TextView(context);
        mAddView.setText(R.string.suggestion_add_picture);
        mAddView.setTextSize(28);
        mAddView.setGravity(Gravity.CENTER);
        mAddView.setBackgroundResource(R.color.setting_line);
        addView(mAddView, cellParams());
    }

    private LayoutParams cellParams() {
        LayoutParams params = new LayoutParams(mSize, mSize);
        // The right gap is an eighth of the cell size, the same as the corner radius used for the
        // images.
        params.rightMargin = mSize / 8;
        return params;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public void setOnAddClickListener(OnClickListener listener) {
        mAddView.setOnClickListener(listener);
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        mListener = listener;
    }

    public List<Uri> getImages() {
        return mImages;
    }

    public void addImage(Uri uri) {
        // At the limit the URI is dropped silently, and the listener is not called.
        if (mImages.size() >= mMaxCount) {
            return;
        }
        final ImageView image = new ImageView(getContext());
        Glide.with(image).load(uri).transform(new CenterCrop(), new RoundedCorners(mSize / 8)).into(image);
        image.setOnClickListener(v -> {
            // indexOfChild equals the list index here, because the images occupy the leading
            // children ahead of the add cell.
            mImages.remove(indexOfChild(v));
            removeView(v);
            changed();
        });
        // The image is inserted at the current count, just before the add cell, and before the
        // list grows, so the view and list indices stay aligned.
        addView(image, mImages.size(), cellParams());
        mImages.add(uri);
        changed();
    }

    private void changed() {
        // The add cell hides once the count reaches the limit: with the default of 4, the fourth
        // image hides it and removing one shows it again.
        mAddView.setVisibility(mImages.size() < mMaxCount ? VISIBLE : GONE);
        if (mListener != null) {
            mListener.onImageChange(mImages.size());
        }
    }
}
