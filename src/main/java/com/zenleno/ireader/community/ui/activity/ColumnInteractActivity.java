/*
 * Shows a column's fans ranking and hurry ranking as two swipeable tabs under a tab strip whose
 * header background changes with the selected tab. The column id and the hurry and word values
 * arrive as launch extras injected into the fields, and initFragments forwards them as arguments
 * to two fragments it obtains from ARouter routes. initView must create the adapter, fill it, and
 * only then set up the pager and indicator, because both the offscreen page limit and the tab
 * count are read from the adapter's contents. Page 0 is always the fans tab and page 1 the hurry
 * tab, an order the background switch in the page listener relies on.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @describe 粉丝榜 催更榜界面
 *
 */
@Route(path = "/main/community_column_interact")
public class ColumnInteractActivity extends BaseRxActivity {

    /**
     * Filled from the "hurry" launch extra and passed unchanged to the hurry-ranking fragment;
     * stays 0 when the extra is missing.
     */
    @Autowired(name = "hurry")
    int hurry;

    /**
     * Filled from the "word" extra like hurry; only the hurry-ranking fragment receives it.
     */
    @Autowired(name = "word")
    int word;

    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;


    /**
     * Holds the two tab fragments and their titles; created in initView before anything reads it.
     */
    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    /**
     * Forwarded to both fragments, unlike hurry and word.
     */
    @Autowired(name = "column_id")
    int columnId;


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_interact;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Makes the status bar transparent with light text, so the header background set next
        // shows behind it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();

        // Starts on the fans background to match page 0, since onPageSelected does not fire for
        // the initial page.
        rlItem.setBackgroundResource(R.mipmap.bg_fans);
    }

    @Override
    protected void initView() {
        fragmentAdapter = new FragmentPagerTabAdapter<>(this.getSupportFragmentManager());
        // Order matters: the pager setup reads the adapter's count and titles, which are empty
        // until initFragments has added both tabs.
        initFragments();
        initIndicatorAndPager();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 初始化碎片
     */
    private void initFragments() {
        // The route's fragment receives column_id in its arguments; the cast expects the route to
        // resolve to a BaseFragment.
        BaseFragment fansFragment = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_column_fans")
                .withInt("column_id", columnId)
                .navigation();

        BaseFragment hurryFragment = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_column_hurry")
                .withInt("column_id", columnId)
                .withInt("word", word)
                .withInt("hurry", hurry)
                .navigation();

        fragmentAdapter.addTitledFragment(fansFragment, "粉丝榜");
        fragmentAdapter.addTitledFragment(hurryFragment, "催更榜");

    }

    /**
     * 初始化顶部指示器
     */
    private void initIndicatorAndPager() {
        // With two tabs this is 2, so neither ranking fragment is destroyed when the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewPager.setAdapter(fragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An adapter with no title list reports zero tabs instead of throwing.
                return fragmentAdapter.getTitles() == null ? 0 : fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the underline at a fixed 17dp width with 3dp rounded ends,
                // regardless of title length.
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_white_night));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                // index follows the order the fragments were added, so 0 is the fans title and 1
                // the hurry title.
                colorTransitionPagerTitleView.setText(fragmentAdapter.getTitles().get(index).getTitle());
                colorTransitionPagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return colorTransitionPagerTitleView;
            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the fans tab; every other position, which with two tabs means 1,
                // gets the hurry background.
                if (position == 0) {
                    rlItem.setBackgroundResource(R.mipmap.bg_fans);
                } else {
                    rlItem.setBackgroundResource(R.mipmap.bg_hurry);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
