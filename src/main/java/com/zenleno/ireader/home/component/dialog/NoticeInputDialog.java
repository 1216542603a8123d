/*
 * A bottom input popup collects text for a notice. On send it hands non-empty text to an
 * OnNoticeInputListener as either a comment or a reply, based on the type given at construction.
 * The id passed in with the type is forwarded unchanged with the text.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class NoticeInputDialog extends BaseBottomPopupView {

    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLY = 2;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    /**
     * Forwarded as the second argument of whichever listener method fires: nid for comments and
     * cid for replies.
     */
    private int noticeId;
    private int type;
    private NoticeInputDialog.OnNoticeInputListener listener;

    public NoticeInputDialog(@NonNull Context context, int noticeId, int type, OnNoticeInputListener listener) {
        super(context);
        this.noticeId = noticeId;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Focus goes to the input field as soon as the content is set up.
        etComment.requestFocus();
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            // Empty text does nothing: no callback, and the dialog stays open. Whitespace-only
            // text is not empty by this check and is sent.
            if (!TextUtils.isEmpty(etComment.getEditableText().toString())) {
                if (this.listener != null) {
                    // Only TYPE_COMMENT leads to onCommentSubmit. TYPE_REPLY or any other value
                    // leads to onReplySubmit. The dialog closes after sending, even when no
                    // listener is set.
                    if (type == TYPE_COMMENT) {
                        this.listener.onCommentSubmit(etComment.getEditableText().toString(), noticeId);

                    } else {
                        this.listener.onReplySubmit(etComment.getEditableText().toString(), noticeId);
                    }
                }
                dismiss();
            }


        }
    }

    public interface OnNoticeInputListener {

        void onCommentSubmit(String content, int nid);

        void onReplySubmit(String content, int cid);
    }
}
