/*
 * Displays up to fifteen tag chips for a book category, highlights the selected one, and opens a
 * tag list screen for the selected tag from a "more" button. The constructor copies the tags;
 * bindData turns them into chip texts, wires the chip click handler and then selects the first
 * chip; setIndex highlights a chip chosen from outside. Highlighting rebuilds every chip and then
 * colours one, which wipes out the previous highlight. A registered OnTagClickListener hears a
 * selection as the chip's text.
 */
package com.zenleno.ireader.home.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.TypeTag;
import com.zenleno.libbase.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TypeTagHeader extends BaseView {
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tv_tag_more)
    TextView tvTagMore;
    /**
     * Holds its own copy of the constructor list, so later changes to the caller's list don't
     * reach the chips.
     */
    private List<TypeTag> typeTags = new ArrayList<>();
    /**
     * Filled by bindData; the text at index i is the chip at position i, which setIndex and the
     * click handler rely on.
     */
    private List<String> tagTexts;
    private OnTagClickListener tagClickListener;
    private int typeId;

    /**
     * Text of the highlighted chip, sent as "tag" by onClick; null until a chip has been selected.
     */
    private String selectedTag;


    public TypeTagHeader(Context mContext, List<TypeTag> typeTags, int typeId) {
        super(mContext, null, 0);
        this.typeTags.addAll(typeTags);
        this.typeId = typeId;
        tagTexts = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_type_tag;
    }


    @Override
    protected void bindData() {
        if (!typeTags.isEmpty()) {
            // Breaks right after adding index 14, so at most fifteen texts: twenty tags give texts
            // 0 to 14, three tags give all three.
            for (int i = 0; i < typeTags.size(); i++) {
                tagTexts.add(typeTags.get(i).getTag_tag());
                if (i == 14) {
                    break;
                }
            }
        }
        tagContainer.setTags(tagTexts);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // selectedTag is updated here only when a listener is registered.
                if (tagClickListener != null) {
                    tagClickListener.onTagSelected(text);
                    selectedTag = text;
                }
                // Rebuilding clears the colours of every chip, so only the tapped one ends up
                // highlighted; it has to come before getTagView because the rebuilt chips replace
                // the old views.
                tagContainer.removeAllTags();
                tagContainer.setTags(tagTexts);
                tagContainer.getTagView(position).setTagBorderColor(getResources().getColor(R.color.ali_blue));
                tagContainer.getTagView(position).setTagTextColor(getResources().getColor(R.color.ali_blue));

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        selectFirstTag();

    }

    /**
     * Reports the first text to the listener, colours chip 0 and records it. Does nothing when no
     * listener is set or there are no texts, so a listener registered after bindData needs another
     * call to get the first selection.
     */
    public void selectFirstTag() {
        if (tagClickListener != null && !tagTexts.isEmpty()) {
            tagClickListener.onTagSelected(tagTexts.get(0));
            tagContainer.getTagView(0).setTagBorderColor(getResources().getColor(R.color.ali_blue));
            tagContainer.getTagView(0).setTagTextColor(getResources().getColor(R.color.ali_blue));
            selectedTag = tagTexts.get(0);
        }

    }

    @OnClick(R.id.tv_tag_more)
    public void onClick(View view) {
        // Opens "/main/type_tag" with the category id and the current selectedTag, which is still
        // null if no chip has been selected.
        if (view.getId() == R.id.tv_tag_more) {
            ARouter.getInstance()
                    .build("/main/type_tag")
                    .withInt("type_id", typeId)
                    .withString("tag", selectedTag)
                    .navigation();
        }
    }


    /**
     * Uses the same rebuild-then-colour steps as a tap but does not notify the listener. Indices
     * above 14 return after the rebuild, so index 16 leaves every chip uncoloured and selectedTag
     * unchanged.
     */
    public void setIndex(int index) {
        tagContainer.removeAllTags();
        tagContainer.setTags(tagTexts);
        if (index > 14) {
            return;
        }
        selectedTag = tagTexts.get(index);
        tagContainer.getTagView(index).setTagBorderColor(getResources().getColor(R.color.ali_blue));
        tagContainer.getTagView(index).setTagTextColor(getResources().getColor(R.color.ali_blue));

    }


    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }


    public interface OnTagClickListener {
        void onTagSelected(String tag);
    }

}
