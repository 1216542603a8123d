/*
 * Shows a grid of books four to a row inside a row of a list. initView builds the adapter, sets
 * the grid and opens a tapped book's detail page. setDatas swaps the list the grid shows.
 */
package com.zenleno.ireader.home.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;

import java.util.List;

/**
 * 名家佳作 in a row of a type's page: four books a line (one opens its detail); its 换一批
 * (tv_change_fame) is handled by the list the row is in.
 */
public class FameHeader extends BaseView {
    private BookAlikeAdapter adapter;

    public FameHeader(Context context) {
        this(context, null);
    }

    public FameHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_fame;
    }

    @Override
    protected void initView() {
        adapter = new BookAlikeAdapter(getContext());
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        // The tapped item goes to the detail route as the "book" parcelable. BookPoster writes
        // only novel_id into a parcel, so the detail page gets the id and nothing else.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position)).navigation());
    }

    public void setDatas(List<BookPoster> books) {
        // setNewData replaces the whole list. This relies on initView having already created the
        // adapter, since adapter is null before that.
        adapter.setNewData(books);
    }
}
