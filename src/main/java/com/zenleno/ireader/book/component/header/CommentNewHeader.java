/*
 * Header above the comment list that shows the review total and a radio group for sorting by
 * newest or hottest. bindData attaches the group's listener, which passes each change of the
 * checked button to the SortClickListener when one is set.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * @Desc 独立评论的顶部
 */
public class CommentNewHeader extends BaseView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.commnet_select_rg)
    RadioGroup commnetSelectRg;




    private SortClickListener sortClickListener;

    public CommentNewHeader(Context context){
        this(context,null);


    }



    public CommentNewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentNewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    @Override
    protected int getLayoutId() {
        return R.layout.header_comment_new;
    }

    @Override
    protected void bindData() {
        commnetSelectRg.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changes made before a listener is set are dropped, not replayed later.
        if (sortClickListener==null)return;
        // Any checked id other than new_comment_rbtn counts as hot, including -1, which RadioGroup
        // reports when the selection is cleared.
        if (checkedId==R.id.new_comment_rbtn){
            sortClickListener.onNewSelected();
        }else{
            sortClickListener.onHotSelected();

        }
    }


    public void setCommentTotal(int total){
        // Builds the label from the total, so 30 gives "30条书评".
        tvCount.setText(total+"条书评");
    }

    public void setOnSortClickListener(SortClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

    public interface SortClickListener{

        void onNewSelected();
        void onHotSelected();
    }
}
