/*
 * Shows the presenter's loadStarList results in a paged, pull-to-refresh list whose entries are
 * either plain blogs or column articles. Paging follows a single counter: refresh sets it to 1 and
 * scrolling to the end raises it. The presenter's callbacks, showList and showError, then decide
 * whether to replace, append, end loading or step the counter back. Taps route to the blog detail
 * or the column detail and record a matching event through MobclickAgent. The adapter's audio is
 * stopped before the screen is torn down.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.adapter.BlogListAdapter;
import com.zenleno.ireader.community.ui.presenter.BlogListPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import com.zenleno.ireader.community.ui.contract.StarMineContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_star_my")
public class StarMineActivity extends BasePresenterActivity<BlogListPresenter> implements StarMineContract.View {


    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Page most recently requested from the presenter; 1 on entry and after each refresh.
     */
    private int page = 1;
    private BlogListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_star_mine;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
    }

    @Override
    protected void initView() {
        adapter = new BlogListAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onDestroy() {
        // adapter is created in initView, so the null check covers a destroy before that ran;
        // stopAudio is called before the parent's teardown.
        if (adapter != null) {
            adapter.stopAudio();
        }
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadStarList(page);
    }
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, rvList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onItemChildClick(adapter1, view, position);
        });
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        getPresenter().loadStarList(page);
    }

    private void onLoadMore() {
        page++;
        getPresenter().loadStarList(page);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Blog blog = adapter.getItem(position);
        if (blog == null) {
            return;
        }
        // Either column id being 0 marks a plain blog, e.g. column_article_id 7 with column_id 0
        // still opens the blog detail, which also receives the whole Blog as a parcelable.
        if (blog.getColumn_article_id() == 0 || blog.getColumn_id() == 0) {
            //普通博客跳转
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();
            // Each route records one analytics event whose name matches its single map key, with
            // the value 1.
            Map<String, Object> map = new HashMap<>();
            map.put("forum_click", 1);
            MobclickAgent.onEventObject(this, "forum_click", map);
        } else {
            //专栏详情
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", blog.getColumn_article_id())
                    .withInt("column_id", blog.getColumn_id())
                    .navigation();
            Map<String, Object> map = new HashMap<>();
            map.put("column_page_click", 1);
            MobclickAgent.onEventObject(this, "column_page_click", map);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        Blog blog = adapter.getItem(position);
        if (blog == null) {
            return;
        }
        // Only the title child is handled. It picks its route with isColumn(), whereas a tap on
        // the whole item picks by the two column ids.
        if (view.getId() == R.id.tv_title) {//跳转到详情
            if (blog.isColumn()){
                //专栏详情
                ARouter.getInstance().build("/main/community_column_detail")
                        .withInt("article_id", blog.getColumn_article_id())
                        .withInt("column_id", blog.getColumn_id())
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("column_page_click", 1);
                MobclickAgent.onEventObject(this, "column_page_click", map);
            }else {
                //普通博客跳转
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", blog.getId())
                        .withParcelable("blog", blog)
                        .navigation();
                Map<String, Object> map = new HashMap<>();
                map.put("forum_click", 1);
                MobclickAgent.onEventObject(this, "forum_click", map);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // When a later page fails, the counter drops back and the adapter shows its load-more
        // failure state. A failure on the first page switches the screen to the error view
        // instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }

    @Override
    public void showList(PageResult<Blog> result) {
        mFreshView.finishRefresh();
        if (result.getCurrent_page() == 1) {//第一页
            adapter.setNewData(result.getData());
            stateView.showContent();
            // The first page also ends loading when it holds fewer than 15 entries, e.g. 12
            // entries with last_page 3 stops further page requests.
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                adapter.loadMoreEnd();
            }

        } else {
            // Checked against the locally requested page: requesting page 5 with last_page 5
            // appends the items and ends loading.
            if (result.getLast_page() == page) {//很恰巧是最后一页
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {//不是最后一页
                // An empty non-final page ends loading and undoes the increment from onLoadMore,
                // e.g. page 3 goes back to 2.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    // A normal page appends its items and lets load more fire again on the next
                    // scroll to the end.
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
