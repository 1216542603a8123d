/*
 * Shows a titled four-column grid of book posters for a search tag, with a "more" link to the
 * tag's full list. bindData sets the title, adapter and stored posters; refreshPosters swaps data
 * and title later, and the header hides itself whenever the poster list is empty. Tapping a poster
 * opens its detail screen marked as coming from search.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.SearchTagAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchNovelHeader extends BaseView  {
    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.rv_tags)
     MyRecyclerView rvTags;
    @BindView(R.id.tv_more)
     TextView tvMore;
    /**
     * Local copy filled by the constructor; refreshPosters does not update it.
     */
    private List<BookPoster> posters = new ArrayList<>();
    private SearchTagAdapter adapter;
    /**
     * Shown as the title and forwarded by "more"; replaced on each refresh.
     */
    private String tag;
    public SearchNovelHeader(Context context, List<BookPoster> posters, String tag) {
        this(context, null, 0);
        this.posters.addAll(posters);
        this.tag = tag;

    }
    public SearchNovelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_search_novel;
    }

    @Override
    protected void bindData() {
        // Title comes from the tag; the grid uses four spans, so 6 posters fill one full row and a
        // second row of 2.
        tvTitle.setText(tag);
        adapter = new SearchTagAdapter(getContext());
        rvTags.setLayoutManager(new GridLayoutManager(getContext(),4));
        rvTags.setAdapter(adapter);
        adapter.setNewData(posters);

        adapter.setOnItemClickListener(this::onPosterItemClick);
        if(posters.isEmpty()){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Passes the tapped poster itself as a parcelable along with the search flag set to true.
     */
    private void onPosterItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", this.adapter.getItem(position))
                .withBoolean("search", true)
                .navigation();
    }

    /**
     * Guards both the adapter and the title view so a call before bindData only stores the tag and
     * sets visibility; the list is assumed non-null.
     */
    public void refreshPosters(List<BookPoster> posters, String tag) {
        if(adapter!=null){
            adapter.setNewData(posters);
        }
        this.tag = tag;
        if(tvTitle!=null){
            tvTitle.setText(tag);
        }
        if(posters.isEmpty()){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }

    }

    /**
     * Opens the tag list screen for the current tag.
     */
    @OnClick(R.id.tv_more)
    public void onClick() {
        ARouter.getInstance().build("/main/tag_list")
                .withString("tag", tag)
                .navigation();
    }


}
