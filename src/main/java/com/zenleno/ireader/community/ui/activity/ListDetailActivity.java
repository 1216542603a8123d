/*
 * Drives a book list's detail screen through ListDetailPresenter. The activity asks the presenter
 * for a page of books or a star toggle, and the presenter answers through showBooks, showStar,
 * showMessage and showError. A single pageIndex is shared by refresh, load-more, onRestart and the
 * error rollback. When the star changes, the list object itself is updated in place, and the count
 * and label are redrawn from it. Without a list the screen finishes before the header and adapter
 * are built.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.ListDetailHeader;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.adapter.ListDetailAdapter;
import com.zenleno.ireader.community.ui.contract.ListDetailContract;
import com.zenleno.ireader.community.ui.presenter.ListDetailPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 书单详情: the list's header (title, owner, description) over its books, the star on it, its
 * comments (ListCommentActivity) and, on the owner's list, adding books (ListIndexActivity).
 * Opened with the list as "list"; "mine" marks the user's own list.
 */
@Route(path = "/main/list_detail")
public class ListDetailActivity extends BasePresenterActivity<ListDetailPresenter> implements ListDetailContract.IListDetailView {

    MyRecyclerView rvList;
    BarView mBarView;
    TextView tvLike;
    TextView tvStar;
    TextView tvComment;
    StateView stateView;
    MyRefreshLayout mFreshView;
    LinearLayout llTools;
    FloatingActionButton fabAdd;

    @Autowired(name = "list")
    BookList list;
    @Autowired(name = "mine")
    boolean mine;

    private ListDetailAdapter adapter;
    private ListDetailHeader header;
    /**
     * The one-based page of books last requested. showBooks compares it with the last page, and
     * showError rolls it back.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_detail;
    }

    @Override
    protected void initView() {
        if (list == null) {
            finish();
            return;
        }
        header = new ListDetailHeader(this, list, mine);
        header.setBookList(list);
        adapter = new ListDetailAdapter(this);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // The count beside the star shows the list's coll_num, the same number showStar later
        // moves up or down.
        tvLike.setText(String.valueOf(list.getColl_num()));
        showStarText();
        // Adding books is for the owner; another user's list can be starred instead.
        fabAdd.setVisibility(mine ? View.VISIBLE : View.GONE);
        tvStar.setVisibility(mine ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null adapter means initView finished early for a missing list, so no listeners are
        // attached.
        if (adapter == null) {
            return;
        }
        mFreshView.setOnRefreshListener(layout -> {
            pageIndex = 1;
            getPresenter().loadBooks(list.getBooklist_id(), pageIndex);
        });
        // Pre-increment: with pageIndex 2 the request asks for page 3, and pageIndex stays 3
        // unless showError lowers it.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadBooks(list.getBooklist_id(), ++pageIndex), rvList);
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (list != null) {
            getPresenter().loadBooks(list.getBooklist_id(), pageIndex);
        }
    }

    /** Back from adding books: the list's books as they stand now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        pageIndex = 1;
        getPresenter().loadBooks(list.getBooklist_id(), pageIndex);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_star) {
            // Passes whether the list is starred now; the new state comes back through showStar.
            getPresenter().star(list.getBooklist_id(), list.getIs_coll() == 1);
        } else if (view.getId() == R.id.tv_comment) {
            startActivity(new Intent(this, ListCommentActivity.class).putExtra("booklist_id", list.getBooklist_id()));
        } else if (view.getId() == R.id.fab_add) {
            // ListIndexActivity receives the id as "list_id"; when it closes, onRestart reloads
            // the books.
            startActivity(new Intent(this, ListIndexActivity.class).putExtra("list_id", list.getBooklist_id()));
        }
    }

    private void showStarText() {
        tvStar.setText(list.getIs_coll() == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void showBooks(PageResult<ListItem> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        // Page 1 replaces the books, later pages append; the last page ends load-more.
        if (result.getCurrent_page() <= 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // For example, last_page 3 with pageIndex 3 ends load-more, and an empty page ends it even
        // if more pages are reported.
        if (result.getLast_page() <= pageIndex || result.getData().isEmpty()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showStar(boolean starred) {
        list.setIs_coll(starred ? 1 : 0);
        // The count follows the new state: with 10 stars, starred true gives 11 and false gives 9.
        list.setColl_num(list.getColl_num() + (starred ? 1 : -1));
        tvLike.setText(String.valueOf(list.getColl_num()));
        showStarText();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failed later page lowers pageIndex so the next load-more retries it; a failed first
        // page shows the retry state.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showRetry();
    }
}
