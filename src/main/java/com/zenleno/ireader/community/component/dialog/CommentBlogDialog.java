/*
 * A bottom popup where the user writes a comment on a forum post, or replies to or edits one, with
 * at most one picture. The screen first calls setCommentInfo (or setup) to store the comment, its
 * list index, the edit flag and the listener. showInfo then fills the field, hint and thumbnail
 * from that state, either at once or from initPopupContent once the views exist. Sending and
 * picking an image both go back to the listener; the screen returns an uploaded picture through
 * setPic and ends with close.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libbase.utils.Utils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

/**
 * Description:帖子评论输入弹窗 (a new comment, a reply to a comment, or an edit of one's own)
 */
public class CommentBlogDialog extends BaseBottomPopupView {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;

    private CommentSubmitListener submitListener;
    /**
     * Together with modify and picUrl, this decides the ids that send reports; index is only
     * handed back unchanged as commentIndex.
     */
    private BlogComment comment;
    private int index;
    private boolean modify;
    private String picUrl;

    public interface CommentSubmitListener {
        /**
         * @param post_id    the comment replied to or edited (0 for a new comment)
         * @param comment_id the comment edited (0 for a new comment or reply)
         */
        void onSubmit(String content, String picUrl, int post_id, int commentIndex, int comment_id);

        /** 选择图片: the screen picks and uploads, then hands the url back through setPic */
        void onPickImage();
    }

    public CommentBlogDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * comment null: a new comment; else a reply to it, or its edit when modify is set.
     */
    public void setCommentInfo(BlogComment comment, int index, boolean modify, CommentSubmitListener listener) {
        this.comment = comment;
        this.index = index;
        this.modify = modify;
        this.submitListener = listener;
        // An edit starts from the comment's first image path only, so a comment with two images
        // keeps just the first; a new comment or a reply starts with no picture.
        this.picUrl = modify && comment != null && comment.getImages() != null && !comment.getImages().isEmpty()
                ? comment.getImages().get(0).getFile_path() : null;
        // Before the views are bound the field is null, and initPopupContent shows the info
        // instead.
        if (etComment != null) {
            showInfo();
        }
    }

    public void setup(BlogComment comment, int index, boolean modify, CommentSubmitListener listener) {
        setCommentInfo(comment, index, modify, listener);
    }

    private void showInfo() {
        if (modify && comment != null) {
            etComment.setText(Utils.fromHtmlString(comment.getContent()));
        } else {
            etComment.setText("");
        }
        // Only a reply names the user it answers; an edit or a new comment gets the generic hint.
        if (comment != null && !modify && comment.getUser() != null) {
            etComment.setHint("回复@" + comment.getUser().getUser_nickname());
        } else {
            etComment.setHint("说点什么...");
        }
        // With no picture the thumbnail area stays hidden; otherwise setPic loads it and shows it.
        if (TextUtils.isEmpty(picUrl)) {
            rlThumb.setVisibility(View.GONE);
        } else {
            setPic(picUrl);
        }
        etComment.requestFocus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_input;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        showInfo();
    }

    @OnClick({R.id.tv_send, R.id.iv_thumb_delete, R.id.iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Nothing is sent without text or a picture; the screen closes the dialog once the
                // server took it.
                String content = HtmlConverter.convert(Utils.getHtmlString(etComment.getEditableText()));
                // The check uses the plain text, trimmed, so a field of only blanks with no
                // picture sends nothing.
                if (TextUtils.isEmpty(etComment.getEditableText().toString().trim()) && TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (submitListener != null) {
                    // For a reply to comment 12 this sends post_id 12 and comment_id 0, for its
                    // edit 12 and 12, and for a new comment 0 and 0; no picture is sent as "".
                    submitListener.onSubmit(content, picUrl == null ? "" : picUrl,
                            comment == null ? 0 : comment.getId(), index, modify && comment != null ? comment.getId() : 0);
                }
                break;
            case R.id.iv_thumb_delete:
                // Clearing picUrl drops the picture from the next send and lets the picker open
                // again.
                picUrl = null;
                rlThumb.setVisibility(View.GONE);
                break;
            case R.id.iv_pic:
                // Only one picture is kept, so the picker is not offered while one is set.
                if (TextUtils.isEmpty(picUrl) && submitListener != null) {
                    submitListener.onPickImage();
                }
                break;
            default:
                break;
        }
    }

    public void setPic(String url) {
        this.picUrl = url;
        MyGlideApp.with(getContext()).loadCorner(url, 4).into(ivThumbnail);
        rlThumb.setVisibility(View.VISIBLE);
    }

    public void close() {
        // The keyboard is closed before the popup goes, so it does not stay open over the screen.
        SystemUtil.closeKeybord(etComment);
        dismiss();
    }
}
