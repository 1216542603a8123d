/*
 * Shows one blog reply as a header with the author's avatar, name, level and owner badge, the
 * reply text, its time, its like state and an optional image thumbnail. The constructor stores the
 * reply and the post owner's user id. bindData fills the views from the stored reply, and
 * setComment swaps in a new reply and binds again. Taps on the like row and the option icon go to
 * the registered OnReplyActionListener, and a tap on the thumbnail opens a full-screen preview of
 * the first image. setLiked updates only the like flag and like views and does not bind again.
 */
package com.zenleno.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.ImageResource;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.utils.FormatTextUtil;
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

public class BlogReplyHeader extends BaseRxView {

    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.iv_like)
    ModeImageView ivLike;
    @BindView(R.id.iv_comment_extra)
    ImageView ivCommentExtra;
    @BindView(R.id.tv_owner)
    TextView tvOwner;

    /**
     * Receives option and like taps. Taps are dropped while it is null.
     */
    private OnReplyActionListener listener;
    private BlogComment comment;
    /**
     * User id of the post's owner. A reply whose author has this id shows the owner badge.
     */
    private int ownerId;
    /**
     * List handed to the previewer. It is cleared and refilled with a single entry on each
     * preview.
     */
    private List<ImagePreview> previewImages;
    private ImagePreview previewImage;

    public BlogReplyHeader(@NonNull Context context, int ownerId, BlogComment comment) {
        this(context, null, 0);
        this.comment = comment;
        this.ownerId = ownerId;
        // The preview list is created only in this constructor, so showImagePreview relies on the
        // header having been built through it.
        previewImages = new ArrayList<>();
    }

    public BlogReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_reply;
    }

    @Override
    protected void bindData() {
        // comment must be set before this runs. If the reply has no user, the author views keep
        // whatever they showed before.
        UserBean user = comment.getUser();
        if (user != null) {
            ivHead.setUrl(user.getUser_head());
            ivHead.setUser_id(user.getUser_id());
            tvName.setText(user.getUser_nickname());
            levelView.setLevel(user.getUser_finance_level());
            if (user.getUser_id() == ownerId) {
                tvOwner.setVisibility(View.VISIBLE);
            } else {
                tvOwner.setVisibility(View.GONE);
            }
        }
        // An is_delete of 1 marks a removed reply, which is drawn in the lighter hint color. Each
        // branch picks the night or day variant from the current theme.
        if (comment.getIs_delete() == 1) {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.gray_333_night : R.color.gray_333));
        }
        HtmlConverter.setHtmlText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getHtml_content()), tvComment);
        // When the reply has images but no HTML text, a fixed label replaces the empty text so the
        // row is not blank.
        if (comment.getImages() != null && !comment.getImages().isEmpty() && TextUtils.isEmpty(comment.getHtml_content())){
            tvComment.setText("图片评论");
        }
        tvTime.setText(TimeUtils.getStrTimeNew(comment.getAdd_time()));

        List<ImageResource> images = comment.getImages();
        // Only the first image is shown as a thumbnail, however many the reply has.
        if (images != null && images.size() > 0) {
            ImageResource image = images.get(0);
            ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(getContext()).loadXY(image.getFile_path())
                    .into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(View.GONE);
        }



        tvLikeNum.setText(String.valueOf(comment.getLike_count()));
        ivLike.setFilterRed(comment.isIs_like());
        tvLikeNum.setSelected(comment.isIs_like());
        // The listener captures this bind's image list, so after setComment the thumbnail opens
        // the new reply's image.
        ivCommentExtra.setOnClickListener(v -> showImagePreview(images, v));

    }


    private void showImagePreview(List<ImageResource> images, View v) {
        if (images == null || images.size() <= 0) return;

        // The thumbnail's on-screen bounds go to the preview so it can open from where the image
        // sits. The preview URL is BASE_URL followed by the first image's file path.
        Rect rect = new Rect();
        ivCommentExtra.getGlobalVisibleRect(rect);
        previewImage = new ImagePreview(ImageConfig.BASE_URL + images.get(0).getFile_path());

        previewImage.setBounds(rect);
        previewImages.clear();
        previewImages.add(previewImage);
        // The context is cast to Activity, so the header must be built with an Activity context.
        GPreviewBuilder.from((Activity) getContext())
                .setData(previewImages)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    @OnClick({R.id.ll_like, R.id.iv_option})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                if (listener != null) {
                    listener.onOptionClick();
                }
                break;
            case R.id.ll_like:
                if (listener != null) {
                    // Status 2 is sent when the reply is already liked and 1 when it is not, so a
                    // tap on a liked reply asks to unlike it.
                    listener.onLikeClick(comment.getId(), comment.isIs_like() ? 2 : 1);
                }
                break;
        }
    }

    public void setComment(BlogComment comment) {
        this.comment = comment;
        bindData();
    }

    public void setLiked(boolean is_like) {
        comment.setIs_like(is_like);
        ivLike.setFilterRed(comment.isIs_like());
        tvLikeNum.setSelected(comment.isIs_like());
        // The shown count is derived from the stored like_count, which is not changed here. With
        // like_count 10, setLiked(true) shows 11 and setLiked(false) shows 9.
        tvLikeNum.setText(String.valueOf(comment.getLike_count() + (is_like ? 1 : -1)));
    }


    /**
     * Sets the listener for both option and like taps, not only for likes.
     */
    public void setOnLikeClickListener(OnReplyActionListener listener) {
        this.listener = listener;
    }


    public interface OnReplyActionListener {
        void onOptionClick();

        void onLikeClick(int reply_id, int status);
    }

}
