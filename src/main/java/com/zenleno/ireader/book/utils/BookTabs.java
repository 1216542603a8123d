/*
 * Binds a ViewPager to a MagicIndicator tab strip. The pager takes the adapter, a CommonNavigator
 * draws one title per entry of the adapter's title list, and ViewPagerHelper keeps the strip and
 * the pager in step. The chosen tab shows in two ways: a golden title and a golden underline. Call
 * bind once the adapter is filled, since the offscreen limit is read from its count at that
 * moment.
 */
package com.zenleno.ireader.book.utils;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/** The book pages' tab strip (the book option page, honours): the adapter's titles, golden when chosen. */
public final class BookTabs {
    private BookTabs() {
    }

    public static void bind(Context context, MagicIndicator indicatorView, ViewPager pager, FragmentPagerTabAdapter<?> tabs) {
        // An offscreen limit as large as the tab count keeps every page within range, so no page
        // is dropped when switching tabs.
        pager.setOffscreenPageLimit(tabs.getCount());
        pager.setAdapter(tabs);
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly over the strip's width instead of letting the
        // strip scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width rather than at the title's
                // width.
                indicator.setLineWidth(ScreenUtils.dpToPx(20));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(context.getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabs.getTitles().get(index).getTitle());
                title.setTextSize(16);
                title.setNormalColor(context.getResources().getColor(R.color.color_title));
                title.setSelectedColor(context.getResources().getColor(R.color.yd_golden_89));
                // A tap on a title moves the pager to that page, and ViewPagerHelper then moves
                // the indicator to match.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }
        });
        indicatorView.setNavigator(navigator);
        ViewPagerHelper.bind(indicatorView, pager);
    }
}
