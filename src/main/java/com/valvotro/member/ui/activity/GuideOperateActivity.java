/*
 * Pages through three inflated usage layouts and keeps a dot indicator in step with them. initView
 * builds the page views, attaches GuideOperateAdapter and registers this activity as page
 * listener. It then takes the dots from the first children of ll. onPageSelected disables the
 * selected dot, re-enables the dot of the previous page and remembers the new page in
 * currentIndex.
 */
package com.valvotro.member.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.adapter.GuideOperateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The device guide: a pager of usage pages with a row of dots under it (the selected dot is the
 * disabled one).
 */
public class GuideOperateActivity extends BasicActivity implements ViewPager.OnPageChangeListener {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    ViewPager viewpager;
    LinearLayout ll;

    private List<View> views;
    /**
     * One dot per page, taken in order from ll's children. ll needs at least as many ImageView
     * children as there are pages.
     */
    private ImageView[] dots;
    /**
     * The page whose dot is currently disabled.
     */
    private int currentIndex;

    @Override
    protected int initViewResId() {
        return R.layout.activity_guide_operate;
    }

    @Override
    protected void initView() {
        initBackTitleBgRes(R.color.white, "设备使用");
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<View>();
        views.add(inflater.inflate(R.layout.activity_guide_operate_1, null));
        views.add(inflater.inflate(R.layout.activity_guide_operate_2, null));
        views.add(inflater.inflate(R.layout.activity_guide_operate_3, null));

        viewpager.setAdapter(new GuideOperateAdapter(views, this));
        viewpager.addOnPageChangeListener(this);

        dots = new ImageView[views.size()];
        for (int i = 0; i < views.size(); i++) {
            dots[i] = (ImageView) ll.getChildAt(i);
            // All dots start enabled, so that exactly one can then be disabled.
            dots[i].setEnabled(true);
        }
        currentIndex = 0;
        // Page 0 is shown first, so its dot starts disabled.
        dots[currentIndex].setEnabled(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example: moving from page 0 to page 2 disables dot 2, enables dot 0, and then
        // currentIndex becomes 2.
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);
        currentIndex = position;
    }
}
