/*
 * Shows a fixed-width centered popup with a four-column grid of read options, plus a header
 * showing the book's cover, title and author. The constructor stores the layout ids, the three
 * flags, the book and the listener, then calls addInnerContent. setData must supply options and
 * iconIds before initPopupContent builds the ReadOptionAdapter from them, because Arrays.asList
 * throws on a null array. Grid taps go to onItemClicked, which forwards them to the listener and
 * dismisses for some positions. Header taps route to the book-detail or author screen through
 * ARouter.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import java.util.Arrays;

import me.jessyan.autosize.AutoSizeCompat;

public class LandScapeReadOptionDialog extends BaseCenterPopupView {




    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.popup_ll)
    LinearLayout popupLL;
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
     * Labels for the grid cells, one per item; they must be set through setData before the popup
     * content is initialized.
     */
    String[] options;
    /**
     * Passed to the adapter together with options.
     */
    int[] iconIds;
    protected int layoutId;
    protected int itemLayoutId;
    private BookDetail bookDetail;
    private OnSelectListener selectListener;
    /**
     * marked, carted and added are copied into the adapter on init. marked also decides whether a
     * tap on position 0 notifies the listener.
     */
    private boolean marked;
    private boolean carted;
    private boolean added;
    private ReadOptionAdapter adapter;

    public LandScapeReadOptionDialog(@NonNull Context context, int bindLayoutId,  int bindItemLayoutId, boolean marked, boolean carted, boolean added, BookDetail book, OnSelectListener listener) {
        super(context);
        this.layoutId = bindLayoutId;
        this.itemLayoutId=bindItemLayoutId;
        this.bookDetail=book;
        this.selectListener = listener;
        this.marked=marked;
        this.carted=carted;
        this.added=added;

        addInnerContent();
    }

    /**
     * Does nothing without a listener. Position 0 always dismisses, and notifies only when marked
     * is false: with marked false, tapping 0 closes and reports 0, with marked true it only
     * closes. Other positions always notify, and positions 4 and 6 also dismiss; tapping 2, for
     * example, reports 2 and leaves the popup open.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if(selectListener!=null){
            if(position==0){
                dismiss();
                if(!marked){
                    // Reads the item from the dialog's adapter field, not from the adapter
                    // parameter.
                    selectListener.onSelect(position, this.adapter.getItem(position));
                }
            }else{
                selectListener.onSelect(position, this.adapter.getItem(position));
                if(position==4||position==6){
                    dismiss();
                }
            }

        }

    }
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Re-applies AutoSize density scaling to the resources after the popup is shown, using 375
        // as the design size. The false flag makes it scale by height rather than by width.
        AutoSizeCompat.autoConvertDensity(super
                .getResources(), 375f, false);
    }
    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    /**
     * Does nothing until initPopupContent has created the adapter.
     */
    public void refreshAdapter() {
        if(adapter!=null){
            adapter.refresh();
        }
    }


    /**
     * Returns this so it can be chained after the constructor; it has to be called before the
     * content is initialized.
     */
    public LandScapeReadOptionDialog setData(String[] options, int[] iconIds) {
        this.options=options;
        this.iconIds=iconIds;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        topIv.setVisibility(GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        ViewGroup.LayoutParams  layout=popupLL.getLayoutParams();
        // Fixes the panel width at 375 dp converted to pixels, matching the 375 design size used
        // in doAfterShow.
        layout.width= ScreenUtils.dpToPx(375);
        popupLL.setLayoutParams(layout);
        // Built each time the content is initialized, replacing any earlier adapter that
        // refreshAdapter would have used.
        adapter=new ReadOptionAdapter(getContext(), itemLayoutId, iconIds, Arrays.asList(options));
        adapter.setOnItemClickListener(( quickAdapter,  itemView,  position)-> LandScapeReadOptionDialog.this.onItemClicked(quickAdapter,itemView,position));
        recyclerView.setAdapter(adapter);
        adapter.setTagEnabled(marked);
        adapter.setAdded(added);
        adapter.setCarted(carted);
        // Without a book, the header keeps its layout defaults and onViewClicked ignores taps.
        if(bookDetail!=null){
            tvAuthor.setText(bookDetail.getNovel_author());
            MyGlideApp.with(getContext()).load(bookDetail.getNovel_cover()).into(ivBook);
            tvBook.setText(bookDetail.getNovel_name());
        }

    }


    /**
     * Returns early when no book was given. A tap on the cover, title or detail opens the book
     * detail route with a BookPoster built from the novel id. A tap on the author opens the author
     * route with the author id.
     */
    @OnClick({R.id.iv_book, R.id.tv_book, R.id.tv_author, R.id.tv_detail})
    public void onViewClicked(View view) {
        if (bookDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_book:
            case R.id.tv_detail:
            case R.id.tv_book:
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                        .navigation();
                break;
            case R.id.tv_author:
                ARouter.getInstance().build("/main/author")
                        .withInt("author", bookDetail.getAuthor_id())
                        .navigation();
                break;
            default:
                break;
        }
    }
}
