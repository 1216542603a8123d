/*
 * Pager adapter that keeps a title list in step with the base class's fragment list, so the title
 * at each index names the page at that index. Pages go in through addTab or addTitledFragment,
 * which append to both lists, and remove and clear update both lists. Every page position is
 * reported as POSITION_NONE, so the pager rebuilds its pages after each data change.
 */
package com.zenleno.libservice.component.tab;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenleno.libbase.base.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带Tab标题栏的自定义 FragmentPagerAdapter
 */

public class FragmentPagerTabAdapter<F extends Fragment> extends FragmentPagerAdapter<F> {

    /**
     * Index-parallel to the fragment list. getPageTitle reads it directly, so a position with no
     * title throws IndexOutOfBoundsException.
     */
    private List<TabTitle> titles;

    public FragmentPagerTabAdapter(FragmentManager fm) {
        this(fm, (List<TabTitle>) null);
    }

    @Override
    public void addFragment(F fragment) {
        super.addFragment(fragment);
        // Rejects untitled adds by throwing, which directs callers to addTab or addTitledFragment.
        throw new RuntimeException("必须添加Title");
    }

    @CallSuper
    public void addTab(F fragment, TabTitle title) {
        super.addFragment(fragment);
        titles.add(title);
    }

    @Override
    public void clear() {
        super.clear();
        titles.clear();
    }

    @CallSuper
    public void addTitledFragment(F fragment, String title) {
        super.addFragment(fragment);
        titles.add(new TabTitle(title));
    }

    public List<TabTitle> getTitles() {
        return titles;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).title;
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // Removes from both lists at the same index so they stay aligned.
        titles.remove(position);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<TabTitle> titles) {
        this(fm, null, titles);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<F> fragmentList, List<TabTitle> titles) {
        super(fm, fragmentList);
        // A null title list is replaced by a new empty ArrayList. A passed list is kept by
        // reference, so later adds, removes and clears also change the caller's list.
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages
        // are recreated rather than reused after removals or reordering.
        return POSITION_NONE;
    }


    /**
     * Holds a tab title and two icon resource ids. The one-argument constructor sets both icon ids
     * to 0.
     */
    public class TabTitle implements TabItem {
        private final String title;
        private final int selectedIcon;
        private final int unselectedIcon;

        public TabTitle(String title) {
            this(title, 0, 0);
        }

        @Override
        public int getSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getUnselectedIcon() {
            return unselectedIcon;
        }

        public TabTitle(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }
    }

}
