/*
 * Adds nothing to AppCompatCheckBox and declares only the constructor used when inflating from
 * layout attributes.
 */
package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
/** The agreement tick box. */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
