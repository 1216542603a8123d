/*
 * Shows the user's orders in five swipeable tabs, each an order-list fragment obtained by route
 * with a status code and its tab index. initLifecycle registers with EventBus and creates the tab
 * adapter; initView then fills that adapter and builds the tab strip; onDestroy unregisters. The
 * visible tab is tracked in currentPosition. Pull-to-refresh posts an OrderStatusEvent carrying
 * that position, and the spinner stops only when an OrderRefreshEvent comes back. The bar's right
 * text opens the customer-service route.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.DayBarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.shuyu.waveview.R;

import event.OrderRefreshEvent;
import event.OrderStatusEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Desc 订单中心
 */
@Route(path = "/main/mall_order_mine")
public class MyOrderActivity extends BaseRxActivity {


    @BindView(com.zenleno.ireader.R.id.bar_view)
    DayBarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(com.zenleno.ireader.R.id.m_tv_tab)
    MagicIndicator mTvTab;
    @BindView(com.zenleno.ireader.R.id.viewPager)
    ViewPager viewPager;


    /**
     * Holds the fragments with their titles. It is created in initLifecycle, which must run before
     * initView fills it.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    /**
     * Index of the visible tab. It starts at the first tab, is updated on every page change, and
     * is sent with each refresh request.
     */
    private int currentPosition=0;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_order_mine;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Registered here and unregistered in onDestroy, so OrderRefreshEvent is received while
        // the activity exists.
        EventBus.getDefault().register(this);
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        initFragments();
        initTabs();
    }

    private void initFragments() {
        // Each fragment gets the status code it lists and its index among the tabs. The index
        // matches the order in which addTitledFragment adds it below, and currentPosition counts
        // in the same order.
        BaseFragment fragment1 = (BaseFragment) ARouter.getInstance()
                .build("/main/mall_order_fragment")
                .withInt("status", -1)
                .withInt("index", 0)
                .navigation();
        BaseFragment fragment2 = (BaseFragment) ARouter.getInstance()
                .build("/main/mall_order_fragment")
                .withInt("status", 0)
                .withInt("index", 1)
                .navigation();
        BaseFragment fragment3 = (BaseFragment) ARouter.getInstance()
                .build("/main/mall_order_fragment")
                .withInt("status", 10)
                .withInt("index", 2)
                .navigation();
        BaseFragment fragment4 = (BaseFragment) ARouter.getInstance()
                .build("/main/mall_order_fragment")
                .withInt("status", 20)
                .withInt("index", 3)
                .navigation();

        BaseFragment fragment5 = (BaseFragment) ARouter.getInstance()
                .build("/main/mall_order_fragment")
                .withInt("status", 30)
                .withInt("index", 4)
                .navigation();

        // Titles are added in the same order as the fragments, so title i labels page i.
        tabAdapter.addTitledFragment(fragment1, "全部");
        tabAdapter.addTitledFragment(fragment2, "待支付");
        tabAdapter.addTitledFragment(fragment3, "待发货");
        tabAdapter.addTitledFragment(fragment4, "待收货");
        tabAdapter.addTitledFragment(fragment5, "已完成");
    }

    private void initTabs() {
        // The limit equals the page count, five here, so every order fragment stays alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter(){
            @Override
            public int getCount() {
                // Returns 0 when no titles exist, which leaves the strip empty instead of failing.
                return tabAdapter.getTitles()==null?0:tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The indicator is drawn at an exact 28 dp width with 3 dp rounded ends under the
                // selected title.
                linePagerIndicator.setLineWidth(ScreenUtils.dpToPx(28));
                linePagerIndicator.setRoundRadius(ScreenUtils.dpToPx(3));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(com.zenleno.ireader.R.color.red_invite));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabAdapter.getTitles().get(index).getTitle());
                titleView.setTextSize(14);
                // Each title takes a fifth of the screen width, so the five tabs fill one row.
                // Normal and selected colours are the same, which leaves the indicator line as the
                // only mark of selection.
                titleView.setWidth(ScreenUtils.getScreenWidth() / 5);
                titleView.setNormalColor(getResources().getColor(com.zenleno.ireader.R.color.gray_333));
                titleView.setSelectedColor(getResources().getColor(com.zenleno.ireader.R.color.gray_333));
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                return titleView;
            }

            private void onTitleClick(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });

        mTvTab.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection to the indicator, so swipes and title
        // taps both move it.
        ViewPagerHelper.bind(mTvTab, viewPager);
        // Selects currentPosition, which is 0 when the activity is created.
        viewPager.setCurrentItem(currentPosition);
        // Keeps currentPosition in step with swipes and title taps, so a refresh carries the
        // visible tab's index.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the refresh layout; all it does is end the
     * refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderRefreshEvent event) {
        mFreshView.finishRefresh();

    }

    /**
     * Static because it uses no activity state; it is passed as a method reference to the bar's
     * right-text listener.
     */
    private static void openCustomerService() {
        ARouter.getInstance().build("/main/mall_customer_service").navigation();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        barView.setOnRightTextClickListener(MyOrderActivity::openCustomerService);
    }

    private void onRefresh(RefreshLayout refresh) {
        // Posts the visible tab's index and loads nothing itself. The spinner keeps running until
        // an OrderRefreshEvent arrives through onMessageEvent.
        EventBus.getDefault().post(new OrderStatusEvent(currentPosition));
    }
}
