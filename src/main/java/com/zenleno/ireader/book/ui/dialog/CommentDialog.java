/*
 * Bottom sheet with a text field, a cancel button and a send button; send hands the text to a
 * CommentSendListener and closes the sheet. The sheet's height is fitted to the space left after
 * the keyboard and the system bars. The field takes focus as soon as the content is ready.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.manager.KeyboardManager;

public class CommentDialog extends BottomPopupView {
    @BindView(R.id.tv_cancel  )
    TextView tvCancel;
    @BindView(R.id.tv_send   )
    TextView tvSend;
    @BindView(R.id.etContent   )
    EditText etContent;

    /**
     * Public, and also set through setOnCommentSendListener; it may stay null, and then send only
     * closes the sheet.
     */
    public CommentSendListener sendListener;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public CommentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // Height is the app height less 66dp, less the keyboard height recorded by
        // KeyboardManager, the status bar and the navigation bar.
        layoutParams.height= ScreenUtils.getAppSize(  )[1]-ScreenUtils.dpToPx(66)- KeyboardManager.getInstance().getKeyboardHeight() - ScreenUtils.getStatusBarHeight()-ScreenUtils.getNavigationBarHeight();
        llContent.setLayoutParams(layoutParams);
        if(etContent!=null){
            etContent.requestFocus();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                // Whitespace-only input is not sent, but accepted text is passed on untrimmed; the
                // sheet closes in both cases.
                if(sendListener!=null&& !TextUtils.isEmpty(etContent.getEditableText().toString().trim())){
                    sendListener.onSend( etContent.getEditableText().toString());
                }
                dismiss();
                break;
        }
    }

    public void setOnCommentSendListener(CommentSendListener listener) {
        this.sendListener=listener;
    }


    /**
     * The null check covers calls made before the views are bound.
     */
    public void clearInput(){
        if(etContent!=null){
            etContent.setText( "" );
        }
    }

    public interface CommentSendListener{
        void onSend(String content);
    }
}
