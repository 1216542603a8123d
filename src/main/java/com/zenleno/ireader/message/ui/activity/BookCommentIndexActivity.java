/*
 * Screen at router path /main/message_comment_index that shows three tabbed pages, each a fragment
 * fetched from the router path /main/fragment_msg_book. initView calls setupNavigator.
 * setupNavigator first fills a FragmentPagerTabAdapter with the three titled fragments, then gives
 * that adapter to the ViewPager, then builds a MagicIndicator navigator that reads its tab count
 * and labels back from the same adapter. Pager and indicator are tied both ways: tapping a title
 * moves the pager, and ViewPagerHelper.bind forwards pager scrolls to the indicator.
 */
package com.zenleno.ireader.message.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.MsgCountBook;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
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


@Route(path = "/main/message_comment_index")
public class BookCommentIndexActivity extends BaseRxActivity  {

    @BindView(R.id.iv_return)
    ImageButton ivReturn;
    @BindView(R.id.index_mi)
    MagicIndicator indexMi;
    @BindView(R.id.index_vp)
    ViewPager indexVp;
    /**
     * Shared by the ViewPager and the navigator adapter; it is null until setupNavigator creates
     * it, so nothing may read it earlier.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    private void bindIndicatorToPager(final MagicIndicator indicator, ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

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
     * Each call asks the router for a new fragment and casts it to BaseFragment, so the route must
     * resolve to one or the cast throws. The arguments are a MsgCountBook built from three zeros
     * and the tab title, so the three pages differ only in that title.
     */
    private BaseFragment createFragment(String title) {
        return (BaseFragment) ARouter.getInstance().build("/main/fragment_msg_book")
                .withParcelable("index",new MsgCountBook(0,0,0)).withString("title", title).navigation();
    }

    private void addTabFragments() {
        BaseFragment fans = createFragment("书评");
        BaseFragment follow = createFragment("章评");
        BaseFragment follow2 = createFragment("段评");

        // The add order sets the tab order: position 0 is 书评, 1 is 章评 and 2 is 段评. The navigator
        // reads the titles in this same order.
        tabAdapter.addTitledFragment(fans, "书评");
        tabAdapter.addTitledFragment(follow, "章评");
        tabAdapter.addTitledFragment(follow2, "段评");

    }

    private void setupNavigator() {
        // Created before addTabFragments, which adds into it, and before the pager and navigator
        // read its count and titles.
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        addTabFragments();
        // With three tabs the off-screen limit is 3, so every page stays alive while the user
        // swipes instead of being destroyed and rebuilt.
        indexVp.setOffscreenPageLimit(tabAdapter.getCount());
        indexVp.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectItem(int position, View view) {
                indexVp.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                // Reports zero tabs if the title list is null; after the three adds above the
                // count is 3.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is a fixed 40 dp wide with 2 dp rounded ends; MODE_EXACTLY makes
                // the indicator use that width rather than the title's width.
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index comes from the navigator and follows the adapter order, so index 1 shows
                // the 章评 title.
                simplePagerTitleView.setText(tabAdapter.getTitles().get(index).getTitle());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.yd_golden_89));
                // A tap only sets the pager's current item; the indicator then follows through the
                // ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
                return simplePagerTitleView;
            }
        });
        indexMi.setNavigator(commonNavigator);
        // Forwards the pager's page-change events to the indicator, which passes them on to the
        // navigator set just above.
        ViewPagerHelper.bind(indexMi, indexVp);
    }


    @Override
    protected void initView() {
        setupNavigator();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.index_viewpager_layout;
    }

}
