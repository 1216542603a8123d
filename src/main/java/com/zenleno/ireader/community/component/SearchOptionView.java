/*
 * Shows two tag rows for a search screen: recent search history, and a fixed set of categories
 * that acts as a single-choice toggle. A history tap passes the tag text to the listener. A
 * category tap reports that category's id, and tapping the selected one again reports 0 and clears
 * the selection. The delete button wipes the stored history and empties the history row. Selection
 * still updates when no listener is set.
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

public class SearchOptionView extends BaseRxView {
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tagCategory)
    TagContainerLayout tagCategory;

    /**
     * Optional; each callback is skipped while it is null.
     */
    private OnSearchOptionListener listener;

    /**
     * Parallel to categoryIds: the tag at index i reports categoryIds[i], so both arrays must keep
     * the same length and order.
     */
    private String[] categoryNames = new String[]{"官方动态", "创作交流", "江湖茶馆", "评文赏析", "脑洞爆炸", "衍生文化", "女频天地"};
    /**
     * Example: tapping the first category tag reports 4, and tapping the third reports 2.
     */
    private String[] categoryIds = new String[]{"4", "1", "2", "3", "5", "7", "8"};

    /**
     * 当前选择的分类
     */
    private int selectedCategory = -1;

    public SearchOptionView(@NonNull Context context) {
        this(context, null);
    }

    public SearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchOptionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void bindData() {
        // History is read from SearchHistoryManager here, at bind time.
        List<String> tags = SearchHistoryManager.getInstance().getHistory();
        tagContainer.setTags(tags);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int i, String s) {
                if (null != listener) {
                    listener.onTagClick(s);
                }
            }

            @Override
            public void onTagLongClick(int i, String s) {

            }

            @Override
            public void onTagCrossClick(int i) {

            }

            @Override
            public void onSelectedTagDrag(int i, String s) {

            }
        });

        tagCategory.setTags(Arrays.asList(categoryNames));
        tagCategory.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int i, String s) {
                // Tapping the already selected category toggles it off: the listener gets 0, the
                // tag is deselected and selectedCategory returns to -1.
                if (selectedCategory == i) {
                    if (null != listener) {
                        listener.onCategoryClick(Integer.parseInt("0"));
                    }
                    tagCategory.deselectTagView(i);
                    selectedCategory = -1;
                } else {
                    if (null != listener) {
                        // The listener is told before the tag views change.
                        listener.onCategoryClick(Integer.parseInt(categoryIds[i]));
                    }

                    // The previous selection is deselected first, so at most one category tag is
                    // selected at a time, and selectedCategory holds its index or -1.
                    if (selectedCategory != -1) {
                        tagCategory.deselectTagView(selectedCategory);
                    }

                    tagCategory.selectTagView(i);
                    selectedCategory = i;

                }
            }

            @Override
            public void onTagLongClick(int i, String s) {

            }

            @Override
            public void onTagCrossClick(int i) {

            }

            @Override
            public void onSelectedTagDrag(int i, String s) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_option;
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears the stored history, then shows an empty list so the row matches the
                // store.
                SearchHistoryManager.getInstance().clearHistory();
                tagContainer.setTags(new ArrayList<>());
                break;
            default:
                break;
        }
    }

    public void setOnSearchOptionListener(OnSearchOptionListener listener) {
        this.listener = listener;
    }

    public interface OnSearchOptionListener {
        void onTagClick(String tag);


        /**
         * Receives an id from categoryIds, or 0 when the selected category is tapped again.
         */
        void onCategoryClick(int category);
    }
}
