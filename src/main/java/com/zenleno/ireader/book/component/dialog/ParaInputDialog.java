/*
 * Bottom popup for writing a comment with at most one attached image. Views are bound when the
 * inner content is added, and on init the text box gets focus and the picture button is shown.
 * Picking an image is handed to the listener, which can pass the result back through setPic.
 * Sending passes the text and image path to the listener and closes the popup. A global layout
 * listener tracks the visible window height as it changes.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class ParaInputDialog extends BaseBottomPopupView {
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_ALT = 2;

    @BindView(R.id.etComment)
    EditText etCommentSegment;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    /**
     * Visible-frame height last recorded by updateKeyboardHeight; it is zero until the first
     * layout pass.
     */
    private double keyboardHeight;

    private OnInputListener listener;
    /**
     * Null or empty means no image is attached. It gates the picture button and is sent as it
     * stands.
     */
    private String imagePath;
    private String hint;

    public ParaInputDialog(@NonNull Context context, OnInputListener listener) {
        super(context);
        this.listener = listener;
    }

    public ParaInputDialog(@NonNull Context context, String hint, OnInputListener listener) {
        super(context);
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Wires every @BindView field and click handler through the generated
        // ParaInputDialog_ViewBinding; the required lookups throw if the views are not present.
        ButterKnife.bind(this);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // With the one-argument constructor hint is null, which leaves the text box without a
        // hint.
        etCommentSegment.setHint(hint);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etCommentSegment.requestFocus();
        ivPic.setVisibility(View.VISIBLE);
        // Fires on every layout pass, so visible-height changes, such as the keyboard resizing the
        // window, reach updateKeyboardHeight.
        rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(this::updateKeyboardHeight);
    }

    @OnClick({R.id.tv_send,R.id.iv_pic, R.id.iv_thumb_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // Only one image is allowed: while a path is set, the button shows a toast instead
                // of asking the listener for another.
                if (!TextUtils.isEmpty(imagePath)) {
                    ToastUtils.showShort("只能选择一张图片");
                } else if (listener != null) {
                    listener.onPicClick(this);
                }
                break;
            case R.id.iv_thumb_delete:
                if (!TextUtils.isEmpty(imagePath)){
                    // Reset to empty rather than null, so the next picture tap is allowed and the
                    // send call gets an empty path.
                    imagePath = "";
                    rlThumb.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_send:
                // Empty text leaves the popup open and sends nothing; text made only of spaces is
                // not empty and is sent.
                if (TextUtils.isEmpty(etCommentSegment.getEditableText().toString())){
                    break;
                }
                if (listener != null) {
                    listener.onSend(etCommentSegment.getEditableText().toString(), imagePath);
                }
                // Closes after a send even when no listener is set.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * An empty url hides the thumbnail; otherwise the thumbnail is shown, loaded with 4 as the
     * corner argument. Focus then returns to the text box.
     */
    public void setPic(String url) {
        this.imagePath = url;
        MyGlideApp.with(getContext()).loadCorner(imagePath,4).into(ivThumbnail);
        rlThumb.setVisibility(TextUtils.isEmpty(url)?View.GONE:View.VISIBLE);
        etCommentSegment.requestFocus();
    }


    private void updateKeyboardHeight() {
        Rect rect = new Rect();
        rlRoot.getWindowVisibleDisplayFrame(rect);
        int currentRootHeight = rect.height();
        double dHeight = keyboardHeight;

        // A stored height of zero means this is the first measurement, which is stored directly.
        // After that the value changes only when the new height differs by more than 200 px in
        // either direction. For example, stored 1800 and new 1100 differ by 700, so 1100 is
        // stored; stored 1800 and new 1750 differ by 50, so 1800 is kept.
        if (dHeight == 0) {
            keyboardHeight = currentRootHeight;
        } else if (dHeight == currentRootHeight) {
            return;
        } else {
            if (dHeight - currentRootHeight > 200) {
                keyboardHeight = currentRootHeight;
            } else {
                if (currentRootHeight - dHeight > 200) {
                    keyboardHeight = currentRootHeight;
                }
            }
        }
    }

    /**
     * 发送与选图回调
     */
    public interface OnInputListener {
        /**
         * Receives the typed text and the attached path, which is null or empty when no image is
         * attached.
         */
        void onSend(String content, String imagePath);

        /**
         * Receives this dialog so the caller can pass the chosen image back through setPic.
         */
        void onPicClick(ParaInputDialog inputDialog);
    }
}
