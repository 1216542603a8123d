/*
 * Hosts the home page's top tab strip and its pager. initView moves the tab row below the status
 * bar, creates the tab adapter and fills it with four pages, ordered by a saved preference. A
 * MagicIndicator navigator follows the pager's scrolling and selection, and each selection
 * restyles the status bar, the title backdrop and the indicator color. initData starts pre-login
 * or fetches the user, sets up speech fonts and voices, and loads emojis when none are cached.
 * Theme events recolor the background and rebuild the titles, and the search button routes
 * according to the current tab.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.libservice.component.tab.PagerTitleView;
import com.zenleno.libservice.manager.ConfigManager;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.ConfigBean;
import com.zenleno.libservice.server.entity.UserBean;

import config.ImageConfig;

import emoji.EmojiManager;

import event.ThemeEvent;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import page.PageAction;

import theme.ThemeManager;

/**
 * 首页 作品
 * <p>
 * 包名 com.zenleno.ireader.home.ui.fragment
 */
@Route(path = "/main/recommend")
public class RecommendFragment extends BaseRxFragment implements PageAction {
    /**
     * 标签
     */
    @BindView(R.id.tv_tab)
    MagicIndicator mTvTab;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    /**
     * 内容
     */
    @BindView(R.id.pager)
    ViewPager mVpPager;
    @BindView(R.id.iv_search)
    ImagePressedView ivSearch;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    /**
     * Created in initContent; refreshTheme calls notifyDataSetChanged on it so the title views are
     * rebuilt with the new colors.
     */
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Created in initView before initContent runs, so every method that reads it needs the view to
     * be set up first.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;
    @BindView(R.id.title_bg_view)
    View titleBgView;
    /**
     * Updated on every page selection and read by the search click. It starts at 0, so a fresh
     * view shows the first tab.
     */
    private int currentPosition = 0;

    /**
     * 更新标签样式
     */
    private void updateTabStyle(int position) {
        // The 女频 tab gets a transparent status bar over a visible backdrop image and a pink
        // indicator. Every other tab hides the backdrop, uses the primary color and gives the bar
        // a solid day or night color. Dark status bar icons are used only in day mode.
        if (tabAdapter.getPageTitle(position) == "女频") {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
            titleBgView.setVisibility(View.VISIBLE);
            titleBgView.setBackgroundResource(ThemeManager.getInstance().isNightMode() ? R.mipmap.recommend_index_woman_bg_night : R.mipmap.recommend_index_woman_bg);
            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(getResources().getColor(R.color.pink_color));
        } else {
            titleBgView.setVisibility(View.GONE);
            ((LinePagerIndicator) commonNavigator.getPagerIndicator()).setColors(getResources().getColor(R.color.xr_color_primary));
            ImmersionBar.with(this).statusBarColor(ThemeManager.getInstance().isNightMode() ? R.color.color_bar_night : R.color.white).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
        }
    }

