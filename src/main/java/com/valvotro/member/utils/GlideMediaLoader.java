/*
 * Loads an image from a URL into an ImageView through Glide, scoped to the given context. Both
 * methods make the same request.
 */
package com.valvotro.member.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideMediaLoader {

    /** A person's picture. */
    public static void loadPhoto(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
