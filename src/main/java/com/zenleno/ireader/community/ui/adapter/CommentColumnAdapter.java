/*
 * Binds column comment events into community_list_comment rows and opens a full-screen viewer when
 * an attached image is tapped. convertItem fills each recycled ViewHolder in order: author header,
 * the comment's image and HTML content, an optional quoted block with a clickable author name and
 * its own image, then the article title and time. The two preview methods share the previewImage
 * and previewImages fields. Each call clears the list, adds one ImagePreview and starts the viewer
 * at index 0, so a preview shows a single image. The adapter's context is cast to Activity when a
 * preview opens.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnCommentEvent;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

/**
 * Lists column comment events shown as "评论了我". The quoted block shows only when the event carries
 * a reply. The article title and time are set for every row.
 */
public class CommentColumnAdapter extends BaseAdapter<ColumnCommentEvent, CommentColumnAdapter.ViewHolder> {

    /**
     * Holds the last preview built. It is overwritten on every tap, so it only ever holds the most
     * recent image.
     */
    private ImagePreview previewImage;
    /**
     * Reused data list for the viewer. It is cleared before each add, so it never holds more than
     * one entry.
     */
    private List<ImagePreview> previewImages = new ArrayList<>();

    /**
     * Rows use the community_list_comment layout, the same layout CommentMineAdapter uses.
     */
    public CommentColumnAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_comment);
    }

    private void previewCommentImage(String url, ViewHolder holder, View view) {
        // Rows without a comment image still get a click listener, so an empty url has to stop
        // here without opening anything.
        if (TextUtils.isEmpty(url)) return;

        Rect rect = new Rect();
        holder.ivCommentExtra.getGlobalVisibleRect(rect);
        // The row's thumbnail loads the raw url, but the preview prepends ImageConfig.BASE_URL. A
        // value u therefore loads as u in the row and as BASE_URL + u here. The bounds are the
        // thumbnail's on-screen rectangle.
        previewImage = new ImagePreview(ImageConfig.BASE_URL + url);
        previewImage.setBounds(rect);

        previewImages.clear();
        previewImages.add(previewImage);
        // 打开图片预览
        com.previewlibrary.GPreviewBuilder.from((Activity) context)
                .setData(previewImages)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * Follows the same flow as previewCommentImage but measures ivReplyExtra, so the bounds match
     * the quoted reply's thumbnail.
     */
    private void previewReplyImage(String url, ViewHolder holder, View view) {

        if (TextUtils.isEmpty(url)) return;
        Rect rect = new Rect();
        holder.ivReplyExtra.getGlobalVisibleRect(rect);
        previewImage = new ImagePreview(ImageConfig.BASE_URL + url);
        previewImage.setBounds(rect);

        previewImages.clear();
        previewImages.add(previewImage);
        // 打开图片预览
        com.previewlibrary.GPreviewBuilder.from((Activity) context)
                .setData(previewImages)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    /**
     * Runs once per displayed row on a reused holder. Each shown view is paired with a branch that
     * hides or resets it: ivCommentExtra goes GONE when getImg() is empty, and llReply goes GONE
     * when there is no reply.
     */
    @Override
    protected void convertItem(ViewHolder holder, ColumnCommentEvent item) {
        // Every row sets its header and content; only the quoted block needs getReply().
        ColumnComment comment = item.getReply();
        UserBean user = item.getUser();
        if (null != user) {
            holder.ivHead.setVisibility(View.VISIBLE);
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.tvType.setText("评论了我");
            holder.levelView.setLevel(user.getUser_finance_level());
        } else {
            // Holders are recycled, so an earlier row's writer is cleared.
            holder.ivHead.setVisibility(View.INVISIBLE);
            holder.tvName.setText("");
            holder.levelView.setLevel(0);
        }
        String imgUrl = item.getImg();

        // A null url and an empty url are treated the same: both hide the thumbnail.
        if (TextUtils.isEmpty(imgUrl)) {
            holder.ivCommentExtra.setVisibility(View.GONE);
        } else {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(imgUrl)
                    .into(holder.ivCommentExtra);
        }

        // The listener is reassigned on each bind and captures this row's imgUrl, so a recycled
        // holder never previews the previous row's image. An empty url is filtered inside the
        // preview method.
        holder.ivCommentExtra.setOnClickListener(v -> previewCommentImage(imgUrl, holder, v));
        // Content is rendered as HTML. Empty content falls back to the fixed label "图片评论".
        HtmlConverter.setHtmlText(TextUtils.isEmpty(item.getContent()) ? "图片评论" : item.getContent(), holder.tvContent);
        // The quoted-comment block is built only for a reply and a non-zero reply_post_id.
        if (null != comment && item.getReply_post_id() != 0) {
            holder.llReply.setVisibility(View.VISIBLE);
            UserBean replyUser = comment.getUser();
            String name;
            // When there is no reply user, or the nickname is empty, the quoted author is shown as
            // "我".
            if (null == replyUser || TextUtils.isEmpty(replyUser.getUser_nickname())) {
                name = "我";
            } else {
                name = replyUser.getUser_nickname();
            }

            // The name is followed by a full-width colon and a newline, so spans over [0,
            // name.length()) cover only the name. For example, name "我" gives "我：\n…" with spans
            // from 0 to 1.
            String text = name + "：\n";
            text += TextUtils.isEmpty(comment.getContent()) ? "图片评论" : comment.getContent();
            SpannableString spStr = new SpannableString(text);

            // LinkMovementMethod routes taps on tvReply to the ClickableSpan below. Without it the
            // name would be coloured but not clickable.
            holder.tvReply.setMovementMethod(LinkMovementMethod.getInstance());
            spStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, name.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A null replyUser still shows the coloured "我", but a tap on it does nothing.
                    // A non-null user with an empty nickname still navigates and passes the empty
                    // name.
                    if (null != replyUser) {
                        // Opens the /main/homepage route with the reply author's id and nickname
                        // as extras.
                        ARouter.getInstance().build("/main/homepage").withInt("id", replyUser.getUser_id())
                                .withString("name", replyUser.getUser_nickname()).navigation();

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Replaces the default link styling with the same colour as the
                    // ForegroundColorSpan, no underline and no shadow.
                    ds.setColor(context.getResources().getColor(R.color.ali_blue));//设置超链接颜色
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            HtmlConverter.setSpannableText(spStr, holder.tvReply);
            String replyImageUrl = comment.getImg();
            // The reply thumbnail follows the same show/hide rule as the comment thumbnail.
            if (TextUtils.isEmpty(replyImageUrl)) {
                holder.ivReplyExtra.setVisibility(View.GONE);
            } else {
                holder.ivReplyExtra.setVisibility(View.VISIBLE);
                MyGlideApp.with(context).loadXY(replyImageUrl)
                        .into(holder.ivReplyExtra);
            }

            // Captures this row's replyImageUrl. previewReplyImage ignores an empty value.
            holder.ivReplyExtra.setOnClickListener(v -> previewReplyImage(replyImageUrl, holder, v));
        } else {
            holder.llReply.setVisibility(View.GONE);
        }

        // The title, its visibility and the time are set on every row, so a recycled holder always
        // shows the current event's article.
        holder.tvColumnName.setText(item.getArticle().getTitle());
        holder.tvColumnName.setVisibility(View.VISIBLE);
        // The create time is formatted by TimeUtils.getStrTimeNew. CommentMineAdapter uses the
        // update time instead.
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
    }

    /**
     * Holds eleven bound views. tvColumnName exists only here, not in CommentMineAdapter's holder.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.iv_reply_extra)
        ImageView ivReplyExtra;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_column_name)
        TextView tvColumnName;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through CommentColumnAdapter$ViewHolder_ViewBinding as
            // soon as the holder is created, before convertItem uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
