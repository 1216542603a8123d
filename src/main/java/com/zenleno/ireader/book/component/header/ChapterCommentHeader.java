/*
 * Header for a chapter's comment list that shows a fixed label followed by the comment total. It
 * can also switch its text color for night reading. total starts at 0, so initData shows a count
 * of 0 until setTotal stores a new value and rewrites the label.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class ChapterCommentHeader extends BaseView {
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private int total = 0;

    public ChapterCommentHeader(Context context) {
        this(context, null);
    }

    @Override
    protected void initData() {
        // Uses the same format as setTotal; with the starting total this prints 全部本章评论 · 0.
        tvTotal.setText("全部本章评论 · " + total);
    }

    public void setNight(boolean isNight) {
        // Only the color changes; the text stays as initData or setTotal left it.
        tvTotal.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.color_title_night : R.color.color_title));
    }

    public void setTotal(int total) {
        this.total = total;
        // For example, setTotal(35) shows 全部本章评论 · 35.
        tvTotal.setText("全部本章评论 · " + this.total);
    }

    public ChapterCommentHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterCommentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_chapter_comment;
    }
}
