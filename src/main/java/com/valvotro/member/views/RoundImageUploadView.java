package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;
/** The pictures chosen for upload. */
public class RoundImageUploadView extends LinearLayout {

    public RoundImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
