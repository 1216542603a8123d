/*
 * Loads one notice comment's replies a page at a time. loadData, a pull-to-refresh or an added
 * reply calls loadFirstPage, and a load-more asks the presenter for the next page; the answer
 * comes back in onRepliesLoaded or onLoadFailed. The page field is shared between a request and
 * its callback: it decides whether results replace or extend the list, and a failed load-more
 * rolls it back. A reply travels from NoticeInputDialog to onReplySubmit, then to the presenter's
 * addReply, then to onReplyAdded, which reloads page 1. comment must be injected before initView,
 * because the header and every request read it.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.dialog.NoticeInputDialog;
import com.zenleno.ireader.home.component.header.NoticeReplyHeader;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.home.server.entity.base.PageNoticResult;
import com.zenleno.ireader.home.ui.adapter.NoticeReplyAdapter;
import com.zenleno.ireader.home.ui.contract.NoticeReplyContract;
import com.zenleno.ireader.home.ui.presenter.NoticeReplyPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

/**
 * A notice comment (NoticeReplyHeader) above its replies; the bottom bar opens the reply box.
 */
@Route(path = "/main/activity_notice_reply")
public class NoticeReplyActivity extends BasePresenterActivity<NoticeReplyPresenter>
        implements NoticeReplyContract.IView, NoticeInputDialog.OnNoticeInputListener {

    BarView barView;
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    TextView tvComment;

    /**
     * Set by injection from the "notice_comment" extra; it must be present, since getId and
     * getForm_uid are called on it with no null check.
     */
    @Autowired(name = "notice_comment")
    NoticeComment comment;

    private NoticeReplyAdapter adapter;
    private NoticeReplyHeader header;
    /**
     * The 1-based page of the latest request; onRepliesLoaded reads it to choose between replacing
     * and appending.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_reply;
    }

    @Override
    protected void initView() {
        adapter = new NoticeReplyAdapter(this);
        // The header is built from the injected comment and attached to the adapter, so it scrolls
        // with the replies.
        header = new NoticeReplyHeader(this, comment);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> loadFirstPage());
        // The pre-increment makes page hold the requested number for the callback, e.g. after page
        // 1 the next load-more asks for 2.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadReplies(comment.getId(), ++page), rvList);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Resetting to 1 makes onRepliesLoaded replace the list instead of appending to stale
        // rows.
        page = 1;
        getPresenter().loadReplies(comment.getId(), page);
    }

    /** The bottom bar: signed-in users get the reply box, others the sign-in. */
    public void onViewClicked(View view) {
        // Signed-out users are sent to sign in and no dialog opens.
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // The dialog opens in reply mode for this comment, and this activity is its listener, so
        // submissions arrive in onReplySubmit.
        new XPopup.Builder(this)
                .asCustom(new NoticeInputDialog(this, comment.getId(), NoticeInputDialog.TYPE_REPLY, this))
                .show();
    }

    @Override
    public void onRepliesLoaded(PageNoticResult<NoticeReply> result) {
        // Stops the refresh spinner on every success, whether the load was a refresh or a
        // load-more.
        mFreshView.finishRefresh();
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // The header count is the number of replies loaded so far, not a server total, e.g. 40
        // after two pages of 20.
        header.setCommentTotal(adapter.getData().size());
        // Once the current page reaches the last one (e.g. 3 of 3), loadMoreEnd stops further
        // load-more; otherwise loadMoreComplete allows the next page.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onReplyAdded() {
        ToastUtils.showShort("回复成功");
        // Reloads from page 1 so the new reply and the updated count appear.
        loadFirstPage();
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // A failed load-more steps page back so the retry asks for the same page again, e.g. a
        // failed page 3 returns page to 2 and the next increment asks for 3. A failed first page
        // only stops the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /** This page opens the box for replies only. */
    @Override
    public void onCommentSubmit(String content, int nid) {
    }

    @Override
    public void onReplySubmit(String content, int cid) {
        // The reply goes to the comment's form_uid, under the cid the dialog passes back.
        getPresenter().addReply(cid, comment.getForm_uid(), content);
    }
}
