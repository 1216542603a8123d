/*
 * Shows a paged list of column comments. initData asks the presenter for page 1, pull-to-refresh
 * resets to page 1, and the adapter's load-more trigger requests the next page. page is the one
 * piece of shared state: it is advanced before each request and stepped back when a request fails
 * or a later page comes back empty. Tapping a row opens the column article detail for that
 * comment.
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
import com.zenleno.ireader.community.server.entity.column.ColumnCommentEvent;
import com.zenleno.ireader.community.ui.adapter.CommentColumnAdapter;
import com.zenleno.ireader.community.ui.presenter.CommentColumnPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.CommentColumnContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/column_comment_my")
public class CommentColumnActivity extends BasePresenterActivity<CommentColumnPresenter> implements CommentColumnContract.View {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CommentColumnAdapter commentAdapter;
    /**
     * Number of the last page requested, where 1 means the list is being rebuilt from scratch.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_comment_column;
    }

    /**
     * initListener registers handlers on commentAdapter, so it relies on this method having run
     * first.
     */
    @Override
    protected void initView() {
        commentAdapter = new CommentColumnAdapter(this);
        rvList.setAdapter(commentAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        super.initData();
        // Page 1 on first load; the result arrives through onLoadSuccess or onLoadFailed.
        getPresenter().loadPage(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        commentAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        commentAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Resetting to 1 makes onLoadSuccess replace the whole list instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * page is advanced before the request, and the failure and empty-page paths undo this, so a
     * retry asks for the same page again.
     */
    private void onLoadMore() {
        page += 1;
        getPresenter().loadPage(page);
    }

    /**
     * A null item is ignored; otherwise the article_id and column_id of the comment are passed to
     * the detail route.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnCommentEvent columnCommentEvent = commentAdapter.getItem(position);
        if (columnCommentEvent != null) {
            ARouter.getInstance()
                    .build("/main/community_column_detail")
                    .withInt("article_id", columnCommentEvent.getArticle_id())
                    .withInt("column_id", columnCommentEvent.getColumn_id())
                    .navigation();
        }
    }

    @Override
    public void onLoadFailed() {
        // finishRefresh runs on both outcomes so the refresh indicator always stops. A first page
        // failure replaces the list with the error state; a later page failure steps page back.
        mFreshView.finishRefresh();
        if (page > 1) {
            page -= 1;
            commentAdapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadSuccess(PageResult<ColumnCommentEvent> data) {
        mFreshView.finishRefresh();
        // Page 1 replaces the whole list and switches the state view to content; a last_page of 1
        // means there is nothing more to fetch, so load-more ends at once.
        if (data.getCurrent_page() == 1) {
            //第一页
            commentAdapter.setNewData(data.getData());
            stateView.showContent();
            if (data.getLast_page() == 1) {
                //最后一页
                commentAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are checked against page, the number requested. For example, with page 3
            // and last_page 3 the rows are appended and load-more ends. With last_page 5, an empty
            // result still ends load-more and steps page back to 2, while a non-empty result
            // appends the rows and re-arms load-more.
            if (data.getLast_page() == page) {
                //最后一页
                commentAdapter.addData(data.getData());
                commentAdapter.loadMoreEnd();
            } else {
                //还有下一页
                if (data.getData().size() == 0) {
                    //已经完结
                    commentAdapter.loadMoreEnd();
                    page -= 1;
                } else {
                    //没有完结
                    commentAdapter.addData(data.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
    }
}
