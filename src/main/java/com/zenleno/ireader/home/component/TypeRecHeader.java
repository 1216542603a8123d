/*
 * Shows a header with a fixed category title and a four-column grid of book posters; tapping a
 * poster opens a book detail screen through ARouter and passes the tapped item along as a
 * Parcelable. initView builds the adapter and grid, and initListener attaches the click handler to
 * that same adapter, so it relies on initView having run first. setDatas swaps in the posters to
 * show, and initData hides the padding view.
 */
package com.zenleno.ireader.home.component;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.R;

import java.util.List;

public class TypeRecHeader extends BaseView {
    @BindView(com.zenleno.ireader.R.id.tv_change_rec)
    TextView tvChangeRookie;
    @BindView(com.zenleno.ireader.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.zenleno.ireader.R.id.view_padding_rookie)
    View viewPadding;

    /**
     * Created in initView and used by initListener and setDatas, so neither of those may run
     * before initView.
     */
    private BookAlikeAdapter bookAlikeAdapter;

    public TypeRecHeader(Context mContext) {
        this(mContext, null);
    }

    public TypeRecHeader(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public TypeRecHeader(Context mContext, AttributeSet mAttrs, int mDefStyleAttr) {
        super(mContext, mAttrs, mDefStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.header_type_rec;
    }

    @Override
    protected void initView() {
        super.initView();
        bookAlikeAdapter = new BookAlikeAdapter(getContext());
        // Four columns, so eight posters fill two rows and five posters leave three empty cells on
        // the second row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(),4));
        rvList.setAdapter(bookAlikeAdapter);


    }

    @Override
    protected void initListener() {
        super.initListener();
        bookAlikeAdapter.setOnItemClickListener((adapter, view, position) -> openBookDetail(adapter, view, position));
    }

    @Override
    protected void initData() {
        // Puts a fixed text in the title and removes the padding view from layout, since GONE
        // takes no space.
        tvType.setText("分类强推");
        viewPadding.setVisibility(GONE);
    }

    /**
     * Looks up the item by position in the adapter's current data and casts it to Parcelable, so
     * every poster passed to setDatas must implement Parcelable or the cast fails when it is
     * tapped.
     */
    private static void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", (Parcelable) adapter.getData().get(position))
                .navigation();
    }

    public void setDatas(List<BookPoster> bookPosters) {
        // setNewData replaces the whole list rather than appending to it.
        bookAlikeAdapter.setNewData(bookPosters);
    }
}
