/*
 * Pages through a fixed list of prepared views in a ViewPager. instantiateItem attaches the view
 * at a position to the container and destroyItem detaches it, so each page's key object is the
 * view itself, which isViewFromObject checks by identity. Only the last page's tv_guide_start view
 * is wired to the listener.
 */
package com.valvotro.member.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvotro.member.R;

import java.util.List;

/**
 * The pages of a device guide; the last page's button (tv_guide_start), where the page has one,
 * tells the listener the guide is done.
 */
public class GuideOperateAdapter extends PagerAdapter {

    public interface GuideListener {
        void guideLister();
    }

    private final List<View> views;
    private final Context context;
    private GuideListener listener;

    public GuideOperateAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        View start = view.findViewById(R.id.tv_guide_start);
        // The listener must be set before the last page's button is clicked, because the click
        // calls it without a null check.
        if (position == views.size() - 1 && start != null) {
            start.setOnClickListener(v -> listener.guideLister());
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }
}
