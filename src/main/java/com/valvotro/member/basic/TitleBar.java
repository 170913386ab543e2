/*
 * Wraps an inflated title-bar view and sets its title, left icon, left click listener and
 * background by looking up the child view by id on each call. Every setter returns this, so calls
 * chain in any order.
 */
package com.valvotro.member.basic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.valvotro.member.R;

/**
 * The shared title bar (layout/title_bar): a title, a left icon and its click, and the background.
 */
public class TitleBar {

    private final View bar;

    public TitleBar(View bar) {
        this.bar = bar;
    }

    public TitleBar setTitle(String title) {
        ((TextView) bar.findViewById(R.id.top_title)).setText(title);
        return this;
    }

    /**
     * The icon is made visible only here; setting just a click listener leaves the icon's
     * visibility as the layout set it.
     */
    public TitleBar setLeftImage(@DrawableRes int res) {
        ImageView left = bar.findViewById(R.id.top_left);
        left.setImageResource(res);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBar setLeftOnClickListener(View.OnClickListener listener) {
        bar.findViewById(R.id.top_left).setOnClickListener(listener);
        return this;
    }

    /**
     * Takes a color resource but applies it through setBackgroundResource, which takes any
     * resource usable as a background drawable.
     */
    public TitleBar setTitleBgRes(@ColorRes int color) {
        bar.findViewById(R.id.relat_titlebar).setBackgroundResource(color);
        return this;
    }
}
