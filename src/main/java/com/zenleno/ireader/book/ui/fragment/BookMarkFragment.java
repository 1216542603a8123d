/*
 * Loads bookmarks through load(page), which passes its page argument on to show. show stores it in
 * the page field only on success, so load-more (page + 1) never needs rolling back after a
 * failure. Edit mode is one boolean mirrored into the adapter, and selection lives on each
 * BookMark object, so leaving edit mode clears it there. Deleting sends the selected ids, then
 * leaves edit mode and reloads from page 1.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.ui.adapter.BookMarkAdapter;
import com.zenleno.ireader.book.utils.BookIdUtils;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.room.ReadRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks tab of the book option page: the user's marks in the book (api/novelMarkList),
 * a page at a time. A tap opens the reader at the mark (its chapter and page); a long press starts
 * editing: taps then select marks, 删除 deletes them, 取消 ends editing.
 */
public class BookMarkFragment extends BaseRxFragment {
    /**
     * A page shorter than this ends load-more: 20 marks leaves it open, 13 closes it.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.cancle_edit_btn)
    Button mCancleEditBtn;
    @BindView(R.id.delete_btn)
    Button mDeleteBtn;

    private final BookServer server = new BookServer();
    private BookMarkAdapter adapter;
    private BookDetail bookDetail;
    private boolean editMode;
    /**
     * The last page shown; it moves only when a result arrives.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_mark;
    }

    @Override
    protected void initView() {
        // The arguments must carry a BookDetail under "book"; its novel id drives every request.
        bookDetail = getArguments().getParcelable("book");
        adapter = new BookMarkAdapter(getContext(), false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), rvList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BookMark mark = adapter.getItem(position);
            // In edit mode a tap only toggles the selection; the header count turns the data
            // position into the adapter row.
            if (editMode) {
                mark.setSelected(!mark.isSelected());
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                return;
            }
            ARouter.getInstance().build("/main/book_read")
                    .withParcelable("book", bookDetail)
                    .withParcelable("mChapter", mark.getChapter())
                    .withSerializable("book_mark", new ReadRecord(mark.getNovel_id(), mark.getChapter_id(), mark.getSegment_id()))
                    .navigation();
            // The host activity closes once the reader is opened.
            getActivity().finish();
        });
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            setEditMode(true);
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
        mCancleEditBtn.setOnClickListener(v -> setEditMode(false));
        mDeleteBtn.setOnClickListener(v -> deleteSelected());
        // Refresh always restarts at page 1, whatever the page field holds.
        mFreshView.setOnRefreshListener(layout -> load(1));
    }

    @Override
    protected void loadData() {
        load(1);
    }

    private void load(int page) {
        server.api().getBookMark(bookDetail.getNovel_id(), page, PAGE_SIZE)
                .compose(server.<PageResult<BookMark>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(result -> show(page, result.getData()), e -> {
                    mFreshView.finishRefresh();
                    // A first-page failure shows retry; a later one marks load-more as failed, and
                    // page stays at the last success.
                    if (page == 1) stateView.showRetry(); else adapter.loadMoreFail();
                });
    }

    private void show(int page, List<BookMark> marks) {
        this.page = page;
        mFreshView.finishRefresh();
        if (page == 1) {
            if (marks == null || marks.isEmpty()) {
                // An empty list replaces any old marks, and the return skips the load-more state.
                adapter.setNewData(new ArrayList<>());
                stateView.showEmpty("还没有书签");
                return;
            }
            stateView.showContent();
            adapter.setNewData(marks);
        } else if (marks != null) {
            adapter.addData(marks);
        }
        if (marks == null || marks.size() < PAGE_SIZE) adapter.loadMoreEnd(); else adapter.loadMoreComplete();
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.setEditMode(editMode);
        if (!editMode) {
            // Leaving edit mode unselects every loaded mark, so no selection carries over to the
            // next edit.
            for (BookMark mark : adapter.getData()) mark.setSelected(false);
        }
        mCancleEditBtn.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mDeleteBtn.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Every row changes its look, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        List<Integer> ids = new ArrayList<>();
        // Only marks loaded so far can be selected, so the ids come from the adapter's data.
        for (BookMark mark : adapter.getData()) {
            if (mark.isSelected()) ids.add(mark.getId());
        }
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择要删除的书签");
            return;
        }
        server.api().deleteMark(BookIdUtils.joinIds(ids))
                .compose(server.<String>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    // Success ends edit mode and reloads page 1; a failure leaves the selection as
                    // it was.
                    setEditMode(false);
                    load(1);
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
