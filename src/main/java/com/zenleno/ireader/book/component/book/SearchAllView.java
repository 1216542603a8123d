/*
 * Search landing panel that shows saved search history and hot search keys as tappable tags, plus
 * a vertical list of special entries, and reports taps to one OnSearchListener. History comes from
 * SearchHistoryManager when initView runs. The delete icon clears it, both in storage and on
 * screen. Hot keys and the special list arrive later through setSearchIndex, which relies on the
 * adapter created in initView. Every callback is skipped while no listener is set.
 */
package com.zenleno.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.SearchAllIndex;
import com.zenleno.ireader.book.ui.adapter.SearchSpecialAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.ArrayList;
import java.util.List;

import history.SearchHistoryManager;

/**
 * @Describe 搜索
 */
public class SearchAllView extends BaseView {

    /**
     * Hot-key tags filled by setSearchIndex; their last tag is always the fixed extra tag added
     * there.
     */
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.iv_delete)
    ModeImageView ivDelete;
    @BindView(R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    /**
     * History tags; this class sets them only in initView and in the delete handler.
     */
    @BindView(R.id.tagHistory)
    TagContainerLayout tagHistory;

    private SearchSpecialAdapter specialAdapter;

    /**
     * Receives all three tap callbacks; while null, taps on tags and list items do nothing.
     */
    private OnSearchListener searchListener;

    public SearchAllView(Context context) {
        this(context,null);
    }

    public SearchAllView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchAllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_all;
    }

    @Override
    protected void initView() {
        // History is read once here. Searches saved later do not show up in this view unless
        // something sets the tags again.
        tagHistory.setTags(SearchHistoryManager.getInstance().getHistory());
        // Only a plain tap is forwarded, with the tag text. Drag, cross and long-press events are
        // ignored.
        tagHistory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagClick(int position, String text) {
                if(searchListener != null){
                    searchListener.onHistoryTagClick(text);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });
        // Same handling as the history tags, but taps are reported as hot-key taps.
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagClick(int position, String text) {
                if(searchListener != null){
                    searchListener.onHotTagClick(text);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });



        // The adapter holds FloatingAd items (see onItemClick). It must exist before
        // setSearchIndex is called.
        specialAdapter = new SearchSpecialAdapter(getContext());
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvRecommend.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The position is the adapter's item index. The item is read only when a listener exists, then
     * passed to it.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (searchListener != null) {
            FloatingAd floatingAd = specialAdapter.getItem(position);
            searchListener.onAdClick(floatingAd);
        }
    }


    /**
     * Clears the stored history first, then shows an empty tag list so the screen matches storage.
     */
    @OnClick(R.id.iv_delete)
    public void onClick() {
        SearchHistoryManager.getInstance().clearHistory();
        tagHistory.setTags(new ArrayList<>());
    }


    /**
     * Despite its name, this sets the listener for ad taps as well as tag taps. Passing null turns
     * all three callbacks off.
     */
    public void setOnTagClickListener(OnSearchListener onTagClickListener) {
        this.searchListener = onTagClickListener;
    }

    /**
     * searchIndex must be non-null, and initView must already have run, because specialAdapter is
     * used at the end.
     */
    public void setSearchIndex(SearchAllIndex searchIndex) {
        List<SearchAllIndex.HotKey> hotKeyList = searchIndex.getHot_key();
        // A null or empty hot-key list leaves the current hot tags untouched. The special list
        // below is replaced either way.
        if(null != hotKeyList && !hotKeyList.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < hotKeyList.size(); i++) {
                list.add(hotKeyList.get(i).getSearch_key());
            }
            tagContainer.setTags(list);
            // The extra tag is appended after the keys. With keys "a" and "b" it becomes the third
            // tag, and getChildCount() - 1 = 2 selects it for the blue styling.
            tagContainer.addTag("热门小说榜");
            TagView tv = tagContainer.getTagView(tagContainer.getChildCount() - 1);
            tv.setTagTextColor(getContext().getResources().getColor(R.color.ali_blue));
            tv.setTagBackgroundColor(getContext().getResources().getColor(R.color.ali_blue_bg));
        }
        specialAdapter.setNewData(searchIndex.getSearch_special());
    }

    /**
     * Callbacks for the three kinds of tap in this panel.
     */
    public interface OnSearchListener{

        void onAdClick(FloatingAd ad);

        void onHistoryTagClick(String key);

        void onHotTagClick(String key);

    }
}
