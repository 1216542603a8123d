/*
 * Binds each column comment in the same row layout as forum comments, reusing BlogCommentAdapter's
 * static helpers for the like display and the reply preview block. The author mark depends on
 * authorId, which can be set after rows are already shown.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 专栏文章的评论列表: each comment with its first replies; the reply area, "more", like and option
 * taps go to the screen's child-click listener.
 */
public class ColumnCommentAdapter extends BaseAdapter<ColumnComment, BaseViewHolder> {
    /**
     * Zero until setAuthorId is called, so before then only comments flagged by isAuthor() show
     * the mark.
     */
    private int authorId;
    private int articleId;
    private int columnId;

    public ColumnCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_comment);
    }

    /** The article and column the comments belong to. */
    public void setIds(int articleId, int columnId) {
        this.articleId = articleId;
        this.columnId = columnId;
    }

    /** The column's writer: that user's comments carry the author mark. */
    public void setAuthorId(int authorId) {
        this.authorId = authorId;
        // Rebinds every row so comments already on screen pick up the mark for the new author id.
        notifyDataSetChanged();
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ColumnComment item) {
        UserBean user = item.getUser();
        HeaderView head = helper.getView(R.id.iv_head);
        if (user != null) {
            head.setUrl(user.getUser_head());
            head.setUser_id(user.getUser_id());
        } else {
            head.setUrl("");
            head.setUser_id(0);
        }
        helper.setText(R.id.tv_name, user == null ? "" : user.getUser_nickname());
        // Either the comment's own author flag or a writer id equal to authorId shows the mark.
        helper.getView(R.id.tv_owner).setVisibility(item.isAuthor() || (user != null && user.getUser_id() == authorId) ? View.VISIBLE : View.GONE);
        HtmlConverter.setHtmlText(item.getContent(), helper.getView(R.id.tv_content));
        ImageView extra = helper.getView(R.id.iv_comment_extra);
        if (!TextUtils.isEmpty(item.getImg())) {
            extra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(item.getImg()).into(extra);
        } else {
            extra.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.getCreate_time()));
        // Liked means isding equals 1; any other value is shown as not liked.
        BlogCommentAdapter.bindLike(helper, item.getLike_count(), item.getIsding() == 1);
        // Passes the reply count, which is zero when the list is null, and a function that builds
        // each preview line as nickname, full-width colon and text, with "" for a missing user or
        // content. For example, user B replying "ok" gives "B：ok". The function indexes
        // getReplylist() directly, so it expects i below the count passed.
        BlogCommentAdapter.showReplies(context, helper, item.getReplylist() == null ? 0 : item.getReplylist().size(), i -> {
            ColumnComment reply = item.getReplylist().get(i);
            return (reply.getUser() == null ? "" : reply.getUser().getUser_nickname()) + "：" + (reply.getContent() == null ? "" : reply.getContent());
        });
        helper.addOnClickListener(R.id.ll_reply, R.id.tv_more, R.id.ll_like, R.id.iv_option);
    }
}
