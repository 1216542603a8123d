/*
 * Binds each reply in the shared comment row layout, with the writer's avatar, name and optional
 * owner badge, HTML content with an optional mention prefix, the first image, the time and the
 * like display. The like display is delegated to BlogCommentAdapter.bindLike so reply rows match
 * comment rows.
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
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 帖子评论的回复列表: a reply to someone other than the comment's writer starts with "回复@name：";
 * like and option taps go to the screen's child-click listener.
 */
public class BlogReplyAdapter extends BaseAdapter<BlogComment, BaseViewHolder> {
    /**
     * User id set once at construction and checked twice per row: against the reply's writer to
     * show the owner badge, and against the replied-to user to leave out the mention prefix.
     */
    private final int ownerId;

    public BlogReplyAdapter(@NonNull Context context, int ownerId) {
        super(context, R.layout.item_blog_comment);
        this.ownerId = ownerId;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BlogComment item) {
        UserBean user = item.getUser();
        HeaderView head = helper.getView(R.id.iv_head);
        if (user != null) {
            head.setUrl(user.getUser_head());
            head.setUser_id(user.getUser_id());
        }
        helper.setText(R.id.tv_name, user == null ? "" : user.getUser_nickname());
        helper.getView(R.id.tv_owner).setVisibility(user != null && user.getUser_id() == ownerId ? View.VISIBLE : View.GONE);
        UserBean to = item.getReplyuser();
        String content = item.getContent() == null ? "" : item.getContent();
        // The prefix is added only when the target exists, is not ownerId and has a non-empty
        // nickname. For example, with ownerId 3, a reply to user 7 named A reads "回复@A：" plus the
        // text, while a reply to user 3 shows the text alone.
        if (to != null && to.getUser_id() != ownerId && !TextUtils.isEmpty(to.getUser_nickname())) {
            content = "回复@" + to.getUser_nickname() + "：" + content;
        }
        HtmlConverter.setHtmlText(content, helper.getView(R.id.tv_content));
        ImageView extra = helper.getView(R.id.iv_comment_extra);
        // Only the first image is shown, and only when its path is non-empty; otherwise the view
        // is set gone so a recycled row does not keep an earlier picture.
        if (item.getImages() != null && !item.getImages().isEmpty() && !TextUtils.isEmpty(item.getImages().get(0).getFile_path())) {
            extra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(item.getImages().get(0).getFile_path()).into(extra);
        } else {
            extra.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, TimeUtils.getStrTimeNew(item.getAdd_time()));
        BlogCommentAdapter.bindLike(helper, item.getLike_count(), item.isIs_like());
        helper.addOnClickListener(R.id.ll_like, R.id.iv_option);
    }
}
