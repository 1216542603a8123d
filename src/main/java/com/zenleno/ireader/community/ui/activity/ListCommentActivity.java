/*
 * Pages through a book list's comments using a single page counter. reload, load-more and
 * onRestart each move the counter before calling loadData, and loadData's error path rolls it
 * back. Results go to PageResult.showIn for the adapter. A like is toggled locally only after the
 * server accepts it, and a new comment from the input dialog is inserted at the top. Liking and
 * commenting both require login first.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.community.ui.adapter.ListCommentAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

/**
 * 书单评论, opened by a book list's comment button with its "booklist_id": the list's comments a page
 * at a time, a new one written in the input box, a like on one; a comment opens its replies.
 */
public class ListCommentActivity extends BaseRxActivity {
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;
    TextView tvComment;
    BarView barView;

    private final CommunityServer server = new CommunityServer();
    private ListCommentAdapter adapter;
    /**
     * Read once from the "booklist_id" int extra; a missing extra gives 0, which is still sent
     * with every request.
     */
    private int listId;
    /**
     * The one-based page last requested. Load-more raises it before the request, and a failed
     * later page lowers it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_comment;
    }

    @Override
    protected void initView() {
        listId = getIntent().getIntExtra("booklist_id", 0);
        barView.setTitle("书单评论");
        adapter = new ListCommentAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> reload());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, ListReplyActivity.class)
                .putExtra("comment", adapter.getItem(position))));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_thumb_num) {
                like(adapter.getItem(position), position);
            }
        });
    }

    /** Back from a comment's replies: its reply count and like as they stand now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        reload();
    }

    private void reload() {
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        server.api().getCommentsList(listId, page)
                .compose(server.<PageResult<ListComment>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // A failed page 3 sets page back to 2 and marks load-more failed, so the next
                    // load-more asks for page 3 again. A failed first page shows the retry state
                    // instead.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        stateView.showRetry();
                    }
                });
    }

    private void show(PageResult<ListComment> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        result.showIn(adapter);
    }

    private void like(ListComment comment, int position) {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // The first argument is 2 to undo an existing like and 1 to add one, chosen from the
        // comment's current isDing.
        server.api().listCommentLike(comment.isDing() ? 2 : 1, listId, comment.getId(), 2)
                .compose(server.<String>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(r -> {
                    // The count is adjusted from the old state before the flag flips, so a liked
                    // comment with 5 likes becomes 4 and unliked.
                    comment.setLike_num(comment.getLike_num() + (comment.isDing() ? -1 : 1));
                    comment.setDing(!comment.isDing());
                    // Adapter positions include header rows, so the header count is added to the
                    // data position.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                }, e -> ToastUtils.showShort(e.getMessage()));
    }

    public void onClick(View view) {
        if (!UserManager.getInstance().isLogin()) {
            LoginManager.getInstance().toLogin(this);
            return;
        }
        // The dialog is dismissed only after the comment posts; on failure only a toast shows, and
        // the user can submit again.
        new XPopup.Builder(this).asCustom(new InputDialog(this, false, "", "", new InputDialog.OnInputCallback() {
            @Override
            public void onInputSubmitted(InputDialog dialog, String text, String pic) {
                server.api().commentList(listId, text)
                        .compose(server.<ListComment>applyScheduler())
                        .compose(bindToLifecycle())
                        .subscribe(comment -> {
                            dialog.dismiss();
                            // The comment the server returns goes in at index 0 and the list
                            // scrolls there, without reloading the page.
                            adapter.addData(0, comment);
                            rvList.scrollToPosition(0);
                        }, e -> ToastUtils.showShort(e.getMessage()));
            }

            @Override
            public void onPicClick(InputDialog dialog) {
            }
        })).show();
    }
}
