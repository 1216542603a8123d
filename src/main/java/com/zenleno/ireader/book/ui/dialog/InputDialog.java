/*
 * Bottom popup that collects one piece of text. After the layout is inflated its views are bound,
 * and the input field takes focus when the popup content initializes. Tapping send hands non-empty
 * text to the OnSubmitListener given at construction, then closes the popup.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;

public class InputDialog extends BottomPopupView {
    /**
     * May be null; in that case a submission still closes the dialog without reporting the text.
     */
    private OnSubmitListener listener;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    public InputDialog(@NonNull Context context,OnSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding has to follow super.addInnerContent, which puts the layout from getImplLayoutId
        // into the popup; before that the ids cannot be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etComment.requestFocus();
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Empty input leaves the dialog open and does nothing. Whitespace-only text counts
                // as non-empty, because only a length of zero is rejected.
                if (!TextUtils.isEmpty(etComment.getEditableText().toString())){
                    if (listener!=null){
                        listener.onSubmit(etComment.getEditableText().toString());
                    }
                    dismiss();
                }
                break;
        }
    }

    public interface OnSubmitListener{
        void onSubmit(String content);
    }
}
