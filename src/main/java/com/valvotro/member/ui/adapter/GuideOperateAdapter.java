package com.valvotro.member.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The pages of a device guide.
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
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }
}