    /**
     * Builds one tab page through ARouter. Types 1 and 2 share the list route and carry the type
     * as an argument, 5 and 4 have their own routes, and any other type falls through to the empty
     * route with the type. The cast expects each route to yield a BaseFragment.
     */
    private BaseFragment createFragment(int type) {
        if (type == 1 || type == 2) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_list").withInt("type", type).navigation();
        } else if (type == 5) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_column_index").navigation();
        } else if (type == 4) {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_listen_index").navigation();
        } else {
            return (BaseFragment) ARouter.getInstance().build("/main/recommend_empty").withInt("type", type).navigation();
        }
    }

    /**
     * 初始化标签内容
     */
    private void initFragments() {
        // The saved tag, 0 when unset, chooses the first tab: 0 gives 男频, 1 gives 女频, 2 gives 专栏,
        // and any other value gives 有声. The remaining tabs keep the order 男频, 女频, 专栏, 有声.
        int position = Hawk.get("recommend_setting_tag", 0);
        // All four pages are created up front, and each branch adds every page exactly once.
        BaseFragment manNews = createFragment(1);
        BaseFragment womanNews = createFragment(2);
        BaseFragment recommendColumn = createFragment(5);
        BaseFragment listenColumn = createFragment(4);
        if (position == 0) {
            tabAdapter.addTitledFragment(manNews, "男频");
            tabAdapter.addTitledFragment(womanNews, "女频");
            tabAdapter.addTitledFragment(recommendColumn, "专栏");
            tabAdapter.addTitledFragment(listenColumn, "有声");
        } else if (position == 1) {
            tabAdapter.addTitledFragment(womanNews, "女频");
            tabAdapter.addTitledFragment(manNews, "男频");
            tabAdapter.addTitledFragment(recommendColumn, "专栏");
            tabAdapter.addTitledFragment(listenColumn, "有声");
        } else if (position == 2) {
            tabAdapter.addTitledFragment(recommendColumn, "专栏");
            tabAdapter.addTitledFragment(manNews, "男频");
            tabAdapter.addTitledFragment(womanNews, "女频");
            tabAdapter.addTitledFragment(listenColumn, "有声");
        } else {
            tabAdapter.addTitledFragment(listenColumn, "有声");
            tabAdapter.addTitledFragment(manNews, "男频");
            tabAdapter.addTitledFragment(womanNews, "女频");
            tabAdapter.addTitledFragment(recommendColumn, "专栏");
        }

    }

    /**
     * 仍可改昵称时，只跳转一次改名页
     */
    private static void checkRename(UserBean bean) {
        // Needs at least one remaining nickname change. The flag defaults to true and is set to
        // false before navigating, so the rename page opens only while the stored flag is still
        // true.
        if (bean != null && bean.getUser_nickchance() >= 1) {
            if (Hawk.get("tag_loged", true)) {
                Hawk.put("tag_loged", false);
                ARouter.getInstance().build("/main/renamed").withParcelable("userbean", bean).navigation();
            }
        }
    }

    @Override
    public void performPageAction() {
        // Sends the action to the page on screen, but only if that page implements PageAction; any
        // other page is left alone.
        Fragment fragment = tabAdapter.getItem(mVpPager.getCurrentItem());
        if (fragment instanceof PageAction) {
            ((PageAction) fragment).performPageAction();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_tab;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlTab.getLayoutParams();
        // Moves the tab row down by the status bar height so it sits below the status bar.
        marginLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlTab.setLayoutParams(marginLayoutParams);
        // Uses the child fragment manager so the pages belong to this fragment. The adapter must
        // exist before initContent fills and attaches it.
        tabAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());
        initContent();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no stored token, only pre-login runs, and its callbacks do nothing. With a token,
        // the user info is fetched and passed to checkRename.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginManager.getInstance().preLogin(new PreLoginResultListener() {
                @Override
                public void onTokenFailed(String s, String s1) {

                }

                @Override
                public void onTokenSuccess(String s) {

                }
            });
        } else {
            LoginManager.getInstance().getUserInfo(TokenManager.getInstance().getTokenInfo(), RecommendFragment::checkRename);
        }
        SpeechManager.getInstance().init();

        //加载字体引擎设置
        ConfigBean configBean = ConfigManager.getInstance().getConfig();
        // A missing config skips both font and voice loading.
        if (configBean != null) {
            List<String> fontlist = configBean.getFonts();
            // Each font path is appended to the base URL and loaded in list order.
            if (fontlist != null && !fontlist.isEmpty()) {
                for (int i = 0; i < fontlist.size(); i++) {
                    SpeechManager.getInstance().loadFont(ImageConfig.BASE_URL + fontlist.get(i));
                }
            }
            //加载声音引擎，跳过下标 1
            List<String> voiceList = configBean.getListen();
            // Voices load only when the list has at least nine entries. Every index except 1 is
            // passed along with its URL, so a nine-entry list loads indices 0 and 2 to 8, which is
            // eight calls.
            if (voiceList != null && !voiceList.isEmpty() && voiceList.size() >= 9) {
                for (int i = 0; i < voiceList.size(); i++) {
                    if (i != 1) {
                        SpeechManager.getInstance().loadVoice(i, ImageConfig.BASE_URL + voiceList.get(i));
                    }
                }
            }

        }

        // Emojis are requested only while the shared list is empty, so later visits skip the load.
        if (EmojiConstant.EMOJI_LIST.size() <= 0) {
            //更新表情
            EmojiManager.getInstance().loadEmojis(null);
        }
    }

    private void initContent() {
        initFragments();
        // The offscreen limit equals the tab count, which is four here, so no page is destroyed
        // while swiping between tabs.
        mVpPager.setOffscreenPageLimit(tabAdapter.getCount());
        mVpPager.setAdapter(tabAdapter);
        commonNavigator = new CommonNavigator(getActivity());
        // Pivot 0.9 places the selected title toward the right side when the strip scrolls.
        commonNavigator.setScrollPivotX(0.9f);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts the adapter's titles and returns 0 if there are none.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator mIndicator = new LinePagerIndicator(context);
                // A fixed 15 dp line with a 3 dp corner radius. MODE_EXACTLY keeps that width
                // whatever the title's length. updateTabStyle later replaces the color set below.
                mIndicator.setLineWidth(ScreenUtils.dpToPx(15));
                mIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                mIndicator.setRoundRadius(ScreenUtils.dpToPx(3));
                mIndicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return mIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                PagerTitleView title = new PagerTitleView(context, index);
                // Assumes every entry in getTitles is a TabTitle.
                title.setText(((FragmentPagerTabAdapter.TabTitle) tabAdapter.getTitles().get(index)).getTitle());
                // Titles show at 22 when selected and 16 otherwise, in bold.
                title.setTextSize(22);
                title.setSelectedSize(22);
                title.setBold();
                title.setNormalSize(16);
                title.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                // Colors come from the saved modeNight flag. They are fixed when the view is
                // built, so refreshTheme must rebuild the views to change them.
                title.setNormalColor(getActivity().getResources().getColor(Hawk.get("modeNight", false) ? R.color.hint_999_night : R.color.hint_999));
                title.setSelectedColor(getActivity().getResources().getColor(Hawk.get("modeNight", false) ? R.color.edit_333_night : R.color.edit_333));
                // A tap only moves the pager. The page listener then updates the strip and the
                // style.
                title.setOnClickListener(v -> onTitleClicked(index, v));
                return title;
            }

            private void onTitleClicked(int i, View view) {
                mVpPager.setCurrentItem(i);
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        mTvTab.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes. On each selection it records currentPosition
        // and restyles for the new tab.
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTvTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTvTab.onPageSelected(position);
                currentPosition = position;
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTvTab.onPageScrollStateChanged(state);
            }
        });
        // Shows the tab at currentPosition, which is the first tab on a fresh view.
        mVpPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so theme events stop arriving once the views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("onHiddenChanged:" + hidden + "__mVpPager:" + (mVpPager != null));
        // When the fragment is shown again, reapplies the current tab's status bar and backdrop.
        // The null check covers calls made before the views are bound.
        if (!hidden && mVpPager != null) {
            updateTabStyle(mVpPager.getCurrentItem());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemeEvent event) {
        refreshTheme();
    }

    /**
     * 刷新主题
     */
    private void refreshTheme() {
        // Both branches set the background and the backdrop image and rebuild the title views.
        // Whether the backdrop is visible is still decided by updateTabStyle.
        if (ThemeManager.getInstance().isNightMode()) {
            clContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            titleBgView.setBackgroundResource(R.mipmap.recommend_index_woman_bg_night);
            navigatorAdapter.notifyDataSetChanged();
        } else {
            clContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            titleBgView.setBackgroundResource(R.mipmap.recommend_index_woman_bg);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restyles only when the main activity reports index 1, so this fragment does not override
        // the status bar while another section is showing. The cast expects the host to be
        // MainActivity.
        if (getActivity()!=null&&((MainActivity) getActivity()).getCurrentIndex() == 1) {
            if (mVpPager != null) {
                updateTabStyle(mVpPager.getCurrentItem());
            }
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Chooses the search by the current tab's title. 专栏 opens column search, 有声 opens general
        // search with index 2, and any other tab uses index 0.
        if (tabAdapter.getPageTitle(currentPosition) == "专栏") {
            ARouter.getInstance().build("/main/community_search_column_page").navigation();
        } else {
            ARouter.getInstance().build("/main/search").withInt("index", tabAdapter.getPageTitle(currentPosition) == "有声" ? 2 : 0).navigation();
        }
    }

    /**
     * 设置当前标签
     */
    public void setCurrentTab(int position) {
        // -1 is ignored; any other value goes straight to the pager.
        if (position != -1) {
            mVpPager.setCurrentItem(position);
        }
    }

    /**
     * Shows a book's channel: novel_sex 1 男频, 2 女频 (the tabs' order follows the saved setting).
     */
    public void showChannel(int novelSex) {
        // Any value other than 2 selects 男频. The titles are scanned because the index depends on
        // the saved order: with tag 2 the tabs are 专栏, 男频, 女频, 有声, so novelSex 2 selects index 2.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            if ((novelSex == 2 ? "女频" : "男频").equals(tabAdapter.getPageTitle(i))) {
                setCurrentTab(i);
            }
        }
    }

}
