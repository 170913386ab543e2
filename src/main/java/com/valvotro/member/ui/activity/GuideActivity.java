/*
 * Entry screen that shows the image guide once and then routes to login or home. initView checks
 * the guide_shown flag. When the flag is set, it goes straight to goOn. Otherwise it fills the
 * pager with one GuideFragment per PAGES drawable, and only the last fragment is flagged as final.
 * goOn stores the flag, picks the target from the stored AccountId and finishes this activity.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.activity.login.LoginActivity;
import com.valvotro.member.ui.fragment.GuideFragment;
import com.valvotro.member.utils.SpUtils;

/**
 * The start: the guide pages on the first launch, then the login screen, or the home when an
 * account is stored.
 */
public class GuideActivity extends BasicActivity {

    /**
     * Page order for the pager; the last index is the one passed as final.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    ViewPager viewpager;

    @Override
    protected int initViewResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        if (SpUtils.getBoolean("guide_shown", false)) {
            // The return skips building the pager, because goOn has already finished the activity.
            goOn();
            return;
        }
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return GuideFragment.newInstance(PAGES[position], position == PAGES.length - 1);
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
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

    /** Leaves the guide for good: login without a stored account, else the home. */
    public void goOn() {
        SpUtils.put("guide_shown", true);
        // An AccountId of 0, the default when none is stored, counts as signed out.
        boolean signedIn = SpUtils.getInt("AccountId", 0) != 0;
        toActivity(new Intent(this, signedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
