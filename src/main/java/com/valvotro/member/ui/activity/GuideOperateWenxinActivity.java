/*
 * Runs a four-page swipe guide with a row of dot indicators, a skip control and a next control.
 * initView fills the ViewPager's adapter with four inflated pages, then maps each page to an
 * ImageView child of ll. Page changes flow through onPageSelected into setCurrentDot, which keeps
 * currentIndex and the disabled dot in step. Skipping, or pressing next on the last page, records
 * false under firstToECG through SpUtils, opens TestRecodeActivity and finishes; the adapter's
 * guideLister callback instead records true under user_first_boolean and finishes.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.adapter.GuideOperateAdapter;
import com.valvotro.member.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideOperateWenxinActivity extends BasicActivity implements
        ViewPager.OnPageChangeListener,GuideOperateAdapter.GuideListener{
    private ViewPager vp;
    private GuideOperateAdapter vpAdapter;
    /**
     * Pages in swipe order; the list's size sets both the dot count and the adapter's pages.
     */
    private List<View> views;

    // 底部小点图片
    private ImageView[] dots;

    // 记录当前选中位置
    private int currentIndex;
    @BindView(R.id.tv_tiaoguo)
    TextView tvTiaoguo;
    @BindView(R.id.top_left)
    ImageView topLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.relat_titlebar)
    RelativeLayout relatTitlebar;
    @BindView(R.id.liear_titlebar)
    LinearLayout liearTitlebar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected int initViewResId() {
        return R.layout.activity_guide_wenxin;
    }

    @Override
    protected void initView() {
        initBackTitleBgRes(R.color.white, "设备使用");
        // initViews must run before initDots, which sizes the dot array from views and would fail
        // on a null list otherwise.
        initViews();
        initDots();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tvTiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip ends the guide from any page with the same three steps as finishing from
                // the last page.
                SpUtils.put("firstToECG",false);
                toActivity(new Intent(GuideOperateWenxinActivity.this,TestRecodeActivity.class));
                finish();
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 3 is the last of the four pages added in initViews, so adding or removing
                // a page means changing this number too.
                if(currentIndex==3){
                    SpUtils.put("firstToECG",false);
                    toActivity(new Intent(GuideOperateWenxinActivity.this,TestRecodeActivity.class));
                    finish();
                }else {
                    // onPageSelected moves the dot and updates currentIndex
                    viewpager.setCurrentItem(currentIndex + 1);
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * 初始View
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);

        views = new ArrayList<View>();
        // 初始化引导页列表
        views.add(inflater.inflate(R.layout.activity_guide_wenxin_1, null));
        views.add(inflater.inflate(R.layout.activity_guide_wenxin_2, null));
        views.add(inflater.inflate(R.layout.activity_guide_wenxin_3, null));
        views.add(inflater.inflate(R.layout.activity_guide_wenxin_4, null));

        // 初始化Adapter
        vpAdapter = new GuideOperateAdapter(views,this);
        // Registers this activity so the adapter can call guideLister.
        vpAdapter.setListener(this);

        // vp is looked up by the same id as the bound viewpager field, and tvNext later moves
        // pages through viewpager.
        vp = findViewById(R.id.viewpager);
        vp.setAdapter(vpAdapter);
        // 绑定回调
        vp.setOnPageChangeListener(this);
    }

    /**
     * 初始化底部小点
     */
    private void initDots() {
        LinearLayout ll = findViewById(R.id.ll);

        // One dot per page: ll must hold at least as many children as there are pages, each an
        // ImageView, or the cast or the setEnabled call below fails.
        dots = new ImageView[views.size()];

        // 循环取得小点图片
        for (int i = 0; i < views.size(); i++) {
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setEnabled(true);// 都设为未选中
        }

        currentIndex = 0;
        dots[currentIndex].setEnabled(false);// 设置为选中状态
    }

    /**
     * 设置当前的小点的位置
     */
    private void setCurrentDot(int position) {
        // Example: moving from page 1 to page 2 disables dot 2, re-enables dot 1, then sets
        // currentIndex to 2.
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = position;
    }

    //当滑动状态改变时调用
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    //当当前页面被滑动时调用
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    //当新的页面被选中时调用
    @Override
    public void onPageSelected(int position) {
        // 设置底部小点选中状态
        setCurrentDot(position);
    }

    @Override
    public void guideLister() {
        // Reached only through the adapter callback registered in initViews; unlike the skip and
        // next paths, it opens no other screen.
        SpUtils.put("user_first_boolean",true);
        finish();
    }
}
