/*
 * Shows a book's honours in a tabbed pager. Each fragment gets the book id as its "novel_id"
 * argument, and BookTabs.bind connects the indicator and pager to the adapter.
 */
package com.zenleno.ireader.book.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTabs;
import com.zenleno.ireader.book.ui.fragment.HonorFragment;
import com.zenleno.ireader.book.ui.fragment.WayFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 主题：作品荣誉. A book's honours in two tabs: its medals (HonorFragment) and its road of growth
 * (WayFragment).
 */
@Route(path = "/main/activity_honor")
public class HonorActivity extends BaseRxActivity {
    BarView barView;
    MagicIndicator mTvTab;
    ViewPager mVpPager;

    /**
     * Set from the "novel_id" intent extra by HonorActivity$$ARouter$$Autowired; a missing extra
     * keeps 0 on a fresh instance.
     */
    @Autowired(name = "novel_id")
    int novelId;

    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor;
    }

    /**
     * Gives the fragment its own new Bundle holding the book id and returns the same fragment, so
     * creation and arguments stay in one expression. The arguments are set before the fragment is
     * attached, as Android requires.
     */
    private <F extends Fragment> F withBook(F fragment) {
        Bundle args = new Bundle();
        args.putInt("novel_id", novelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        barView.setTitle("作品荣誉");
        // The bar's left button closes the activity.
        barView.setOnLeftClickListener(this::finish);
        // Uses the support fragment manager for the pages; the order of addTitledFragment below
        // sets the tab order.
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addTitledFragment(withBook(new HonorFragment()), "荣耀勋章");
        fragmentAdapter.addTitledFragment(withBook(new WayFragment()), "成长之路");
        // Binding happens after both fragments are added, so the indicator and pager see both
        // tabs.
        BookTabs.bind(this, mTvTab, mVpPager, fragmentAdapter);
    }
}
