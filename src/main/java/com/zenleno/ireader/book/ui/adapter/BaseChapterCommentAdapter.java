/*
 * Base for adapters that show chapter comments, with each row built from the chapter_comment
 * layout. Each row is held in a ViewHolder whose fields ButterKnife fills from that layout.
 * Subclasses pick the item type E, and the night flag is state they can read; setNight changes it
 * and refreshes every row.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libservice.component.image.ImagePreview;

public abstract class BaseChapterCommentAdapter<E> extends BaseAdapter<E, BaseChapterCommentAdapter.ViewHolder> {


    /**
     * Starts false and changes only through setNight.
     */
    protected boolean night = false;
    protected ImagePreview imagePreview;

    public BaseChapterCommentAdapter(@NonNull Context context) {
        super(context, R.layout.chapter_comment);
    }
    /**
     * 设置页面主题
     *
     * @param night 是否是夜间模式
     */
    public void setNight(boolean night) {
        this.night = night;
        // Without this, rows already on screen would keep the old theme until they are scrolled
        // away and bound again.
        notifyDataSetChanged();
    }
    public static class ViewHolder extends BaseViewHolder {
        /**
         * Bound fields are package-private, not private, because the binding class in this package
         * assigns them directly.
         */
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        @BindView(R.id.line)
        View line;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }


    }
}
