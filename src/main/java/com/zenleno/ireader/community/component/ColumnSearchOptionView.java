/*
 * Search options panel with two tag rows. The first shows past search keywords from
 * SearchHistoryManager. The second is a single-choice category row whose three tags map to the
 * values 1, 2 and 3. Taps are reported through SearchOptionListener. A repeat tap on the chosen
 * category reports 0 and clears it, and the delete icon wipes both the stored history and the
 * shown tags. initTags fills both rows and uses the bound containers, so it must run after
 * binding.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseRxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import history.SearchHistoryManager;

public class ColumnSearchOptionView extends BaseRxView {


    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;

    @BindView(R.id.tagCategory)
    TagContainerLayout tagCategory;

    private SearchOptionListener listener;


    /**
     * categoryNames and categoryValues are matched by index: tag position n reports
     * categoryValues[n] as an int.
     */
    private String[] categoryNames = new String[]{"男频", "女频", "综合"};
    private String[] categoryValues = new String[]{"1", "2", "3"};
    /**
     * Position of the highlighted category tag, or -1 when none is selected.
     */
    private int selectedCategory = -1;

    public ColumnSearchOptionView(@NonNull Context context) {
        this(context, null);
    }

    public ColumnSearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnSearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_option;
    }

    protected void initTags() {
        // The history row shows whatever list the manager returns at the moment initTags runs.
        List<String> searchHistory = SearchHistoryManager.getInstance().getHistory();
        tagContainer.setTags(searchHistory);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            // A keyword tap passes the tag text straight to the listener. With no listener the tap
            // is ignored.
            @Override
            public void onTagClick(int position, String text) {
                if (listener != null) {
                    listener.onKeywordSelected(text);
                }
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });


        tagCategory.setTags(Arrays.asList(categoryNames));
        tagCategory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                // clicking the selected category again clears the filter
                if (selectedCategory == position) {
                    if (listener != null) {
                        listener.onCategorySelected(Integer.parseInt("0"));
                    }
                    tagCategory.deselectTagView(position);
                    selectedCategory = -1;
                } else {
                    if (listener != null) {
                        listener.onCategorySelected(Integer.parseInt(categoryValues[position]));
                    }
                    // Only one category stays highlighted, because the previous one is deselected
                    // before the new one is selected. For example, with 0 selected, tapping 1
                    // reports 2, deselects 0 and selects 1. Tapping 1 again then reports 0 and
                    // leaves none selected.
                    if (selectedCategory != -1) {
                        tagCategory.deselectTagView(selectedCategory);
                    }
                    tagCategory.selectTagView(position);

                    selectedCategory = position;
                }

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
    }


    @OnClick(R.id.iv_delete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears the stored history and also the displayed tags, so the empty row shows at
                // once.
                SearchHistoryManager.getInstance().clearHistory();
                tagContainer.setTags(new ArrayList<>());
                break;
        }
    }


    /**
     * Callbacks for keyword and category picks. type is 1, 2 or 3, or 0 when the category filter
     * is cleared.
     */
    public interface SearchOptionListener {

        void onKeywordSelected(String keyword);

        void onCategorySelected(int type);
    }

    public void setOnSearchOptionListener(SearchOptionListener listener) {
        this.listener = listener;
    }

}
