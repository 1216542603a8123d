/*
 * A bottom popup offering two comment sort choices plus cancel, laid out from dialog_comment_sort.
 * Clicks arrive through the generated binding at onClick, which passes the chosen option to the
 * listener given at construction and then closes the popup.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class CommentSortDialog extends BaseBottomPopupView {

    private OptionClickListener optionClickListener;

    public CommentSortDialog(@NonNull Context context, OptionClickListener optionClickListener) {
        super(context);
        this.optionClickListener = optionClickListener;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @OnClick({R.id.tv_create, R.id.tv_update, R.id.tv_cancel})
    public void onClick(View view) {
        // The listener may be null. The popup still closes in that case, and cancel only closes
        // it.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_create:
                if (optionClickListener != null) optionClickListener.onCreate();
                dismiss();
                break;
            case R.id.tv_update:
                if (optionClickListener != null) optionClickListener.onUpdate();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_sort;
    }

    /**
     * Implemented by the caller. Each method is called once per matching click, before the popup
     * closes.
     */
    public interface OptionClickListener {
        void onCreate();

        void onUpdate();
    }
}
