/*
 * Supplies a two-page pager: page 0 is a RecodeFragment and page 1 a ReportFragment, each created
 * with its own position. Because getItemPosition reports every page as gone, a data-set change
 * makes the pager rebuild both pages through instantiateItem.
 */
package com.valvotro.member.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvotro.member.listener.OnTabItemClickListener;
import com.valvotro.member.ui.fragment.RecodeFragment;
import com.valvotro.member.ui.fragment.ReportFragment;

public class RecodePagerAdapter extends FragmentPagerAdapter {
    private OnTabItemClickListener listener;

    public RecodePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * getItem is reached only when the fragment manager holds no fragment for that position. Any
     * position other than 0 yields a ReportFragment.
     */
    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return RecodeFragment.newInstance(position);
        } else {
            return ReportFragment.newInstance(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        // The cast only narrows the fragment the superclass returned, whether it reused an
        // existing one or created a new one. A fragment of the other type at that position would
        // throw ClassCastException.
        if (position == 0) {
            return (RecodeFragment) super.instantiateItem(container, position);
        } else {

            return (ReportFragment) super.instantiateItem(container, position);
        }
    }



    @Override
    public int getCount() {
        return 2;
    }


    /*** 每次 notifyDataSetChanged 时重新创建页面*/
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
