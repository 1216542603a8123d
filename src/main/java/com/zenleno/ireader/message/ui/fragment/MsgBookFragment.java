/*
 * Lists the replies to the user's comments of one kind, ten per page, with the kind taken from the
 * tab's "title" argument by kind(). loadData subscribes to request() for the current page, and
 * show updates the header count, the state view and the adapter. The adapter's load-more callback
 * raises page and loads again. A failed later page lowers page back, so the same page is asked for
 * on retry. Rows open the reply page that matches the kind.
 */
package com.zenleno.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.component.header.MsgBookHeader;
import com.zenleno.ireader.message.server.MessageServer;
import com.zenleno.ireader.message.server.entity.Comment;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.ui.adapter.MsgBookAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import io.reactivex.Observable;

import com.zenleno.libbase.server.entity.ServerResult;

/**
 * Replies to the user's book (书评), chapter (章评) or paragraph (段评) comments, by the tab's
 * "title"; the server marks the replies it answers read.
 */
@Route(path = "/main/fragment_msg_book")
public class MsgBookFragment extends BaseRxFragment {
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.header_book)
    MsgBookHeader headerBook;

    private final MessageServer server = new MessageServer();
    private MsgBookAdapter adapter;
    /**
     * One-based number of the page last asked for; only the load-more callback and the error
     * handler change it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_book;
    }

    @Override
    protected void initView() {
        adapter = new MsgBookAdapter(getActivity());
        // kind() reads the arguments on each call, so the adapter type, the request and the click
        // routes agree as long as the arguments stay the same.
        adapter.setType(kind());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(() -> {
            // Raised before loadData so that request() builds the next page's call.
            page++;
            loadData();
        }, rvList);
        // a row opens my comment's replies by the tab's kind; its 《book》 the book's detail
        adapter.setOnItemClickListener((a, view, position) -> {
            // A row whose comment is null opens nothing.
            Comment comment = adapter.getItem(position).getComment();
            if (comment == null) {
                return;
            }
            int novelId = adapter.getItem(position).getNovel().getNovel_id();
            // Each reply route takes its own extra names. Chapter replies also get fromMsg true,
            // paragraph replies use segmentCommentid, and book replies use commentId.
            if (kind() == 1) {
                ARouter.getInstance().build("/main/reply_chapter").withInt("novelId", novelId)
                        .withInt("chapterCommentId", comment.getId()).withBoolean("fromMsg", true).navigation();
            } else if (kind() == 2) {
                ARouter.getInstance().build("/main/reply_segment").withInt("segmentCommentid", comment.getId())
                        .withInt("novelId", novelId).navigation();
            } else {
                ARouter.getInstance().build("/main/reply_list").withInt("commentId", comment.getId())
                        .withInt("novelId", novelId).navigation();
            }
        });
        // Any child click the adapter reports opens the book's detail, with the row's novel passed
        // as a Parcelable under "book".
        adapter.setOnItemChildClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getItem(position).getNovel()).navigation());
    }

    /** 0 book comments, 1 chapter comments, 2 paragraph comments (MsgBookAdapter's types). */
    private int kind() {
        // With no arguments or no title, the title is "" and the kind is 0. For example, "段评"
        // gives 2 and "章评" gives 1.
        String title = getArguments() == null ? "" : getArguments().getString("title", "");
        return "章评".equals(title) ? 1 : "段评".equals(title) ? 2 : 0;
    }

    /**
     * Builds a new request from the current page on every call, so page must be set before
     * loadData runs.
     */
    private Observable<ServerResult<PageResult<MsgComment>>> request() {
        switch (kind()) {
            case 1:
                return server.api().getMsgChapter(page, PAGE_SIZE);
            case 2:
                return server.api().getMsgSegment(page, PAGE_SIZE);
            default:
                return server.api().getMsgBook(page, PAGE_SIZE);
        }
    }

    @Override
    protected void loadData() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so neither show nor
        // the error handler runs after it.
        request().compose(server.<PageResult<MsgComment>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // A first-page failure shows the error state. A later failure steps page back
                    // (3 back to 2), so the next load-more asks for page 3 again, and it tells the
                    // adapter that loading failed.
                    if (page == 1) {
                        stateView.showError();
                    } else {
                        page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void show(PageResult<MsgComment> result) {
        // A null data list counts as empty.
        boolean empty = result.getData() == null || result.getData().isEmpty();
        if (page == 1) {
            // The header count comes only from the first page's total, even when that page is
            // empty.
            headerBook.setCount(result.getTotal());
            if (empty) {
                stateView.showEmpty();
                return;
            }
            stateView.showContent();
            adapter.setNewData(result.getData());
        } else if (!empty) {
            adapter.addData(result.getData());
        }
        // An empty page 1 never gets here because of the early return. Otherwise, current_page 3
        // of last_page 3 calls loadMoreEnd, and 2 of 3 calls loadMoreComplete so the adapter can
        // ask for page 3.
        if (empty || result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
