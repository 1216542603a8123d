/*
 * Fills each comment row: avatar and name from its user, an author mark when that user's id
 * matches `authorId`, HTML content, the first image, the time, the like state, and at most
 * `REPLY_LINES` reply lines. `bindLike` and `showReplies` are static and package-visible. They
 * take only a holder and plain values or a `ReplyText`, so they read no `BlogComment` field. Every
 * tap area is registered as a child click, so the screen's listener decides what each one does.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

/**
 * 帖子详情的评论列表: each comment with its first replies; the reply area, "more", like and option
 * taps go to the screen's child-click listener.
 */
public class BlogCommentAdapter extends BaseAdapter<BlogComment, BaseViewHolder> {
    /** Replies shown under a comment before "查看全部回复". */
    static final int REPLY_LINES = 2;
    /**
     * 0 until `setAuthorId` is called. Each bind compares the comment user's id with it.
     */
    private int authorId;

    public BlogCommentAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_comment);
    }

    /** The blog's writer: that user's comments carry the author mark. */
    public void setAuthorId(int authorId) {
        this.authorId = authorId;
        // Redraws every row, so author marks also update on rows already bound.
        notifyDataSetChanged();
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BlogComment item) {
        UserBean user = item.getUser();
        HeaderView head = helper.getView(R.id.iv_head);
        // With no user, the head view is not updated, the name is blank and the author mark is
        // hidden.
        if (user != null) {
            head.setUrl(user.getUser_head());
            head.setUser_id(user.getUser_id());
        }
        helper.setText(R.id.tv_name, user == null ? "" : user.getUser_nickname());
        helper.getView(R.id.tv_owner).setVisibility(user != null && user.getUser_id() == authorId ? View.VISIBLE : View.GONE);
        HtmlConverter.setHtmlText(item.getContent(), helper.getView(R.id.tv_content));
        ImageView extra = helper.getView(R.id.iv_comment_extra);
        // Only the first image is shown, and only when the list is non-empty and its path is not
        // empty.
        if (item.getImages() != null && !item.getImages().isEmpty() && !TextUtils.isEmpty(item.getImages().get(0).getFile_path())) {
            extra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(item.getImages().get(0).getFile_path()).into(extra);
        } else {
            extra.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.getAdd_time()));
        bindLike(helper, item.getLike_count(), item.isIs_like());
        // A null reply list counts as 0, so the lambda is never called and never reads the null
        // list.
        showReplies(context, helper, item.getReplylist() == null ? 0 : item.getReplylist().size(),
                i -> replyLine(item.getReplylist().get(i)));
        // These four views report taps through the adapter's child-click listener rather than
        // handling them here.
        helper.addOnClickListener(R.id.ll_reply, R.id.tv_more, R.id.ll_like, R.id.iv_option);
    }

    /**
     * Example: reply by A to B gives "A 回复@B：text". Without a reply user, it gives "A：text". A
     * null content becomes empty.
     */
    private static String replyLine(BlogComment reply) {
        String name = reply.getUser() == null ? "" : reply.getUser().getUser_nickname();
        String to = reply.getReplyuser() == null ? "" : " 回复@" + reply.getReplyuser().getUser_nickname();
        return name + to + "：" + (reply.getContent() == null ? "" : reply.getContent());
    }

    static void bindLike(BaseViewHolder helper, int count, boolean liked) {
        helper.setText(R.id.tv_item_like_num, String.valueOf(count));
        // The count's selected state and the heart icon both follow `liked`.
        helper.getView(R.id.tv_item_like_num).setSelected(liked);
        ((ImageView) helper.getView(R.id.iv_item_like)).setImageResource(liked ? R.mipmap.icon_blog_list_like_selected : R.mipmap.icon_blog_list_like);
    }

    /**
     * Gives the text of the reply line at an index from 0 up to min(count, `REPLY_LINES`) - 1.
     */
    interface ReplyText {
        String line(int index);
    }

    /** The first REPLY_LINES replies as lines of ll_reply, and tv_more when there are more. */
    static void showReplies(Context context, BaseViewHolder helper, int count, ReplyText text) {
        LinearLayout llReply = helper.getView(R.id.ll_reply);
        // Rows are reused, so the lines from the previously bound comment are removed first.
        llReply.removeAllViews();
        for (int i = 0; i < Math.min(count, REPLY_LINES); i++) {
            TextView line = new TextView(context);
            HtmlConverter.setHtmlText(text.line(i), line);
            llReply.addView(line);
        }
        llReply.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_more, "查看全部" + count + "条回复");
        helper.getView(R.id.tv_more).setVisibility(count > REPLY_LINES ? View.VISIBLE : View.GONE);
    }
}
