/*
 * Attached popup panel of book actions. Each of five text items reports a fixed integer code to
 * OnOptionClickListener and then closes the panel. The night theme is read once at construction
 * and picks between two layouts. In listen mode the share item is hidden when the content is
 * initialised.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

import theme.ThemeManager;

/**
 * @Describe 面板
 */
public class BookOptionDialog extends BaseAttachPopupView {

    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * May be null; clicks still dismiss the panel.
     */
    private OnOptionClickListener optionListener;
    private boolean isListen;
    /**
     * Captured at construction, so a theme change while this instance exists does not switch its
     * layout.
     */
    private final boolean isNight;


    /**
     * Leaves isListen false, so the share item stays visible.
     */
    public BookOptionDialog(@NonNull Context context, OnOptionClickListener onOptionClickListener) {
        super(context);

        this.optionListener = onOptionClickListener;
        isNight = ThemeManager.getInstance().isNight();
    }

    public BookOptionDialog(@NonNull Context context, boolean isListen, OnOptionClickListener onOptionClickListener) {
        super(context);
        this.isListen = isListen;
        this.optionListener = onOptionClickListener;

        isNight = ThemeManager.getInstance().isNight();
    }


    @Override
    protected int getImplLayoutId() {
        return isNight ? R.layout.dialog_book_option_night : R.layout.dialog_book_option;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Runs after the parent initialises the content, when tvShare is available.
        tvShare.setVisibility(isListen ? View.GONE : View.VISIBLE);
    }

    /**
     * Codes sent: tv_home 0, tv_shell 1, tv_share 2, tv_search 3, tv_report 4. The listener is
     * called before dismiss, and the panel closes even with no listener.
     */
    @OnClick({R.id.tv_share, R.id.tv_shell, R.id.tv_home, R.id.tv_search,R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                if (optionListener != null) {
                    optionListener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.tv_shell:
                if (optionListener != null) {
                    optionListener.onOptionSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_share:
                if (optionListener != null) {
                    optionListener.onOptionSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_search:
                if (optionListener != null){
                    optionListener.onOptionSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_report:
                if (optionListener != null){
                    optionListener.onOptionSelected(4);
                }
                dismiss();
                break;
        }
    }


    /**
     * Receives one of the codes 0 to 4 listed on onViewClicked.
     */
    public interface OnOptionClickListener {
        void onOptionSelected(int option);
    }
}
