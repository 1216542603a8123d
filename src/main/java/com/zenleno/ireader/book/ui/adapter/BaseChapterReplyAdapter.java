/*
 * Base for chapter-reply adapters. Rows come from the chapter_reply layout, and their views are
 * reached through a ViewHolder that ButterKnife binds from the item view. Subclasses choose the
 * item type E.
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

public abstract class BaseChapterReplyAdapter<E> extends BaseAdapter<E, BaseChapterReplyAdapter.ViewHolder> {


    protected ImagePreview imagePreview;

    public BaseChapterReplyAdapter(@NonNull Context context) {
        // The layout passed up here must hold every id the ViewHolder binds, or binding throws
        // when a row is created.
        super(context, R.layout.chapter_reply);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Fields stay package-private because the binding class assigns them directly.
         */
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;


        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_option)
        ImageView ivOption;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;

        /**
         * Binding happens in the constructor, so every field is set before the adapter uses the
         * holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
