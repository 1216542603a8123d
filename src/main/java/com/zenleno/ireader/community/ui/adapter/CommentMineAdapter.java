/*
 * Binds BlogComment items into community_list_comment rows and opens a one-image preview when a
 * thumbnail is tapped. Images arrive as ImageResource lists, and only the first entry is displayed
 * or previewed. The quoted block depends only on getReply(). convertItem fills the header, comment
 * image, HTML summary, optional quoted reply and time. The two preview methods share previewImage
 * and previewImages, clearing the list and refilling it with one entry per tap.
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
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.ImageResource;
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

public class CommentMineAdapter extends BaseAdapter<BlogComment, CommentMineAdapter.ViewHolder> {

    /**
     * Holds the most recent preview built. It is replaced on each tap.
     */
    private ImagePreview previewImage;
    /**
     * Single-entry data list handed to the viewer. It is cleared before each add.
     */
    private List<ImagePreview> previewImages = new ArrayList<>();

    public CommentMineAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_comment);
    }

    /**
     * A null or empty list stops here. This matters because the click listener is attached even
     * when no thumbnail is shown.
     */
    private void previewCommentImages(List<ImageResource> images, ViewHolder holder, View view) {
        if (null == images || images.size() <= 0) return;
        Rect rect = new Rect();
        holder.ivCommentExtra.getGlobalVisibleRect(rect);
        // Only images.get(0) is previewed, prefixed with ImageConfig.BASE_URL, while the thumbnail
        // loads the raw file path. With three images, the viewer still shows just the first.
        previewImage = new ImagePreview(ImageConfig.BASE_URL + images.get(0).getFile_path());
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
     * Follows the same flow as previewCommentImages, but the bounds come from ivReplyExtra so they
     * match the reply thumbnail.
     */
    private void previewReplyImages(List<ImageResource> images, ViewHolder holder, View view) {
        if (null == images || images.size() <= 0) return;
        Rect rect = new Rect();
        holder.ivReplyExtra.getGlobalVisibleRect(rect);
        previewImage = new ImagePreview(ImageConfig.BASE_URL + images.get(0).getFile_path());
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
     * Runs per row on a reused holder. The image and reply blocks are shown or hidden on every
     * bind. The header fields are written only when getUser() is non-null.
     */
    @Override
    protected void convertItem(ViewHolder holder, BlogComment item) {
        UserBean user = item.getUser();
        if (null != user) {
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.tvType.setText("评论了我");
            holder.levelView.setLevel(user.getUser_finance_level());
        }

        List<ImageResource> img = item.getImages();
        // Any non-empty list makes the thumbnail visible, but only its first entry is loaded.
        if(null != img && img.size() > 0) {


            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            ImageResource resource = img.get(0);
            MyGlideApp.with(context).loadXY(resource.getFile_path())
                    .into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // Captures this row's list, so a recycled holder previews the current item. Emptiness is
        // checked in the preview method.
        holder.ivCommentExtra.setOnClickListener(v -> previewCommentImages(img,holder,v));
        // The HTML summary falls back to the fixed label "图片评论" when it is empty.
        HtmlConverter.setHtmlText(TextUtils.isEmpty(item.getSummary()) ?
                "图片评论": item.getSummary(), holder.tvContent);

        BlogComment reply = item.getReply();
        // The quoted author comes from the item's getReplyuser(), not from the reply object.
        UserBean replyUser = item.getReplyuser();

        // Any non-null reply shows the quoted block; there is no post-id condition here.
        if(null != reply) {
            holder.llReply.setVisibility(View.VISIBLE);
            String name;
            // A null user or an empty nickname shows "我" as the quoted author.
            if (null == replyUser || TextUtils.isEmpty(replyUser.getUser_nickname())) {
                name = "我";
            } else {
                name = replyUser.getUser_nickname();
            }

            // The text is the name, a full-width colon and a newline, and both spans cover [0,
            // name.length()). For example, nickname "abc" gives "abc：\n…" with spans from 0 to 3.
            String text = name + "：\n";
            text += TextUtils.isEmpty(reply.getSummary()) ?
                    "图片评论": reply.getSummary();
            SpannableString spStr = new SpannableString(text);

            // Needed so that taps on tvReply reach the ClickableSpan.
            holder.tvReply.setMovementMethod(LinkMovementMethod.getInstance());
            spStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, name.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                  // A null replyUser leaves the "我" label inert. Otherwise the homepage route
                  // opens with the user's id and nickname.
                  if(null != replyUser) {
                      ARouter.getInstance().build("/main/homepage").withInt("id", replyUser.getUser_id())
                              .withString("name", replyUser.getUser_nickname()).navigation();

                  }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Replaces the default link styling with the ForegroundColorSpan's colour, no
                    // underline and no shadow.
                    ds.setColor(context.getResources().getColor(R.color.ali_blue));//设置超链接颜色
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            HtmlConverter.setSpannableText(spStr, holder.tvReply);
            List<ImageResource> replyImages = reply.getImages();
            // The reply thumbnail follows the same first-image rule as the comment thumbnail.
            if(null != replyImages && replyImages.size() > 0) {
                holder.ivReplyExtra.setVisibility(View.VISIBLE);
                ImageResource resource = replyImages.get(0);
                MyGlideApp.with(context).loadXY(resource.getFile_path())
                        .into(holder.ivReplyExtra);
            } else {
                holder.ivReplyExtra.setVisibility(View.GONE);
            }

            // Captures replyImages for this row. previewReplyImages ignores an empty list.
            holder.ivReplyExtra.setOnClickListener(v -> previewReplyImages(replyImages,holder,v));
        } else {
            holder.llReply.setVisibility(View.GONE);
        }

        // The time comes from getUpdate_time(), formatted by TimeUtils.getStrTimeNew.
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getUpdate_time()));
    }

    /**
     * Holds ten bound views, with the same ids as the column holder minus tv_column_name.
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


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through CommentMineAdapter$ViewHolder_ViewBinding when the holder
            // is created, before convertItem runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
