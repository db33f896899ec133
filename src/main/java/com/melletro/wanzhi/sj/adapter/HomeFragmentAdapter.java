/*
 * Supplies the two home pages. Each is a new DeviceListFragment that receives its page index as
 * the type argument, and titles gives both the page count and each page's title.
 */
package com.melletro.wanzhi.sj.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melletro.wanzhi.sj.fragment.DeviceListFragment;

public class HomeFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Page 0 gets the first title and page 1 the second. The array length fixes getCount at 2.
     */
    private final String[] titles = {"全部设备", "历史记录"};

    public HomeFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment on each call. FragmentPagerAdapter reuses fragments it has
        // already added, so a page it still holds is not built again.
        DeviceListFragment fragment = new DeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
