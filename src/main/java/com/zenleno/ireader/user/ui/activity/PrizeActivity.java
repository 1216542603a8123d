/*
 * Shows a user's medals and titles as two swipeable tabs. The route extras are injected into
 * userId, authorId and index. initView builds a FragmentPagerTabAdapter, fills it with the decor
 * and title fragments fetched by ARouter path, then links a MagicIndicator tab strip to the
 * ViewPager. initData closes the screen when userId is 0. Status bar and tab colours follow the
 * modeNight flag read from Hawk.
 */
package com.zenleno.ireader.user.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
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

@Route(path = "/main/activity_prize")
public class PrizeActivity extends BaseRxActivity {

    /**
     * Filled from the "user_id" extra by PrizeActivity$$ARouter$$Autowired; it stays 0 when the
     * extra is absent, which makes initData finish the activity.
     */
    @Autowired(name = "user_id")
    int userId;
    @Autowired(name = "author_id")
    int authorId;
    /**
     * Forwarded unchanged to the decor fragment as its own "index" extra.
     */
    @Autowired(name = "index")
    int index;

    /**
     * Holds the two tab fragments and their titles; both the ViewPager and the indicator adapter
     * read from it, so it must be filled before initMagicIndicator runs.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;
    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize;
    }

    @Override
    protected void initView() {

        // Order matters here: the adapter is created, filled, and only then handed to the pager,
        // because initMagicIndicator sizes the offscreen page limit from the adapter's count.
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        loadTabFragments();
        initMagicIndicator();
    }

    @Override
    protected void initData() {
        super.initData();
        // finish() only schedules the close, so the bar setup below still runs.
        if (userId==0){
            finish();
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // The status bar colour is picked from the stored night-mode flag, and Hawk falls back to
        // false, the day colours, when the flag was never saved.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight",false)?R.color.color_background_night:R.color.color_f9)
                .init();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @SuppressWarnings("ConstantConditions")
    private void loadTabFragments() {
        // For a fragment route, ARouter's navigation() returns a new fragment instance with the
        // extras set as its arguments. The cast requires both routes to resolve to BaseFragment
        // subclasses.
        BaseFragment decor = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_decor")
                .withInt("user_id",userId)
                .withInt("author_id",authorId)
                .withInt("index",index)
                .navigation();
        BaseFragment title = (BaseFragment) ARouter.getInstance()
                .build("/main/fragment_title")
                .withInt("user_id",userId)
                .navigation();
        //勋章，头衔
        tabAdapter.addTitledFragment(decor, "勋章");
        // Tab order is fixed, with medals at position 0 and titles at 1, and both the pager and
        // the indicator follow these positions.
        tabAdapter.addTitledFragment(title, "头衔");
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:break;
        }
    }


    private void initMagicIndicator() {
        //设置多页面，缓存页面数目
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the adapter's title list, and is 0 when the adapter has
                // no titles.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 17dp width rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(Hawk.get("modeNight",false)?R.color.color_title_night:R.color.color_title));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(17);
                titleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                titleView.setNormalColor(getResources().getColor(Hawk.get("modeNight",false)?R.color.gray_666_night:R.color.gray_666));
                titleView.setSelectedColor(getResources().getColor(Hawk.get("modeNight",false)?R.color.color_title_night:R.color.color_title));
                // This index parameter is the tab position and shadows the field of the same name.
                titleView.setText(tabAdapter.getTitles().get(index).getTitle());

                // Tapping a title moves the pager to that tab; selectPage uses only the index.
                titleView.setOnClickListener(view -> selectPage(index, view));

                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper passes the pager's scroll and selection events to the indicator, so the
        // underline and title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    private void selectPage(int index, View view) {
        viewPager.setCurrentItem(index);
    }
}
