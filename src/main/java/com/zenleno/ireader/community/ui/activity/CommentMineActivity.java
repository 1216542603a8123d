/*
 * Shows the user's forum comments one page at a time. The presenter is asked for page 1 at start
 * and again on pull-to-refresh, and for page + 1 when the adapter's load-more fires. Results come
 * back through onLoadSuccess or onLoadFailed, which append rows, replace the list or step page
 * back. Tapping a comment opens the forum thread it belongs to.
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
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.ui.adapter.CommentMineAdapter;
import com.zenleno.ireader.community.ui.presenter.CommentMinePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.CommentMineContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_comment_my")
public class CommentMineActivity extends BasePresenterActivity<CommentMinePresenter> implements CommentMineContract.View {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CommentMineAdapter commentAdapter;
    /**
     * Page most recently requested; every request uses it and the callbacks may roll it back.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_comment_mine;
    }

    @Override
    protected void initView() {
        // Created here because initListener attaches the load-more and click handlers to this
        // adapter.
        commentAdapter = new CommentMineAdapter(this);
        rvList.setAdapter(commentAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        super.initData();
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
     * Back to 1 so the next success replaces the list rather than adding to it.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        getPresenter().loadPage(page);
    }

    /**
     * Incremented before the call; a failure or an empty later page decrements it again, so the
     * same page is retried next time.
     */
    private void onLoadMore() {
        page += 1;
        getPresenter().loadPage(page);
    }

    /**
     * The comment's thread_id is passed under the key id; a null item is skipped.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转论坛
        BlogComment blogComment = commentAdapter.getItem(position);
        if (blogComment != null) {
            ARouter.getInstance()
                    .build("/main/community_blog_detail")
                    .withInt("id", blogComment.getThread_id())
                    .navigation();
        }
    }

    @Override
    public void onLoadFailed() {
        // The refresh indicator stops on failure too. A failed first page shows the error instead
        // of the list; a failed later page steps page back and marks load-more as failed.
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
    public void onLoadSuccess(PageResult<BlogComment> data) {
        mFreshView.finishRefresh();
        // The first page replaces all rows and shows the content state; if last_page is 1,
        // load-more stops straight away.
        if (data.getCurrent_page() == 1) {
            //第一页
            commentAdapter.setNewData(data.getData());
            stateView.showContent();
            if (data.getLast_page() == 1) {
                //最后一页
                commentAdapter.loadMoreEnd();
            }
        } else {
            // For example, a request for page 2 with last_page 2 appends and ends load-more. With
            // last_page 4, no rows ends load-more and resets page to 1, while some rows are
            // appended and leave load-more open.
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
