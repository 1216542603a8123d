/*
 * Loads one author, by the id taken from the "author" extra, and shows the result as a list: an
 * AuthorHeader as the first row and the author's novels as the rows below. loadData runs the
 * request, and pull-to-refresh calls it again. Both success and failure end the refresh. A
 * successful load fills the header and the list, and a failed one swaps the content for the retry
 * state.
 */
package com.zenleno.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.header.AuthorHeader;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.Author;
import com.zenleno.ireader.book.ui.adapter.WorkShopAdapter;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 主题：作者主页. A writer's page (api/authorPage): the header with the pen name, level, picture,
 * introduction and counts, then the works; a work opens its detail.
 */
@Route(path = "/main/author")
public class AuthorActivity extends BaseRxActivity {
    BarView barView;
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    /**
     * Stays 0 when the extra is missing, since the injector keeps the field's value and an int
     * field starts at 0.
     */
    @Autowired(name = "author")
    int authorId;

    private final BookServer server = new BookServer();
    private WorkShopAdapter adapter;
    private AuthorHeader header;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author;
    }

    @Override
    protected void initView() {
        barView.setTitle("作者主页");
        barView.setOnLeftClickListener(this::finish);
        header = new AuthorHeader(this);
        adapter = new WorkShopAdapter(this);
        // The header becomes the adapter's first row, ahead of every novel.
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> loadData());
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getItem(position)).navigation());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // bindToLifecycle comes after the scheduler, so the subscription ends with the activity's
        // lifecycle and show is not called after that.
        server.api().getAuthor(authorId)
                .compose(server.<Author>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // Failure stops the spinner too; otherwise a failed pull-to-refresh would keep
                    // spinning.
                    mFreshView.finishRefresh();
                    stateView.showRetry();
                });
    }

    private void show(Author author) {
        mFreshView.finishRefresh();
        stateView.showContent();
        header.setAuthor(author);
        // True when the list is null or empty; setNewData below then receives that null or empty
        // list as it is.
        header.setEmpty(author.getNovels() == null || author.getNovels().isEmpty());
        adapter.setNewData(author.getNovels());
    }
}
