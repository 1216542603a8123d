/*
 * Runs the community home tab. It asks the presenter for the page, which holds a list of community
 * items and banner ads, then fills a recycler view and its banner header. Tapping an item opens a
 * blog or column detail screen through ARouter, and the title area opens messages once the user is
 * logged in. A theme change arrives as an EventBus event and recolors the views. The
 * unread-message badge reloads each time the tab comes back into view. The presenter answers
 * through showCommunityPage, showError and showMessageCount, and EventBus registration lasts from
 * initView to onDestroy.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.ThemeEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.ireader.community.component.header.CommunityHeader;
import com.zenleno.ireader.community.server.entity.CommunityPage;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.adapter.CommunityPageAdapter;
import com.zenleno.ireader.community.ui.presenter.CommunityReaderPresenter;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.shuyu.waveview.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import theme.ThemeManager;

import com.zenleno.ireader.community.ui.contract.CommunityReaderContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 社区首页
 */
@Route(path = "/main/fragment_community")
public class CommunityReaderFragment extends BasePresenterFragment<CommunityReaderPresenter> implements CommunityReaderContract.View {

    /**
     * The view binding class fills these four fields and sets them back to null on unbind, so they
     * are only usable between those two calls.
     */
    @BindView(com.zenleno.ireader.R.id.titleTv)
    TextView titleTv;
    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.tvMessageCount)
    TextView tvMessageCount;

    /**
     * Created in initViews and added to the adapter as its header; showCommunityPage feeds it the
     * banner ads and the theme handler switches its night mode.
     */
    private CommunityHeader header;
    private CommunityPageAdapter adapter;
    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_community_reader;
    }

    /**
     * Pull-to-refresh reloads the whole page; the spinner stops only when the presenter calls back
     * into showCommunityPage or showError.
     */
    private void onRefresh(RefreshLayout event) {
        getPresenter().loadCommunityPage();
    }

    /**
     * The adapter parameter shadows the field, so the item is read from this.adapter. A blog wins
     * when an item has both a blog and a column page; an item with neither does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityPage communityPage = this.adapter.getItem(position);
        Blog blog = communityPage.getBlog();
        ColumnPage columnPage = communityPage.getColumnPage();
        if (blog != null) {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();
        } else if (columnPage != null) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", columnPage.getId())
                    .withInt("column_id", columnPage.getColumn_id())
                    .navigation();
        }
    }


    /**
     * Only taps on the tv_head_more child are handled, and only rows whose type is 3 open the
     * forum home; every other type ignores the tap.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.zenleno.ireader.R.id.tv_head_more) {
            CommunityPage page = this.adapter.getItem(position);
            if (page.getType() == 3) {
                ARouter.getInstance().build("/main/community_forum_home").navigation();

            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy; without it onMessageEvent would never receive theme
        // events.
        EventBus.getDefault().register(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleTv.getLayoutParams();
        // The title is pushed below the status bar plus a 10dp gap, e.g. a 72px status bar plus
        // 10dp at 3x density (30px) gives a 102px top margin.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dpToPx(10);
        titleTv.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // First load of the page; later reloads come only from pull-to-refresh.
        getPresenter().loadCommunityPage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The adapter must already be created by initViews, or these listener calls fail on
        // null.
        mFreshView.setOnRefreshListener(this::onRefresh);
        // The lambdas only forward to the private handlers, which look up the item by position on
        // the field adapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));

    }



    @Override
    protected void initViews() {

        // The header is set on the adapter before the adapter is attached, so the first layout
        // already includes it.
        header = new CommunityHeader(getActivity());
        adapter = new CommunityPageAdapter(getActivity());
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(adapter);
    }


    /**
     * Both views share one handler. A missing token sends the user to login and stops there, so
     * the message screen opens only when the user is logged in.
     */
    @OnClick({com.zenleno.ireader.R.id.clickView, com.zenleno.ireader.R.id.tvMessageCount})
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.zenleno.ireader.R.id.clickView || i == com.zenleno.ireader.R.id.tvMessageCount) {
            if (TokenManager.getInstance().getTokenInfo() == null) {
                LoginManager.getInstance().toLogin(getContext());
                return;
            }
            ARouter.getInstance().build("/main/message_index").navigation();
        }
    }


    /**
     * Delivered on the main thread because it touches views. The mode is read from ThemeManager
     * rather than from the event, and both the adapter and the header get the same flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemeEvent event) {
        boolean isDarkTheme = ThemeManager.getInstance().isNightMode();
        adapter.setNightMode(isDarkTheme);
        header.setNightMode(isDarkTheme);
        mFreshView.setBackgroundResource(isDarkTheme ? com.zenleno.ireader.R.color.color_background_night : com.zenleno.ireader.R.color.color_background);
        titleTv.setTextColor(getResources().getColor(isDarkTheme ? com.zenleno.ireader.R.color.edit_333_night : com.zenleno.ireader.R.color.edit_333));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super so that no theme event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * The host activity is cast to MainActivity, so the fragment must live inside it. The status
     * bar and badge refresh only while that activity's current tab is 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() !=null){
            if (((MainActivity)getActivity()).getCurrentTab() == 2) {
                ImmersionBar.with(this).statusBarColor(ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.color.color_bar_night : com.zenleno.ireader.R.color.white).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
                if (TokenManager.getInstance().getTokenInfo() != null) {
                    getPresenter().loadMessageCount();
                }
            }
        }
    }


    /**
     * Becoming visible again through hide/show does the same status-bar and badge refresh as
     * onResume, but without the tab check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this).statusBarColor(ThemeManager.getInstance().isNightMode() ? com.zenleno.ireader.R.color.color_bar_night : com.zenleno.ireader.R.color.white).statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).init();
            if (TokenManager.getInstance().getTokenInfo() != null) {
                getPresenter().loadMessageCount();
            }

        }
    }

    /**
     * The refresh spinner is stopped before the toast so that a failed load does not leave it
     * running.
     */
    @Override
    public void showError(String msg) {
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    /**
     * 初始化页面
     */
    @Override
    public void showCommunityPage(List<CommunityPage> communityPages, List<FloatingAd> floatingAdList) {
        // setNewData replaces the whole list, so a refresh never appends duplicates.
        mFreshView.finishRefresh();
        adapter.setNewData(communityPages);
        header.setBannerList(floatingAdList);
    }

    /**
     * 设置消息数量
     */
    public void setMessageCount(int messageCount) {
        // Zero hides the badge. For example, 5 shows "5" and 100 shows "99+", because anything
        // above 99 is capped in the text.
        if (messageCount == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
        }

    }

    /**
     * 获取消息数量
     */
    @Override
    public void showMessageCount(int c) {
        // Called by the presenter after loadMessageCount and forwards the count unchanged to the
        // badge logic.
        setMessageCount(c);
    }

}
