/*
 * Builds a two-tab pager: the automatically subscribed novels fragment and the columns fragment.
 * Both are created by ARouter path and kept in a FragmentPagerTabAdapter. A MagicIndicator
 * CommonNavigator draws one title per tab and an underline, and ViewPagerHelper keeps the
 * indicator and the pager in step. The title bar's right text forwards to the current page's
 * toggleEditMode. The injected type decides both the title and the type argument the novel
 * fragment receives.
 */
package com.zenleno.ireader.user.ui.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.fragment.AutoColumnFragment;
import com.zenleno.ireader.user.ui.fragment.AutoNovelFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.utils.ScreenUtils;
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
 * 自动订阅 (/main/subscribe): the books ("type" 1 subscribed without the pop-up, 2 subscribed
 * automatically; none given is 1) and the columns the user subscribes to automatically, a tab each.
 */
@Route(path = "/main/subscribe")
public class SubscribeActivity extends BaseRxActivity {
    /**
     * Any value other than 2, including the int default 0 when nothing was injected, gives the
     * title 自动订阅 and novel type 1.
     */
    @Autowired(name = "type")
    int type;

    @BindView(R.id.titleView)
    BarView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initView() {
        titleView.setTitle(type == 2 ? "自动追订" : "自动订阅");
        // 编辑 turns the shown list's edit mode on or off (its rows get a check, its cancel button shows).
        titleView.setOnRightTextClickListener(() -> {
            // tabAdapter is assigned further down in initView. The listener only runs on a later
            // click, so by then the field is set.
            Fragment page = tabAdapter.getItem(viewPager.getCurrentItem());
            // A page that is neither of the two fragment classes is left alone.
            if (page instanceof AutoNovelFragment) ((AutoNovelFragment) page).toggleEditMode();
            else if (page instanceof AutoColumnFragment) ((AutoColumnFragment) page).toggleEditMode();
        });
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // For a fragment route, navigation() returns the fragment instance, hence the cast. Type 2
        // passes through unchanged, and any other value becomes 1, for example an injected 0
        // becomes 1.
        tabAdapter.addTitledFragment((Fragment) ARouter.getInstance().build("/main/fragment_auto_novel")
                .withInt("type", type == 2 ? 2 : 1).navigation(), "小说");
        tabAdapter.addTitledFragment((Fragment) ARouter.getInstance().build("/main/fragment_auto_column").navigation(), "专栏");
        // The limit equals the tab count, 2, so both fragments stay alive. Switching tabs
        // therefore does not rebuild a list or drop its edit mode and selections.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 18dp, rather than
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ScreenUtils.dpToPx(18));
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabAdapter.getPageTitle(index));
                title.setNormalColor(getResources().getColor(R.color.color_title));
                title.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                // Tapping a title moves the pager. The bind call below moves the indicator when
                // the pager is swiped.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
