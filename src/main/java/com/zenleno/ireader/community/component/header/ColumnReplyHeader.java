/*
 * Shows one column comment at the top of a reply list: avatar, name, level, badges, formatted
 * content, time, an optional image, and the like count with its like state. The comment-taking
 * constructor stores the comment and owner id and then draws through initView. setColumnComment
 * redraws with a new comment, while setComment only stores it. Taps on the image open a one-image
 * preview, and taps on the option icon and the like row go to an OnLikeClickListener. The like
 * display changes only when setLiked is called.
 */
package com.zenleno.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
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

public class ColumnReplyHeader extends BaseRxView {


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


    @BindView(R.id.rl_author)
    RelativeLayout rlAuthor;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;

    @BindView(R.id.ll_like)
    LinearLayout llLike;


    /**
     * Comment being shown. It is null until the comment-taking constructor or a setter stores it,
     * and initView draws nothing while it is null.
     */
    private ColumnComment comment;


    /**
     * Compared with the comment user's id. It stays 0 when only the three-argument constructor is
     * used.
     */
    private int ownerId;

    /**
     * Fields are assigned only after this(...) returns, so they are still null or 0 while the base
     * constructor runs; the header is drawn once they are stored.
     */
    public ColumnReplyHeader(@NonNull Context context, int owner_id, ColumnComment comment) {
        this(context, null, 0);
        this.comment = comment;
        this.ownerId = owner_id;

        // showImagePreview clears and refills this list, so it has to exist before the image can
        // be tapped.
        imagePreviewList = new ArrayList<>();
        initView();
    }

    /**
     * Called alone, this constructor leaves comment null, so initView returns early and no comment
     * is drawn until setColumnComment is called.
     */
    public ColumnReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_reply;
    }


    @Override
    protected void initView() {
        if (comment == null) return; // BaseView's constructor, before the comment is stored
        // Avatar, name, level and badges are set only when the comment carries a user; content,
        // time, image and likes are drawn either way.
        UserBean user = comment.getUser();
        if (user != null) {
            ivHead.setUrl(user.getUser_head());
            ivHead.setUser_id(user.getUser_id());
            tvName.setText(user.getUser_nickname());

            levelView.setLevel(user.getUser_finance_level());

            if (user.getUser_id() == ownerId) {
                tvOwner.setVisibility(GONE);
            } else {
                tvOwner.setVisibility(GONE);
            }

            // At most one badge is shown. For a comment user id of 2 the official icon shows and
            // the author row is hidden; otherwise the author row shows only when isAuthor is true.
            if (comment.getUser_id() == 2) {
                ivOfficial.setVisibility(VISIBLE);
                rlAuthor.setVisibility(GONE);
            } else {
                ivOfficial.setVisibility(GONE);
                if (comment.isAuthor()) {
                    rlAuthor.setVisibility(VISIBLE);
                } else {
                    rlAuthor.setVisibility(GONE);
                }
            }
        }

        // The raw content is formatted first and then rendered as HTML into the text view.
        String content = FormatTextUtil.INSTANCE.formatReplyContent(comment.getContent());
        HtmlConverter.setHtmlText(content, tvComment);

        // A comment with is_delete of 1 is drawn in the hint grey and any other in the normal text
        // colour, each with a night variant chosen through ThemeManager.
        if (comment.getIs_delete() == 1) {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvComment.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        tvTime.setText(TimeUtils.getStrTimeNew(comment.getCreate_time()));

        String img = comment.getImg();
        // A null or empty image path hides the image view; otherwise the path is loaded into it
        // with loadXY.
        if (!TextUtils.isEmpty(img)) {
            ivCommentExtra.setVisibility(VISIBLE);
            MyGlideApp.with(getContext()).loadXY(img).into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(GONE);
        }

        tvLikeNum.setText(String.valueOf(comment.getLike_count()));

        // The icon follows the comment's like state, so a rebind shows the right one.
        if (comment.getIsding() == 1) {
            ivLike.setImageResource(R.mipmap.icon_blog_list_like_selected);
            ivLike.clearColorFilter();
        } else {
            ivLike.setImageResource(R.mipmap.icon_blog_list_like);
        }

        // The count text's selected state follows the same isding value as the icon.
        tvLikeNum.setSelected(comment.getIsding() == 1);
        // The listener captures the image path from this draw, so the next redraw replaces it with
        // the new comment's path.
        ivCommentExtra.setOnClickListener(v -> showImagePreview(img, v));

    }

    private ImagePreview imagePreview;

    private List<ImagePreview> imagePreviewList;

    /**
     * Does nothing for an empty path. Otherwise the image view's on-screen rectangle becomes the
     * preview's start bounds, the path is prefixed with ImageConfig.BASE_IMAGE_URL, and a one-item
     * list opens at index 0 with a dot indicator. The context is cast to Activity, so the header
     * must be created with an Activity context.
     */
    private void showImagePreview(String imageUrl, View view) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Rect rect = new Rect();
            ivCommentExtra.getGlobalVisibleRect(rect);

            imagePreview = new ImagePreview(ImageConfig.BASE_IMAGE_URL + imageUrl);
            imagePreview.setBounds(rect);
            imagePreviewList.clear();
            imagePreviewList.add(imagePreview);
            com.previewlibrary.GPreviewBuilder.from((Activity) getContext())
                    .setData(imagePreviewList)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    /**
     * An option tap is forwarded only when a listener is set. A like tap calls onLikeClick with
     * the comment id only when isding is not 1.
     */
    @OnClick({R.id.iv_option, R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                if (onLikeClickListener != null) {
                    onLikeClickListener.onOptionClick();
                }
                break;
            case R.id.ll_like:
                if (comment.getIsding() != 1) {
                    onLikeClickListener.onLikeClick(comment.getId());

                }
                break;
        }
    }

    /**
     * Stores the comment without redrawing. The views keep showing the previous comment until
     * initView runs again.
     */
    public void setComment(ColumnComment comment) {
        this.comment = comment;
    }

    /**
     * Stores the comment and redraws every view from it.
     */
    public void setColumnComment(ColumnComment comment) {
        this.comment = comment;
        initView();
    }

    /**
     * Updates the stored isding, the icon, the selection and the count, and needs a comment to be
     * set. like_count itself is not changed, so the shown number is that count plus one or minus
     * one. For example, with a count of 5, setLiked(true) shows 6 and setLiked(false) shows 4.
     */
    public void setLiked(boolean like) {
        comment.setIsding(like ? 1 : 0);
        ivLike.setImageResource(like ? R.mipmap.icon_blog_list_like_selected : R.mipmap.icon_blog_list_like);
        ivLike.clearColorFilter();
        tvLikeNum.setSelected(like);
        tvLikeNum.setText(String.valueOf(comment.getLike_count() + (like ? 1 : -1)));
    }

    private OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * Receives the header's option and like taps; onLikeClick gets the id of the shown comment.
     */
    public interface OnLikeClickListener {
        void onOptionClick();
        void onLikeClick(int id);

    }
}
