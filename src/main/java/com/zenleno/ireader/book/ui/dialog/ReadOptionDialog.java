/*
 * An attached popup that shows a book's cover, title and author above a four-column grid of
 * options. A tap on an option reports its position and item to selectListener. A tap on the cover,
 * title or detail view opens the book-detail route, and a tap on the author opens the author
 * route. setStringData must be called before the popup initializes, because initPopupContent
 * passes options to Arrays.asList, which throws on a null array.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.adapter.ReadOptionAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.utils.image.GlideApp;

import java.util.Arrays;

public class ReadOptionDialog extends AttachPopupView{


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

    /**
     * These two arrays are supplied together by setStringData and handed unchanged to the adapter.
     */
    int[] optionIcons;
    String[] options;
    /**
     * layoutId comes from the caller and is returned by getImplLayoutId, so that layout must
     * contain every id bound here. itemLayoutId is passed on to the adapter for its grid cells.
     */
    protected int layoutId, itemLayoutId;
    private OnSelectListener selectListener;
    private BookDetail book;
    private ReadOptionAdapter adapter;

    public ReadOptionDialog(@NonNull Context context, int layoutId, int itemLayoutId, BookDetail book, OnSelectListener selectListener) {
        super(context);
        this.layoutId=layoutId;
        this.itemLayoutId = itemLayoutId;
        this.book = book;
        this.selectListener = selectListener;
        addInnerContent();
    }


    /**
     * Does nothing until initPopupContent has created the adapter.
     */
    public void refreshAdapter(){
        if (adapter!=null){
            adapter.refresh();
        }
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Four columns: for example, 8 options fill two rows and 9 options fill three.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new ReadOptionAdapter(getContext(),itemLayoutId, optionIcons, Arrays.asList(options));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectListener != null) {
                // Passes the grid position together with the adapter's item at that position.
                selectListener.onSelect(position, adapter.getItem(position));
            }
        });
        recyclerView.setAdapter(adapter);
        // Without a book, the header views keep whatever their layout defines, and onViewClicked
        // returns early.
        if (book!=null){
            tvAuthor.setText(book.getNovel_author());
            // The book's cover path is appended to a fixed image-host prefix, and Glide loads the
            // result into the cover view.
            GlideApp.with(getContext()).load("http://images.example" + book.getNovel_cover())
                    .into(ivBook);
            tvBook.setText(book.getNovel_name());
        }
    }


    @OnClick({R.id.iv_book, R.id.tv_author, R.id.tv_book, R.id.tv_detail})
    public void onViewClicked(View view) {
        // With no book there is no id to navigate with, so header clicks are ignored.
        if (book==null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_author:
                ARouter.getInstance().build("/main/author")
                        .withInt("author", book.getAuthor_id()).navigation();
                break;
            case R.id.iv_book:
            case R.id.tv_book:
            case R.id.tv_detail:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(book.getNovel_id())).navigation();
                break;
            default:
                break;
        }
    }


    /**
     * Stores the array references as given and returns this, so it can be chained after the
     * constructor and before the popup is shown.
     */
    public ReadOptionDialog setStringData(String[] options, int[] optionIcons){
        this.options = options;
        this.optionIcons = optionIcons;
        return this;

    }
}
