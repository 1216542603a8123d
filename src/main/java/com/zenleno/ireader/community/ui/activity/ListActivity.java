/*
 * Builds a two-tab screen of book lists entirely in initView, with no request of its own. Each tab
 * is a BookListFragment given an "order" argument: the first tab, 最热, has order 2 and the second,
 * 最新, has order 1. The tab strip runs in adjust mode, spreading both titles across the width, and
 * is bound to the pager so taps and swipes stay in step.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.ui.fragment.BookListFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 书单: the community's book lists, a tab an order (最热: most starred, ranked; 最新: newest), each
 * page a BookListFragment.
 */
@Route(path = "/main/community_list")
public class ListActivity extends BaseRxActivity {
    BarView mBarView;
    MagicIndicator mTvTab;
    ViewPager mVpPager;

    /**
     * Holds the two pages and their titles in tab order; the navigator below reads titles from it
     * by index.
     */
    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        mBarView.setTitle("书单");
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addTitledFragment(page(2), "最热");
        fragmentAdapter.addTitledFragment(page(1), "最新");
        // A limit equal to the page count, here 2, keeps both pages alive, so switching tabs
        // reloads neither list.
        mVpPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        mVpPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode divides the strip's width evenly between the tabs instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(fragmentAdapter.getTitles().get(index).getTitle());
                title.setNormalColor(getResources().getColor(R.color.gray_999));
                title.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                // Tapping index 1 selects the second page, the order-1 (最新) list.
                title.setOnClickListener(v -> mVpPager.setCurrentItem(index));
                return title;
            }
        });
        mTvTab.setNavigator(navigator);
        // Binding keeps the underline and the selected title in step with swipes as well as taps.
        ViewPagerHelper.bind(mTvTab, mVpPager);
    }

    /** A page of lists in this order (booklistIndex's order: 1 newest, 2 most starred). */
    private Fragment page(int order) {
        // Each call sets arguments on a fresh instance, so the two tabs never share a fragment.
        Bundle args = new Bundle();
        args.putInt("order", order);
        BookListFragment fragment = new BookListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
