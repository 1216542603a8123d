/*
 * Bottom popup for entering text with at most one attached image. Callers pass either an
 * OnInputListener or an OnInputCallback. Send hands the current text and imageUrl to whichever is
 * set, and the picture icon asks the caller to pick an image, which the caller returns through
 * setPic. doAfterShow fills the text, hint and thumbnail from the constructor values, and the
 * delete icon drops the image again. imageUrl is the state all these paths share, and an empty
 * value means no image.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class InputDialog extends BaseBottomPopupView {
    /**
     * Each constructor sets at most one of inputListener and inputCallback, so the other stays
     * null.
     */
    private OnInputListener inputListener;

    private OnInputCallback inputCallback;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_thumb_delete)
    ImageView ivThumbDelete;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;

    /**
     * A constructor may overwrite these with null; TextUtils.isEmpty treats null like an empty
     * string, so a null imageUrl also counts as no image.
     */
    private String content = "";
    private String hint = "";
    private String imageUrl = "";
    /**
     * Boxed, but every constructor assigns it from a primitive, so the unboxing in doAfterShow
     * never meets null.
     */
    private Boolean hasImg = false;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    /**
     * Starts with no text, hint or image.
     */
    public InputDialog(@NonNull Context context, boolean hasImg, OnInputListener onInputListener) {
        super(context);
        this.inputListener = onInputListener;
        this.hasImg = hasImg;
    }

    public InputDialog(@NonNull Context context, boolean hasImg, String content, String image, OnInputListener onInputListener) {
        super(context);
        this.content = content;
        this.imageUrl = image;
        this.inputListener = onInputListener;
        this.hasImg = hasImg;
    }

    /**
     * The only constructor that takes a callback; its callbacks also receive this dialog.
     */
    public InputDialog(@NonNull Context context, boolean hasImg, String content, String image, OnInputCallback onInputCallback) {
        super(context);
        this.content = content;
        this.imageUrl = image;
        this.hasImg = hasImg;
        this.inputCallback = onInputCallback;
    }

    /**
     * The hint comes before content here, unlike the image-and-content order of the other
     * constructors.
     */
    public InputDialog(@NonNull Context context, boolean hasImg, String hint, String content, String image, OnInputListener onInputListener) {
        super(context);
        this.content = content;
        this.hint = hint;
        this.imageUrl = image;
        this.hasImg = hasImg;
        this.inputListener = onInputListener;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        etComment.setText(content);
        etComment.setHint(hint);
        setPic(imageUrl);
        // The picture icon appears only when the caller allowed images.
        ivPic.setVisibility(hasImg ? VISIBLE : GONE);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etComment.requestFocus();
    }

    @OnClick({R.id.tv_send, R.id.iv_pic, R.id.iv_thumb_delete})
    public void onViewClicked(View view) {
        // Send does nothing for empty text, but whitespace counts as text because only the length
        // is checked. Both receivers are notified if both are set, and the dialog is not dismissed
        // here.
        if (view.getId() == R.id.tv_send) {
            if (!TextUtils.isEmpty(etComment.getEditableText().toString())) {
                if (inputListener != null) {
                    inputListener.onInputSubmitted(etComment.getEditableText().toString(), imageUrl);
                }
                if (inputCallback != null) {
                    inputCallback.onInputSubmitted(this, etComment.getEditableText().toString(), imageUrl);
                }
            }
        } else if (view.getId() == R.id.iv_pic) {
            // Limits the dialog to one image: while imageUrl is set, a short toast says only one
            // image can be chosen, and the caller is not asked.
            if (!TextUtils.isEmpty(imageUrl)) {
                ToastUtils.showShort("只能选择一张图片");
                return;
            }
            // The listener is preferred; the callback is asked only when no listener is set.
            if (inputListener != null) {
                inputListener.onPicClick(this);
            } else if (inputCallback != null) {
                inputCallback.onPicClick(this);
            }
        } else if (view.getId() == R.id.iv_thumb_delete) {
            // Clears the stored image and hides the thumbnail row; the old drawable stays in
            // ivThumbnail but is not shown.
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl = "";
                rlThumb.setVisibility(GONE);
            }
        }
    }


    /**
     * Entry point for the caller after a pick: stores the value, loads it into the thumbnail with
     * a corner value of 4, and shows the row only when pic is non-empty. Focus returns to the text
     * field afterwards.
     */
    public void setPic(String pic) {
        imageUrl = pic;
        MyGlideApp.with(getContext()).loadCorner(imageUrl, 4).into(ivThumbnail);
        rlThumb.setVisibility(TextUtils.isEmpty(pic) ? GONE : VISIBLE);
        etComment.requestFocus();
    }

    /**
     * Submission gets the text and the image value, which may be empty.
     */
    public interface OnInputListener {
        void onInputSubmitted(String text, String pic);

        void onPicClick(InputDialog dialog);
    }

    /**
     * Like OnInputListener, but onInputSubmitted also receives the dialog, so the receiver can act
     * on it.
     */
    public interface OnInputCallback {
        void onInputSubmitted(InputDialog dialog, String text, String pic);

        void onPicClick(InputDialog dialog);
    }

}
