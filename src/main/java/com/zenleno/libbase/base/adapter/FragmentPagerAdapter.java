/*
 * ViewPager adapter over FragmentStatePagerAdapter whose pages are the fragments in one list, with
 * the page count and each page read straight from it.
 */
package com.zenleno.libbase.base.adapter;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {
    private List<F> fragments;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm,null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<F> fragments) {
        super(fm);
        // A list passed in is kept itself, not copied, so changes to it from outside, or through
        // the list getFragments returns, change the pages.
        this.fragments = fragments == null?new ArrayList<>():fragments;
    }

    @CallSuper
    public void addFragment(F fragment){
        // add, remove and clear do not notify; call notifyDataSetChanged afterwards so the pager
        // sees the new count.
        fragments.add(fragment);
    }
    @CallSuper
    public List<F> getFragments(){
        return fragments;
    }

    @CallSuper
    public void clear(){
        fragments.clear();
    }
    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final F getItem(int position) {
        return fragments.get(position);
    }

    @CallSuper
    public void remove(int position) {
        fragments.remove(position);
    }
}
