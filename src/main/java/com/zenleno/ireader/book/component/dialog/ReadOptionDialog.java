/*
 * Attached popup for a book while reading. It shows a header with the cover, title and author, and
 * a four-column grid of options built from labels and icons supplied by the caller. Layout ids,
 * state flags and the book are fixed by the constructor, and setItems must supply the grid data
 * before the content is initialised. Grid taps are passed by position to an XPopup
 * OnSelectListener. Header taps open the book detail or author page through ARouter.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.adapter.ReadOptionAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

import java.util.Arrays;

/**
 * @Describe 阅读选项对话框
 */
public class ReadOptionDialog extends BaseAttachPopupView {

    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReadOptionAdapter adapter;

    private BookDetail book;
    private OnSelectListener selectListener;
    /**
     * Option labels and their icons, set through setItems; a null labels array makes
     * initPopupContent throw in Arrays.asList.
     */
    String[] items;
    int[] iconIds;
    protected int layoutId;
    protected int itemLayoutId;

    /**
     * Flags copied into the adapter on init; marked also decides whether tapping the first option
     * is reported.
     */
    private boolean carted;
    private boolean added;

    private boolean marked;


    public ReadOptionDialog(@NonNull Context context, int bindLayoutId, int bindItemLayoutId, boolean marked, boolean carted, boolean added, BookDetail book, OnSelectListener selectListener) {
        super(context);
        layoutId = bindLayoutId;
        itemLayoutId = bindItemLayoutId;
        this.book = book;
        this.selectListener = selectListener;
        this.marked = marked;
        this.carted = carted;
        this.added = added;
        // Called only after layoutId is assigned, because getImplLayoutId returns that field and
        // would give 0 before the assignment.
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    /**
     * Lets the caller redraw the grid after changing state; does nothing before the content is
     * initialised.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }

    }

    /**
     * Returns this so it can be chained after the constructor; it must run before
     * initPopupContent.
     */
    public ReadOptionDialog setItems(String[] items, int[] iconIds) {
        this.items = items;
        this.iconIds = iconIds;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ReadOptionAdapter(getContext(), itemLayoutId, iconIds, Arrays.asList(items));
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // Flags are pushed after the adapter is attached and hold only the constructor values.
        adapter.setTagEnabled(marked);
        adapter.setAdded(added);
        adapter.setCarted(carted);
        // Without a book the header keeps its layout defaults, and header taps are ignored.
        if (book != null) {
            tvAuthor.setText(book.getNovel_author());
            MyGlideApp.with(getContext()).load(book.getNovel_cover()).into(ivBook);
            tvBook.setText(book.getNovel_name());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null) {
            // Position 0 always closes the popup and is reported only when marked is false. Every
            // other position is reported, and positions 4 and 6 also close the popup. For example,
            // position 2 is reported and the popup stays open.
            if (position == 0) {
                dismiss();
                if (!marked) {
                    // Looks up the item through the adapter field, not the parameter of the same
                    // name.
                    selectListener.onSelect(position, this.adapter.getItem(position));
                }
            } else {
                selectListener.onSelect(position, this.adapter.getItem(position));
                if (position == 4 || position == 6) {
                    dismiss();
                }

            }
        }
    }


    @OnClick({R.id.iv_book, R.id.tv_book, R.id.tv_author, R.id.tv_detail})
    public void onViewClicked(View view) {
        if (book == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_book:
            case R.id.tv_book:
            case R.id.tv_detail:
                // Cover, title and detail all open the book detail page, passing a BookPoster
                // built from the novel id.
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(book.getNovel_id()))
                        .navigation();

                break;
            case R.id.tv_author:

                // The author name opens the author page with the author id as an int extra.
                ARouter.getInstance().build("/main/author")
                        .withInt("author", book.getAuthor_id())
                        .navigation();
                break;
            default:
                break;
        }
    }
}
