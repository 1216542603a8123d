/*
 * A bottom popup with one comment field. The field is bound after the content is added, gets focus
 * when the popup initializes, and on send its text goes to the listener and the popup closes.
 * Empty input leaves the popup open and sends nothing.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;

public class ParaInputDialog extends BottomPopupView {

    public static final int INPUT_TYPE_COMMENT = 1;
    public static final int INPUT_TYPE_REPLY = 2;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    /**
     * May be null. In that case a non-empty send only dismisses the popup.
     */
    private OnParaInputListener listener;

    public ParaInputDialog(@NonNull Context context, OnParaInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding has to follow super.addInnerContent so the layout exists before the views are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Focusing the field right away lets the user type as soon as the popup opens.
        etComment.requestFocus();
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // TextUtils.isEmpty only checks length, so "" is ignored but "  " (two spaces) is still
        // sent.
        if (!TextUtils.isEmpty(etComment.getEditableText().toString())) {
            if (listener != null) {
                listener.onInput(etComment.getEditableText().toString());
            }
            // Dismisses on any non-empty input, whether or not a listener is set.
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    public interface OnParaInputListener {
        /**
         * 评论输入并回调
         *
         * @param comment 评论
         */
        void onInput(String comment);
    }
}
