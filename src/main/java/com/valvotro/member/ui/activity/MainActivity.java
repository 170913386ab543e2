/*
 * Hosts two tab fragments in one container and switches between them from a radio group. initView
 * adds both fragments once and hides the second; after that the listener only shows one and hides
 * the other, so neither fragment is recreated when the tab changes.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.fragment.HomeFragment;
import com.valvotro.member.ui.fragment.MessageFragment;

/**
 * The signed-in home: the home and message tabs.
 */
public class MainActivity extends BasicActivity {

    /**
     * Index 0 is the home tab and index 1 the message tab, and the listener depends on this order.
     */
    private final Fragment[] tabs = {new HomeFragment(), new MessageFragment()};

    @Override
    protected int initViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, tabs[0])
                .add(R.id.main_container, tabs[1])
                .hide(tabs[1])
                .commitNow();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than tab_home picks index 1, and 1 - shown names the other tab.
            int shown = checkedId == R.id.tab_home ? 0 : 1;
            getSupportFragmentManager().beginTransaction().show(tabs[shown]).hide(tabs[1 - shown]).commitNow();
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
