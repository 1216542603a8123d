/*
 * Shows a tag's books in pages of ten. loadData fetches the page held in the page field: refresh
 * sets it to 1 and load-more bumps it before fetching. The answer goes to show, or to the error
 * branch, which rolls the bump back. Row taps and the read button open the book detail. The other
 * child button adds the book to the shelf through BookServer after a login check, then redraws
 * that row.
 */
package com.zenleno.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.header.TagListHeader;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.ui.adapter.TagListAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import java.util.List;

/**
 * 主题：标签. The books of one tag (api/searchAll, search_type novel_tag), page by page; a row opens
 * its detail, 加入书架 puts it on the signed-in reader's shelf.
 */
@Route(path = "/main/tag_list")
public class TagListActivity extends BaseRxActivity {
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    /**
     * Filled from the "tag" extra by TagListActivity$$ARouter$$Autowired; a missing extra leaves
     * it null.
     */
    @Autowired(name = "tag")
    String tag;

    private final BookServer server = new BookServer();
    private TagListAdapter adapter;
    /**
     * Page to load next; only refresh, load-more and the error rollback change it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tag_list;
    }

    @Override
    protected void initView() {
        adapter = new TagListAdapter(this);
        // The header takes the adapter's first row, which is why row positions are shifted by
        // getHeaderLayoutCount below.
        adapter.addHeaderView(new TagListHeader(this, tag));
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            BookPoster book = adapter.getItem(position);
            if (view.getId() == R.id.tv_read) {
                openDetail(book);
            } else if (!UserManager.getInstance().isLogin()) {
                LoginManager.getInstance().toLogin(this);
            } else {
                server.api().addShell(UserManager.getInstance().getUserId(), book.getNovel_id())
                        .compose(server.<String>applyScheduler())
                        .compose(bindToLifecycle())
                        .subscribe(s -> {
                            // The local copy is marked shelved on success; with one header, data
                            // position 2 is adapter row 3.
                            book.setIs_shelf(1);
                            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                        }, e -> ToastUtils.showShort(e.getMessage()));
            }
        });
    }

    private void openDetail(BookPoster book) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", book).navigation();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // novel_tag selects the tag search and 10 is the page size.
        server.api().searchTag("novel_tag", tag, page, 10)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // A first-page failure shows the retry state; a later failure undoes page++ so
                    // the same page is retried.
                    if (page == 1) {
                        stateView.showRetry();
                    } else {
                        page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void show(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        List<BookPoster> books = result.getData();
        // Page 1 replaces the list, null included; later pages append only when the server sent
        // data.
        if (page == 1) {
            stateView.showContent();
            adapter.setNewData(books);
        } else if (books != null) {
            adapter.addData(books);
        }
        // Paging stops on an empty or missing page, or once last_page is reached: with last_page 2
        // it stops after page 2.
        if (books == null || books.isEmpty() || result.getLast_page() <= page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
