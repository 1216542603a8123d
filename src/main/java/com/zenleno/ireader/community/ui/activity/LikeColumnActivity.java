/*
 * Lists the column comments the user has liked, paged with pull-to-refresh and load-more. The page
 * field holds the page number last asked for: onRefresh resets it to 1 and onLoadMore raises it.
 * The presenter's reply arrives in showList or onLoadError, which update the adapter's load-more
 * state and may step page back. Tapping a row opens the column reply page for that comment.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.server.entity.column.LikeColumnEvent;
import com.zenleno.ireader.community.ui.adapter.LikeColumnAdapter;
import com.zenleno.ireader.community.ui.presenter.LikeColumnPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.LikeColumnContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的点赞的评论
 */
@Route(path = "/main/column_like_my")
public class LikeColumnActivity  extends BasePresenterActivity<LikeColumnPresenter> implements LikeColumnContract.View {
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private LikeColumnAdapter adapter;
    /**
     * Counts from 1 and goes back down when a load-more fails or comes back empty, so a retry asks
     * for the same page.
     */
    private int page=1;

    private void onRefresh(RefreshLayout event) {
        page=1;
        getPresenter().loadLikeList(page);
    }

    private void onLoadMore() {
        page++;
        getPresenter().loadLikeList(page);
    }

    /**
     * Rows without a post are ignored. The post is parcelled to the reply page together with the
     * article and column ids, and owner_id falls back to 0 when the event has no user.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LikeColumnEvent likeColumn = this.adapter.getItem(position);
        if (likeColumn == null) {
            return;
        }
        if (likeColumn.getPost() == null) {
            return;
        }
        ARouter.getInstance()
                .build("/main/community_column_reply")
                .withParcelable("column_comment", likeColumn.getPost())
                .withInt("owner_id", likeColumn.getUser()==null?0:likeColumn.getUser().getUser_id())
                .withInt("article_id",likeColumn.getArticle_id())
                .withInt("column_id", likeColumn.getColumn_id())
                .navigation();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses page 1, the field's starting value.
        getPresenter().loadLikeList(page);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoadError() {
        // Ends the refresh spinner. A failed later page fails load-more and steps page back.
        mFreshView.finishRefresh();
        // Example: loading page 2 fails, so page returns to 1. If page 1 itself fails, page stays
        // at 1 and the error state is shown.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }

    @Override
    public void showList(PageResult<LikeColumnEvent> likeColumnEventPageResult) {
        mFreshView.finishRefresh();
        // Page 1 replaces the list and shows content; if last_page is 1, there is nothing more to
        // load.
        if (likeColumnEventPageResult.getCurrent_page() == 1) {
            adapter.setNewData(likeColumnEventPageResult.getData());
            stateView.showContent();
            if(likeColumnEventPageResult.getLast_page()==1){
                adapter.loadMoreEnd();
            }
        } else if(likeColumnEventPageResult.getLast_page()==page){
            adapter.addData(likeColumnEventPageResult.getData());
            adapter.loadMoreEnd();
        }else {
            // An empty middle page ends load-more and steps page back. Example: page 5 is empty,
            // so page returns to 4.
            if(likeColumnEventPageResult.getData().size()==0){
                adapter.loadMoreEnd();
                page--;
            }else{
                adapter.addData(likeColumnEventPageResult.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void initView() {
        adapter = new LikeColumnAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // Load-more fires when rvList scrolls near its end.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_like_column_mine;
    }
}
