package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
/** A floating button. */
public class DragFloatActionButton extends AppCompatImageView {

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
