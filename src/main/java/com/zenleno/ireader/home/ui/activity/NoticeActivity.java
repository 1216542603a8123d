/*
 * Shows one notice with its header and a paged comment list. NoticeDetailPresenter does the server
 * work, and results come back through the NoticeDetailContract.IView callbacks. The routed
 * notice's article id keys every request, so notice must be set before loadData or the list
 * callbacks run. A page counter shared by refresh, load-more and the callbacks decides whether
 * results replace the list or extend it. Posting or liking a comment reloads from page 1, and
 * comments are written in NoticeInputDialog, which calls back onCommentSubmit.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.dialog.NoticeInputDialog;
import com.zenleno.ireader.home.component.header.NoticeHeader;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.adapter.NoticeAdapter;
import com.zenleno.ireader.home.ui.contract.NoticeDetailContract;
import com.zenleno.ireader.home.ui.presenter.NoticeDetailPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

/**
 * A notice: its text (NoticeHeader) above its comments; the bottom bar opens the comment box.
 */
@Route(path = "/main/activity_notice")
public class NoticeActivity extends BasePresenterActivity<NoticeDetailPresenter>
        implements NoticeDetailContract.IView, NoticeInputDialog.OnNoticeInputListener {

    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;
    BarView barView;

    @Autowired(name = "notice")
    NoticeBean notice;

    private NoticeAdapter adapter;
    private NoticeHeader header;
    /**
     * The page last requested. Load-more raises it before asking, and onLoadFailed lowers it again
     * so the same page is asked for next time.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        adapter = new NoticeAdapter(this);
        // The header starts from the routed notice; onNoticeLoaded later fills in the full content
        // and onCommentsLoaded the comment count.
        header = new NoticeHeader(this, notice);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> loadFirstPage());
        // ++page raises the counter before the request, so onCommentsLoaded sees page > 1 and
        // appends the rows.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadComments(notice.getArticle_id(), ++page), rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The notice body and the first comment page are requested one after the other, and each
        // result comes back through its own callback.
        getPresenter().loadNotice(notice.getArticle_id());
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Resetting page before the request makes onCommentsLoaded replace the rows rather than
        // append them.
        page = 1;
        getPresenter().loadComments(notice.getArticle_id(), page);
    }

    private void onItemChildClick(BaseQuickAdapter a, View view, int position) {
        NoticeComment comment = adapter.getItem(position);
        if (view.getId() == R.id.tv_thumb_num) {
            if (!UserManager.getInstance().isLogin()) {
                LoginManager.getInstance().toLogin(this);
            } else if (!comment.isDing()) {
                getPresenter().likeComment(comment.getId());
            }
        } else if (view.getId() == R.id.tv_comment_num) {
            ARouter.getInstance().build("/main/activity_notice_reply")
                    .withParcelable("notice_comment", comment)
                    .navigation();
        }
    }

    /** The bottom bar: signed-in users get the comment box, others the sign-in. */
    public void onViewClicked(View view) {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        new XPopup.Builder(this)
                .asCustom(new NoticeInputDialog(this, notice.getArticle_id(), NoticeInputDialog.TYPE_COMMENT, this))
                .show();
    }

    @Override
    public void onNoticeLoaded(NoticeBean detail) {
        header.setContent(detail.getArticle_content());
    }

    @Override
    public void onCommentsLoaded(PageResult<NoticeComment> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        // The count comes from each page's total, so every page loaded updates the header, not
        // only the first.
        header.setCount(result.getTotal());
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // A current_page at or past last_page ends load-more. For example, page 3 of 3 stops it,
        // while page 2 of 3 keeps it active.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onCommentAdded() {
        ToastUtils.showShort("评论成功");
        // Reloads from page 1 so the list and the header total are fetched again; pages loaded
        // beyond the first are dropped.
        loadFirstPage();
    }

    @Override
    public void onLiked() {
        // The liked state and count are refreshed by reloading from page 1; rows past the first
        // page are gone until the user scrolls to them again.
        loadFirstPage();
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // A failed page 1 keeps the rows already shown. A failed later page undoes the increment
        // and marks load-more as failed, so the same page can be retried.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCommentSubmit(String content, int nid) {
        // nid is the article id that onViewClicked passed when it opened the dialog.
        getPresenter().addComment(nid, content);
    }

    /** This page opens the box for comments only; replies are written on the comment's page. */
    @Override
    public void onReplySubmit(String content, int cid) {
    }
}
