/*
 * Shows paged blog search results for a keyword in a list with pull-to-refresh and load-more. The
 * keyword arrives as an EventBus event, which resets to page 1 and asks the presenter to search;
 * the presenter answers through showResult or showError. The page field is shared by these paths:
 * load-more raises it before the request, and the error and empty-page paths step it back. Tapping
 * an item opens a column article or a blog detail screen and records an analytics event.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.ui.presenter.SearchTagPresenter;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.adapter.BlogListAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.manager.login.LoginHelper;

import com.zenleno.ireader.book.ui.contract.SearchTagContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 功能：标签搜索
 */
@Route(path = "/main/fragment_search_tag")
public class SearchTagFragment extends BasePresenterFragment<SearchTagPresenter>
        implements SearchTagContract.View {
    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    /**
     * Created in initView; initListener, the click handler and onDestroy all use it.
     */
    private BlogListAdapter adapter;

    /**
     * Null until the first search event arrives, and pull-to-refresh does nothing while it is
     * empty.
     */
    private String keyword;
    /**
     * The page most recently requested, starting at 1; loadNextPage raises it before the reply, so
     * it can run one ahead of the rows shown.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        // Reuses the novel search layout, which holds the rvList, mFreshView and mStateView ids
        // bound below.
        return com.zenleno.ireader.R.layout.fragment_search_novel;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Paired with the unregister in onDestroy; without this registration onMessageEvent never
        // receives a keyword.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // adapter is assigned in initView, so this needs initView to have run before initListener.
        this.adapter.setOnLoadMoreListener(this::loadNextPage, this.rvList);
        adapter.setOnItemClickListener(this::onItemClick);
        this.mFreshView.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initView() {
        adapter = new BlogListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        mFreshView.finishRefresh();
        // A failed load-more undoes the increment from loadNextPage, e.g. page 3 goes back to 2,
        // and loadMoreFail lets the footer retry; a failed first page only stops the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showResult(PageResult<Blog> result) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        // The first page replaces the list; when it is also the last one (page 1, last_page 1),
        // load-more is closed at once.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            if (page == result.getLast_page()) {
                adapter.loadMoreEnd();
            }
            if (result.getData() == null || result.getData().isEmpty()) {
                mStateView.showEmpty("没有搜索到相关记录");
            }
        } else if (result.getLast_page() == page) {
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
            page--;
        } else {
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView created the adapter.
        if (adapter != null)
            adapter.stopAudio();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginHelper msg) {
        // Each event starts a fresh search: keyword replaced and page reset, so the reply takes
        // the page-1 branch of showResult and replaces the old rows.
        keyword = msg.getKeyword();
        page = 1;
        getPresenter().search(keyword, page);
    }

    private void loadNextPage() {
        page++;
        getPresenter().search(keyword, page);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = this.adapter.getItem(position);
        // A null item makes the tap do nothing.
        if (null != blog) {
            // Column items route by article and column ids; all others route by id and also pass
            // the whole Blog as a parcelable.
            if (blog.isColumn()) {
                ARouter.getInstance()
                        .build("/main/community_column_detail")
                        .withInt("article_id", blog.getColumn_article_id())
                        .withInt("column_id", blog.getColumn_id())
                        .navigation();

                Map<String,Object> map = new HashMap();
                // Each click sends one analytics event carrying a count of 1, with a different
                // event name for each route.
                map.put("column_page_click",1);
                MobclickAgent.onEventObject(getActivity(),"column_page_click",map);
            } else {
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", blog.getId())
                        .withParcelable("blog", blog)
                        .navigation();

                Map<String,Object> map = new HashMap();
                map.put("forum_click",1);
                MobclickAgent.onEventObject(getActivity(),"forum_click",map);
            }
        }
    }

    private void onRefresh(RefreshLayout event) {
        // With no keyword yet there is nothing to repeat, so the spinner is simply closed;
        // otherwise the list restarts from page 1.
        if (TextUtils.isEmpty(keyword)) {
            mFreshView.finishRefresh();
        } else {
            page = 1;
            getPresenter().search(keyword, page);
        }
    }
}
