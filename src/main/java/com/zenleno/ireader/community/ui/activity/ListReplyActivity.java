/*
 * Shows one book-list comment above its replies, loaded a page at a time, and lets the user like
 * the comment or post a reply. `total` holds the reply count shown in the header. Each loaded page
 * overwrites it with the server's figure, and each reply posted here adds one to it. Liking and
 * replying both send the user to login first when no one is signed in. After a successful call,
 * each works on the `comment` object held here and redraws the header from it, without reloading
 * the comment.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.community.component.ListReplyHeader;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.community.server.entity.list.ListReply;
import com.zenleno.ireader.community.ui.adapter.ListReplyAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

/**
 * A book list comment's replies, opened by the comment's row with it as "comment": the comment
 * (ListReplyHeader: its like and options) over its replies; a reply written in the input box.
 */
public class ListReplyActivity extends BaseRxActivity {
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    BarView barView;
    TextView tvComment;

    private final CommunityServer server = new CommunityServer();
    private ListComment comment;
    private ListReplyHeader header;
    private ListReplyAdapter adapter;
    private int page = 1;
    /**
     * Reply count shown in the header: the server's total from the last page, plus replies posted
     * here since then.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_reply;
    }

    @Override
    protected void initView() {
        // `loadData`, `like` and the reply call all read this object, so the screen expects the
        // "comment" extra to be present.
        comment = (ListComment) getIntent().getSerializableExtra("comment");
        barView.setTitle("评论详情");
        header = new ListReplyHeader(this, comment);
        // A like tap in the header runs `like()` here, so the request and the count change stay in
        // this activity.
        header.setOnLikeClickListener(this::like);
        adapter = new ListReplyAdapter(this);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // A refresh goes back to page 1.
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        // Load-more advances `page` before the request.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
    }

    @Override
    protected void loadData() {
        server.api().getListReply(comment.getId(), page)
                .compose(server.<PageResult<ListReply>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // A failed later page steps `page` back so the next load-more retries it.
                    // Every failure, on the first page too, only shows the message as a toast;
                    // there is no retry view.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils.showShort(e.getMessage());
                });
    }

    private void show(PageResult<ListReply> result) {
        mFreshView.finishRefresh();
        // The server's total replaces any local count, so replies posted since the last load are
        // recounted from the server.
        total = result.getTotal();
        header.setCommentTotal(total);
        result.showIn(adapter);
    }

    private void like() {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // The action is 2 when the comment is already liked and 1 when it is not, so the same tap
        // undoes or adds a like.
        server.api().listCommentLike(comment.isDing() ? 2 : 1, comment.getBooklist_id(), comment.getId(), 2)
                .compose(server.<String>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(r -> {
                    // The count is changed before the flag flips, because both lines read
                    // `isDing`. Example: 5 likes, not liked, then success gives 6 likes, liked; a
                    // second tap gives 5, not liked.
                    comment.setLike_num(comment.getLike_num() + (comment.isDing() ? -1 : 1));
                    comment.setDing(!comment.isDing());
                    header.updateComment(comment);
                }, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** The input line and its 回复 button both open the box for a reply to the comment. */
    public void onViewClicked(View view) {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        new XPopup.Builder(this).asCustom(new InputDialog(this, false, "", "", new InputDialog.OnInputCallback() {
            @Override
            public void onInputSubmitted(InputDialog dialog, String text, String pic) {
                server.api().listReply(comment.getId(), comment.getId(), 2, text, comment.getForm_uid())
                        .compose(server.<ListReply>applyScheduler())
                        .compose(bindToLifecycle())
                        .subscribe(reply -> {
                            // The dialog closes only on success, so a failed send leaves the box
                            // open for another try.
                            dialog.dismiss();
                            // The new reply is added to the adapter's data directly, with no
                            // reload.
                            adapter.addData(reply);
                            // Pre-increment, so the header gets the new count. Example: 12 replies
                            // become 13.
                            header.setCommentTotal(++total);
                        }, e -> ToastUtils.showShort(e.getMessage()));
            }

            // The picture button does nothing on this screen.
            @Override
            public void onPicClick(InputDialog dialog) {
            }
        })).show();
    }
}
