/*
 * Shelf header that shows one recommended book: its cover, name, author and description, plus an
 * add-to-shelf button. The button's label and selected state show whether the book is already
 * shelved. The book comes from the constructor or from setBook/setItem and is kept in the book
 * field. onClick reads that field to open the detail page or the shelf guide list, or to pass the
 * novel id to an OnAddShellListener. The empty block posts a HomeEvent when tapped, and
 * setNightMode recolors the views.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;

import org.greenrobot.eventbus.EventBus;

public class ShellRecommendHeader extends BaseView {
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.addshelf_tv)
    TextView addShelfTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.divider_view)
    View dividerView;
    /**
     * Null until a book is supplied. The add-shelf and content taps then fall back to novel id 0,
     * while the poster tap passes whatever this holds.
     */
    private BookPoster book;
    /**
     * Optional; add-shelf taps are dropped while it is null.
     */
    private OnAddShellListener addShellListener;

    public ShellRecommendHeader(Context context, BookPoster book) {
        this(context, null, 0);
        this.book = book;
    }

    public ShellRecommendHeader(Context context) {
        this(context, null, 0);
    }

    public ShellRecommendHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_shell_recommend;
    }

    @Override
    protected void initView() {
        // Delegates to setItem, which ignores a null book and leaves the views as laid out.
        setItem(book);
    }

    /**
     * Sets both the label and the selected flag. It only changes the view, not the book's is_shelf
     * value.
     */
    public void setAddShelfState(boolean inShelf) {
        addShelfTv.setText((inShelf ? "已在书架" : "加入书架"));
        addShelfTv.setSelected(inShelf);
    }

    public void setEmptyVisible(boolean state) {
        if (state) {
            llEmpty.setVisibility(VISIBLE);
        } else {
            llEmpty.setVisibility(GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id. ll_content has no field here and is bound only to route
     * taps to this method.
     */
    @OnClick({R.id.iv_poster, R.id.tv_name, R.id.addshelf_tv, R.id.ll_content, R.id.ll_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_poster:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", book)
                        .navigation();
                break;
            // The listener gets novel id 0 when no book is set, for example before setBook; the
            // caller decides what to do with that id.
            case R.id.addshelf_tv:
                if (addShellListener != null) {
                    addShellListener.onAddShell(book != null ? book.getNovel_id() : 0);
                }
                break;
            // Opens the shelf guide list keyed by novel_id, which is also 0 when there is no book.
            case R.id.ll_content:
                ARouter.getInstance().build("/main/shelf_guide_list")
                        .withInt("novel_id", book != null ? book.getNovel_id() : 0)
                        .navigation();
                break;
            case R.id.ll_empty:
                EventBus.getDefault().post(new HomeEvent());
                break;
        }

    }

    public void setBook(BookPoster book) {
        setItem(book);
    }

    /**
     * A null book is ignored, keeping the previous book and views (no book: no add button). Only
     * is_shelf == 1 counts as in the shelf; any other value shows "加入书架".
     */
    public void setItem(BookPoster book) {
        if (book == null) {
            return;
        }
        this.book = book;
        // Loads the cover through the project's Glide wrapper with corner value 4, scoped to this
        // view.
        MyGlideApp.with(ShellRecommendHeader.this)
                .loadCorner(book.getNovel_cover(), 4)
                .into(ivPoster);
        tvName.setText(book.getNovel_name());
        tvAuthor.setText(book.getNovel_author());
        tvDesc.setText(book.getNovel_info());
        setAddShelfState(book.getIs_shelf() == 1);
        addShelfTv.setVisibility(VISIBLE);
    }

    /**
     * Night mode sets the empty background, title, divider, description and tip colors, and the
     * day branch resets each of those five.
     */
    public void setNightMode(boolean isNight) {
        if (isNight) {
            llEmpty.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvName.setTextColor(getResources().getColor(R.color.color_title_night));
            dividerView.setBackgroundColor(getResources().getColor(R.color.color_line_night));
            tvDesc.setTextColor(getResources().getColor(R.color.gray_999_night));
            tvTip.setTextColor(getResources().getColor(R.color.gray_666));
        } else {
            tvName.setTextColor(getResources().getColor(R.color.color_title));
            tvDesc.setTextColor(getResources().getColor(R.color.gray_999));
            llEmpty.setBackgroundColor(getResources().getColor(R.color.color_background));
            dividerView.setBackgroundColor(getResources().getColor(R.color.color_line));
            tvTip.setTextColor(getResources().getColor(R.color.gray_666_night));
        }
    }

    public void setOnAddShellListener(OnAddShellListener addShellListener) {
        this.addShellListener = addShellListener;
    }

    /**
     * Callback for the add-shelf button. It receives the current book's novel id, or 0 when there
     * is none.
     */
    public interface OnAddShellListener {
        void onAddShell(int novelId);
    }
}
