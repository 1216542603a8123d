/*
 * Shows second-level replies under a long comment, one row per ColumnComment. Each bind fills the
 * author header, name, level and badges from the comment's user. It then sets the body, either as
 * plain HTML text or as a reply prefix whose @nickname is blue and clickable. Next come the text
 * colour, time, like count and like icon, and an optional attached image. Tapping that image opens
 * a one-item image preview from the thumbnail's on-screen bounds. Taps on the like area and the
 * option icon are left to the adapter's child-click listener.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

import config.ImageConfig;

/**
 * 长评二级评论
 */
public class ColumnReplyAdapter extends BaseAdapter<ColumnComment, ColumnReplyAdapter.ViewHolder> {

    /**
     * Read once in the constructor. A theme change after that does not alter the like-icon tint,
     * although the text colours below query the theme on every bind.
     */
    private final boolean nightMode;
    /**
     * Compared with user ids in convertItem. A reply addressed to this user gets no "回复@" prefix.
     */
    private int ownerId;
    private ImagePreview previewImage;
    /**
     * Reused for every preview. It is cleared before each use, so it only ever holds the one
     * tapped image.
     */
    private List<ImagePreview> previewList;

    public ColumnReplyAdapter(@NonNull Context context, int owner_id) {
        super(context, R.layout.item_column_reply);
        this.ownerId = owner_id;
        previewList = new ArrayList<>();
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * Does nothing when the comment has no image. The context must be an Activity, because the
     * preview builder is started from it through a cast that fails otherwise.
     */
    private void showImagePreview(ColumnComment comment, ViewHolder holder, View view) {
        if (!TextUtils.isEmpty(comment.getImg())) {
            Rect rect = new Rect();
            // Records where the thumbnail sits on screen, so the preview can start from the
            // thumbnail's bounds.
            holder.ivCommentExtra.getGlobalVisibleRect(rect);
            // The image path from the comment is appended to the ImageConfig.URL_DATA prefix. The
            // thumbnail in convertItem, by contrast, is loaded from the bare path.
            previewImage = new ImagePreview(ImageConfig.URL_DATA + comment.getImg());
            previewImage.setBounds(rect);
            previewList.clear();
            previewList.add(previewImage);
            GPreviewBuilder.from((Activity) context).setData(previewList)
                    .setSingleFling(true).setUserFragment(PreviewFragment.class).setDrag(true).setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start();
        }
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnComment item) {
        UserBean user = item.getUser();
        // With no user, the name is cleared and the header, level and badge views are hidden.
        if (user != null) {
            holder.ivHead.setVisibility(View.VISIBLE);
            holder.levelView.setVisibility(View.VISIBLE);
            holder.ivHead.setUrl(user.getUser_head());
            holder.ivHead.setUser_id(user.getUser_id());
            holder.tvName.setText(user.getUser_nickname());
            holder.levelView.setLevel(user.getUser_finance_level());
            if (user.getUser_id() == ownerId) {
                holder.tvOwner.setVisibility(View.GONE);
            } else {
                holder.tvOwner.setVisibility(View.GONE);
            }
            // A form uid of 2 shows the official badge and always hides the author row. Any other
            // value leaves that row to isAuthor.
            if (item.getForm_uid() == 2) {
                holder.ivOfficial.setVisibility(View.VISIBLE);
                holder.rlAuthor.setVisibility(View.GONE);
            } else {
                holder.ivOfficial.setVisibility(View.GONE);
                if (item.isAuthor()) {
                    holder.rlAuthor.setVisibility(View.VISIBLE);
                } else {
                    holder.rlAuthor.setVisibility(View.GONE);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so rows without a user stay
            // aligned with the rest.
            holder.ivHead.setVisibility(View.INVISIBLE);
            holder.tvName.setText("");
            holder.levelView.setVisibility(View.GONE);
            holder.tvOwner.setVisibility(View.GONE);
            holder.ivOfficial.setVisibility(View.GONE);
            holder.rlAuthor.setVisibility(View.GONE);
        }
        UserBean replyUser = item.getReplyuser();
        // The body is shown as plain text when the reply user or the comment's user is missing,
        // when the reply is to the owner, or when the nickname is empty. It is also plain when the
        // comment and reply post ids match, meaning a direct reply.
        if (replyUser == null || user == null || replyUser.getUser_id() == ownerId || TextUtils.isEmpty(replyUser.getUser_nickname())
                || item.getComment_post_id() == item.getReply_post_id()) {
            HtmlConverter.setHtmlText(item.getContent(), holder.tvComment);
            // For an image-only comment, the empty body is replaced with the "图片评论" label, so the
            // row is not blank.
            if (!TextUtils.isEmpty(item.getImg()) && TextUtils.isEmpty(item.getContent())) {
                holder.tvComment.setText("图片评论");
            }
        } else {
            // The body starts with "回复@", then the nickname, then a full-width colon, then the
            // content, or nothing when the content is empty.
            String ss = "回复@" + replyUser.getUser_nickname() + "：" + (TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
            SpannableString builder = new SpannableString(ss);
            // Without LinkMovementMethod, the ClickableSpan below would draw but never receive
            // taps.
            holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
            // Both spans run from index 2, which is the "@", to nickname length plus 3, which is
            // exclusive. With nickname "Tom", the text "回复@Tom：hi" gets a span over indices 2 to
            // 5, exactly "@Tom", leaving "回复" and the colon uncoloured.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue)), 2, replyUser.getUser_nickname().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the replied user's homepage, passing that user's id and nickname.
                    ARouter.getInstance()
                            .build("/main/homepage")
                            .withInt("id", replyUser.getUser_id())
                            .withString("name", replyUser.getUser_nickname())
                            .navigation();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The superclass applies the default link colour and underline first; the
                    // three lines below then override the colour, drop the underline and remove
                    // any shadow.
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.ali_blue));
                    ds.setUnderlineText(false);    /*去掉下划线*/
                    ds.clearShadowLayer();
                }
            };
            builder.setSpan(clickableSpan, 2, replyUser.getUser_nickname().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            HtmlConverter.setSpannableText(builder, holder.tvComment);
        }

        // A deleted comment (is_delete equal to 1) is drawn in the grey hint colour; any other
        // value uses the normal text colour for the current theme.
        if (item.getIs_delete() == 1) {
            holder.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }

        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        holder.tvLikeNum.setText(String.valueOf(item.getLike_count()));
        // Selected state on the count follows whether the current user has liked the comment
        // (isding equal to 1).
        holder.tvLikeNum.setSelected(item.getIsding() == 1);
        if (item.getIsding() == 1) {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like_selected);
            holder.ivLike.clearColorFilter();
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            // Only the unliked icon is tinted in night mode; the liked icon always shows its own
            // colours.
            if (nightMode) {
                holder.ivLike.setColorFilter(context.getResources().getColor(R.color.gray_999));
            } else {
                holder.ivLike.clearColorFilter();
            }
        }

        if (!TextUtils.isEmpty(item.getImg())) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(item.getImg()).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // Set on every bind, so the listener sees this row's comment rather than one from an
        // earlier binding of a recycled holder.
        holder.ivCommentExtra.setOnClickListener(view -> showImagePreview(item, holder, view));
        // Registers the like area and the option icon as child-click targets, so taps go to the
        // adapter's item-child-click listener instead of being handled here.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.iv_option);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_owner)
        TextView tvOwner;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.iv_option)
        ImageView ivOption;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;


        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class. It
         * fails if a required view is missing from the row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
