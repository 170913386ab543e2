package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;


/** A round picture, as {@link CircleImageView}. */
public class CircleImageView1 extends CircleImageView {

    public CircleImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
