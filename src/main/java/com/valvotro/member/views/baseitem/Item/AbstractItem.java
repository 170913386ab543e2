package com.valvotro.member.views.baseitem.Item;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A settings row made by an item factory.
 */
public abstract class AbstractItem extends RelativeLayout {

    public AbstractItem(Context context) {
        super(context);
    }
}
