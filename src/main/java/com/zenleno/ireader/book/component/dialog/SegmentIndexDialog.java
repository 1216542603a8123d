/*
 * Bottom popup that hosts two routed fragment pages in a ViewPager2, under a MagicIndicator tab
 * bar. initPopupContent sizes the container and fills a FragmentPagerTabAdapter with titled
 * fragments. That adapter is wrapped in a FragmentStateAdapter for ViewPager2, and the tab titles
 * are read from it too, so page count and tab count come from one list. Tab taps move the pager,
 * and a page change callback sends scroll and selection back to the indicator, which keeps the two
 * in step both ways. The context must be a FragmentActivity, because it is cast and its fragment
 * manager is used.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import theme.ThemeManager;

public class SegmentIndexDialog extends BaseBottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.container)
    ConstraintLayout cl;

    @BindView(R.id.segment_mi)
    MagicIndicator segmentMi;

    @BindView(R.id.segment_vp)
    ViewPager2 segmentVp;

    private FragmentActivity activity;
    private int segmentId;
    /**
     * Holds the fragments and titles in the order they were added. Both the pager and the tab bar
     * read from it.
     */
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    public SegmentIndexDialog(@NonNull Context context, int segmentId) {
        super(context);
        this.activity = (FragmentActivity) context;
        this.segmentId = segmentId;
    }

    @Override
    protected int getImplLayoutId() {
        return com.zenleno.ireader.R.layout.dialog_segment_index;
    }

    /**
     * 同步ViewPager2和MagicIndicator的切换逻辑
     * example:
     * <b>
     * bindPagerWithIndicator(mi, viewPager);
     * </b>
     */
    private void bindPagerWithIndicator(final MagicIndicator indicator, ViewPager2 viewPager) {
        // MagicIndicator takes ViewPager-style callbacks, so each ViewPager2 event is passed on
        // unchanged. Without this, swiping pages would not move the tab line.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }
        });
    }

    /**
     * Gets a fragment from the ARouter route with a type string. The result is cast to
     * BaseFragment, so the route must resolve to one.
     */
    private BaseFragment getTypeFragment(String type) {
        return (BaseFragment) ARouter.getInstance().build("/main/investor_list_fragment")
                .withString("type", type)
                .navigation();
    }

    /**
     * The day fragment is added first and the week fragment second, so they become tabs 0 and 1
     * under the titles given.
     */
    private void addTabs() {
        BaseFragment today = getTypeFragment("day");
        BaseFragment week = getTypeFragment("week");
        pagerAdapter.addTitledFragment(today, "评论");
        pagerAdapter.addTitledFragment(week, "配音");
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = cl.getLayoutParams();
        // App height minus 66 dp, minus the navigation bar height when the bar mode is not 0.
        layoutParams.height = ScreenUtils.getAppSize()[1]
                - ScreenUtils.dpToPx(66)
                - (ThemeManager.getInstance().getNavigationBarMode() == 0 ? 0 : ScreenUtils.getNavigationBarHeight());
        cl.setLayoutParams(layoutParams);
        // Built from the activity's fragment manager and filled by addTabs. The ViewPager2 adapter
        // below reads from it by position.
        pagerAdapter = new FragmentPagerTabAdapter<>(activity.getSupportFragmentManager());
        addTabs();
        segmentVp.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Returns the instance already built for that position, not a new fragment.
                return pagerAdapter.getItem(position);
            }

            @Override
            public int getItemCount() {
                return pagerAdapter.getCount();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Null titles count as zero tabs.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.zenleno.ireader.R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(pagerAdapter.getTitles().get(index).getTitle());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(com.zenleno.ireader.R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(com.zenleno.ireader.R.color.yd_golden_89));
                simplePagerTitleView.setOnClickListener(view -> {
                    // A tap only moves the pager; the indicator follows through the page change
                    // callback.
                    segmentVp.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }
        });
        segmentMi.setNavigator(commonNavigator);
        bindPagerWithIndicator(segmentMi, segmentVp);
    }

    /**
     * Only the close button is handled, and it dismisses the popup.
     */
    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
