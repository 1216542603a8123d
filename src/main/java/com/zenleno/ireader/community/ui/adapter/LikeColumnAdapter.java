/*
 * Binds column like notifications into the community_list_like row. It resets the liker's avatar
 * and name, then shows a liked comment as a reply block, or a liked column article as a title plus
 * an HTML intro. A comment wins over an article when both are present. A tap on a comment's image
 * opens a one-image preview built in a list the adapter shares across rows.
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
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.column.LikeColumnEvent;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class LikeColumnAdapter extends BaseAdapter<LikeColumnEvent, LikeColumnAdapter.ViewHolder> {

    /**
     * Replaced by every preview tap. It holds the last image opened.
     */
    private ImagePreview preview;
    /**
     * Emptied and refilled with one ImagePreview before each preview starts.
     */
    private List<ImagePreview> previews = new ArrayList<>();

    public LikeColumnAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_like);
    }

    @Override
    protected void convertItem(ViewHolder holder, LikeColumnEvent item) {
        // Avatar and name are blanked first and only overwritten when the user has non-empty
        // values, so recycled rows never keep stale data.
        holder.ivHead.setUrl("");
        holder.ivHead.setUser_id(item.getUser_id());
        holder.tvName.setText("");
        if (item.getUser() != null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                holder.ivHead.setUrl(item.getUser().getUser_head());
                holder.ivHead.setUser_id(item.getUser_id());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                holder.tvName.setText(item.getUser().getUser_nickname());
            }
        }
        ColumnComment post = item.getPost();
        ColumnPage blog = item.getArticle();
        // The order of checks sets the priority: a non-null post selects the comment layout even
        // if an article is also present.
        if (post == null) {
            // With neither a post nor an article, only the user row is bound and the rest is cleared.
            if (blog == null) {
                holder.tvType.setText("");
                holder.tvTitle.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);
                holder.llReply.setVisibility(View.GONE);
            } else {
                // 专栏
                holder.tvType.setText("赞了我的专栏");
                holder.tvTitle.setText(TextUtils.isEmpty(blog.getTitle()) ? "" : blog.getTitle());
                holder.tvTitle.setVisibility(TextUtils.isEmpty(blog.getTitle()) ? View.GONE : View.VISIBLE);
                // An empty or null info hides tvContent. Otherwise the info is rendered as HTML,
                // just as the title is hidden when empty.
                HtmlConverter.setHtmlText(TextUtils.isEmpty(blog.getInfo()) ? "" : blog.getInfo(), holder.tvContent);
                holder.tvContent.setVisibility(TextUtils.isEmpty(blog.getInfo()) ? View.GONE : View.VISIBLE);
                holder.llReply.setVisibility(View.GONE);
            }
        } else {
            // 评论
            holder.tvType.setText("赞了我的评论");
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
            holder.llReply.setVisibility(View.VISIBLE);
            // For example, content "great" becomes "我：\ngreat". Empty or null content shows "图片评论"
            // after the prefix instead.
            String content = "我：\n";
            content += (TextUtils.isEmpty(post.getContent()) ? "图片评论" : post.getContent());
            SpannableString spanStr = new SpannableString(content);
            holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Span 0 to 1 colors only the leading 我. The span text goes through
            // HtmlConverter.setSpannableText rather than a plain setText.
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            HtmlConverter.setSpannableText(spanStr, holder.tvReply);
            // The comment's image is one URL string here, not a list. An empty or null value hides
            // the thumbnail.
            String img = post.getImg();
            if (!TextUtils.isEmpty(img)) {
                holder.ivReplyExtra.setVisibility(View.VISIBLE);
                MyGlideApp.with(context)
                        .loadXY(img)
                        .into(holder.ivReplyExtra);
            } else {
                holder.ivReplyExtra.setVisibility(View.GONE);
            }
            // The lambda captures this bind's img and holder. The click re-checks img, so a hidden
            // thumbnail opens nothing.
            holder.ivReplyExtra.setOnClickListener(view -> showReplyImagePreview(img, holder, view));
        }
    }

    /**
     * 显示回复图片预览
     */
    private void showReplyImagePreview(String url, ViewHolder helper, View view) {
        if (!TextUtils.isEmpty(url)) {
            Rect rect = new Rect();
            helper.ivReplyExtra.getGlobalVisibleRect(rect);
            preview = new ImagePreview(ImageConfig.BASE_URL + url);
            preview.setBounds(rect);
            previews.clear();
            previews.add(preview);
            // The adapter's context must be an Activity, or this cast throws ClassCastException.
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
            // ButterKnife finds LikeColumnAdapter$ViewHolder_ViewBinding by name and assigns every
            // field declared above.
            ButterKnife.bind(this, view);
        }
    }

}
