/*
 * Shows a small popup attached to an anchor view with five option rows, and reports the tapped row
 * to an OptionListener as an index from 0 to 4. ButterKnife.bind in addInnerContent wires each
 * row's click to onViewClicked, so the rows respond only once the popup has inflated its layout.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenleno.ireader.R;

public class BookOptionDialog extends AttachPopupView {


    private OptionListener listener;

    public BookOptionDialog(@NonNull Context context, OptionListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which inflates the layout whose rows are
        // looked up here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_book_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }


    /**
     * Rows map to indices in declaration order: home 0, shell 1, share 2, search 3, report 4. The
     * popup closes after any of them, even when no listener is set.
     */
    @OnClick({R.id.tv_home, R.id.tv_shell, R.id.tv_share, R.id.tv_search, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.tv_shell:
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_share:
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_search:
                if (listener != null) {
                    listener.onOptionSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_report:
                if (listener != null) {
                    listener.onOptionSelected(4);
                }
                dismiss();
                break;
        }
    }

    public interface OptionListener {
        void onOptionSelected(int index);

    }
}
