/*
 * Header above the stand-alone comment list that only shows the comment total; the book detail
 * passed to the constructor is stored, but bindData fills nothing from it.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.libbase.base.view.BaseView;

/**
 * @Desc 独立评论的顶部
 */
public class CommentHeader extends BaseView {

    @BindView(R.id.tv_count)
    TextView tvCount;


    private BookDetail bookDetail;

    public CommentHeader(Context context, BookDetail poster){
        this(context,null,0);
        this.bookDetail =poster;

    }

    public CommentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    @Override
    protected int getLayoutId() {
        return R.layout.header_comment;
    }

    @Override
    protected void bindData() {

    }


    public void setCommentTotal(int total){
        // Builds the label from the total with no space, so 8 gives "8条评论".
        tvCount.setText(total+"条评论");
    }
}
