/*
 * Binds each like notification into a community_list_like row: the liker's avatar and nickname,
 * then either a reply block for a liked comment or a title and HTML summary for a liked post.
 * convertItem picks the branch by whether the liked post carries a thread. Comment rows show a
 * thumbnail of the first attached image. Tapping it opens a full-screen preview through
 * GPreviewBuilder, using a previews list that the adapter shares across rows and refills on each
 * tap.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.ImageResource;
import com.zenleno.ireader.community.server.entity.forum.LikeEvent;
import com.zenleno.ireader.community.server.entity.forum.LikePost;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

/**
 * description: 点赞
 */
public class LikeBlogAdapter extends BaseAdapter<LikeEvent, LikeBlogAdapter.ViewHolder> {

    /**
     * Holds the preview built by the most recent tap; each tap replaces it.
     */
    private ImagePreview preview;
    /**
     * Cleared and given one entry on every tap, so the builder receives a single image.
     */
    private List<ImagePreview> previews = new ArrayList<>();

    public LikeBlogAdapter(@NonNull Context context) {
        // LikeColumnAdapter uses the same layout, which is why both holders bind the same ids.
        super(context, R.layout.community_list_like);
    }

    @Override
    protected void convertItem(ViewHolder helper, LikeEvent item) {
        // Every field is written on each bind, with an empty string when data is missing, so a
        // recycled row does not keep the previous liker's avatar or name.
        helper.ivHead.setUser_id(item.getUser_id());
        if (item.getUser() != null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                helper.ivHead.setUrl(item.getUser().getUser_head());
            } else {
                helper.ivHead.setUrl("");
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                helper.tvName.setText(item.getUser().getUser_nickname());
            } else {
                helper.tvName.setText("");
            }
        } else {
            helper.ivHead.setUrl("");
            helper.tvName.setText("");
        }
        // If post is null, the type, title, content and reply views are not touched here.
        LikePost post = item.getPost();
        if (post != null) {
            Blog blog = post.getThread();
            // A post without a thread is treated as a like on a comment. A post with a thread is
            // treated as a like on the post itself.
            if (blog == null) {
                // 评论
                helper.tvType.setText("赞了我的评论");
                helper.tvTitle.setVisibility(View.GONE);
                helper.tvContent.setVisibility(View.GONE);
                helper.llReply.setVisibility(View.VISIBLE);
                // For example, the summary "nice" gives "我：\nnice". An empty or null summary puts
                // the placeholder text "图片评论" after the prefix instead.
                String content = "我：\n";
                content += (TextUtils.isEmpty(post.getSummary()) ? "图片评论" : post.getSummary());
                SpannableString spanStr = new SpannableString(content);
                helper.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // The span covers index 0 up to 1, so only the first character, 我, is colored
                // ali_blue. The rest keeps the view's text color.
                spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.tvReply.setText(spanStr);
                // Only images.get(0) is loaded here and later previewed. Any other images are
                // ignored.
                List<ImageResource> images = post.getImages();
                if (images != null && images.size() > 0) {
                    helper.ivReplyExtra.setVisibility(View.VISIBLE);
                    ImageResource imageResource = images.get(0);
                    MyGlideApp.with(context)
                            .loadXY(imageResource.getFile_path())
                            .into(helper.ivReplyExtra);
                } else {
                    helper.ivReplyExtra.setVisibility(View.GONE);
                }
                // The listener is attached even when the thumbnail is hidden.
                // showReplyImagePreview checks the list again before opening anything.
                helper.ivReplyExtra.setOnClickListener(view -> showReplyImagePreview(images, helper, view));
            } else {
                // 帖子
                helper.tvType.setText("赞了我的帖子");
                helper.tvTitle.setText(TextUtils.isEmpty(blog.getTitle()) ? "" : blog.getTitle());
                // The title and the summary views are each hidden when their text is null or
                // empty, so no blank lines appear in the row.
                helper.tvTitle.setVisibility(TextUtils.isEmpty(blog.getTitle()) ? View.GONE : View.VISIBLE);
                HtmlConverter.setHtmlText(TextUtils.isEmpty(post.getSummary()) ? "" : post.getSummary(), helper.tvContent);
                helper.tvContent.setVisibility(TextUtils.isEmpty(post.getSummary()) ? View.GONE : View.VISIBLE);
                helper.llReply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示回复图片预览
     */
    private void showReplyImagePreview(List images, ViewHolder helper, View view) {
        if (images != null && images.size() > 0) {
            Rect rect = new Rect();
            helper.ivReplyExtra.getGlobalVisibleRect(rect);
            preview = new ImagePreview(ImageConfig.BASE_URL + ((ImageResource) images.get(0)).getFile_path());
            preview.setBounds(rect);
            previews.clear();
            previews.add(preview);
            // The cast requires the adapter's context to be an Activity. Any other Context throws
            // ClassCastException here. setCurrentIndex(0) opens the preview on the single entry.
            com.previewlibrary.GPreviewBuilder.from((Activity) context)
                    .setData(previews)//传入图片列表
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)//指示器样式
                    .start();//开启预览
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.iv_reply_extra)
        ImageView ivReplyExtra;

        @BindView(R.id.ll_reply)
        LinearLayout llReply;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through LikeBlogAdapter$ViewHolder_ViewBinding. Until
            // this line runs, every field is null.
            ButterKnife.bind(this, view);
        }
    }
}
