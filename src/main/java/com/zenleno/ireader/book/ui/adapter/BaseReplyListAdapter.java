/*
 * Base for adapters that show reply rows from the item_reply_list layout, with the element type E
 * left to subclasses. It fixes the row layout and holder type, records the theme's night-mode
 * state once at construction, and offers image-preview fields for subclasses to fill. The holder
 * binds its seventeen views by id in its own constructor, so a row's views are ready before any
 * subclass binding code runs.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.ireader.widget.FormatContentView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

public abstract class BaseReplyListAdapter<E> extends BaseAdapter<E, BaseReplyListAdapter.ViewHolder> {

    /**
     * Starts empty and nothing here adds to it, so subclasses own its contents.
     */
    protected List<ImagePreview> imagePreviews = new ArrayList<>();
    protected ImagePreview previewImage;
    /**
     * Read once in the constructor and final, so a theme change after the adapter is created is
     * not seen here.
     */
    protected final boolean nightMode;


    public BaseReplyListAdapter(@NonNull Context context) {
        super(context, R.layout.item_reply_list);
        this.nightMode = ThemeManager.getInstance().isNightMode();
    }

    public static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_comment)
        FormatContentView tvComment;
        @BindView(R.id.tv_reply_first)
        TextView tvReplyFirst;
        @BindView(R.id.tv_reply_sec)
        TextView tvReplySec;
        @BindView(R.id.tv_reply_three)
        TextView tvReplyThree;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;


        /**
         * Binding in the constructor sets every field as soon as a holder exists, and a layout
         * missing one of the ids fails here rather than later at bind time.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
