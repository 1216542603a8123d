/*
 * Base for book-reply adapters. Rows come from the book_relay layout, and a ViewHolder binds that
 * layout's twelve views through ButterKnife. Subclasses choose the item type E and can use the
 * protected ImagePreview field and list.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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
import com.zenleno.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReplyAdapter<E> extends BaseAdapter<E, BaseReplyAdapter.ViewHolder> {


    protected ImagePreview imagePreview;

    /**
     * Created empty along with the adapter, as one list for the whole adapter rather than one per
     * row.
     */
    protected List<ImagePreview> imagePreviews = new ArrayList<>();

    public BaseReplyAdapter(@NonNull Context context) {
        // Every id bound in ViewHolder must exist in this layout, or creating a row throws during
        // binding.
        super(context, R.layout.book_relay);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Fields are package-private so the binding class in this package can assign them.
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
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_content)
        FormatContentView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;

        @BindView(R.id.iv_option)
        ImageView ivOption;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means each field is set before the adapter first uses the
            // holder.
            ButterKnife.bind(this,view);
        }
    }
}
