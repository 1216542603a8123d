/*
 * Shows a pop-up menu, anchored to another view, with three choices. It reports the chosen one to
 * a callback as an integer code and then closes itself. The day or night layout is chosen from the
 * theme when the dialog is constructed.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

import theme.ThemeManager;

public class ListOptionDialog extends BaseAttachPopupView {

    /**
     * Read once in the constructor, so a theme switch while this dialog exists does not change its
     * layout.
     */
    private final boolean nightMode;
    private OptionClickListener listener;
    public ListOptionDialog(@NonNull Context context, OptionClickListener onOptionClickListener) {
        super(context);
        listener = onOptionClickListener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected int getImplLayoutId() {
        if (nightMode) {
            return R.layout.dialog_list_option_night;
        }
        return R.layout.dialog_list_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }
    public interface OptionClickListener{
        void onOptionClick(int value);
    }
    /**
     * Codes sent: tv_mine gives 0, tv_star gives 1, tv_about gives 2. With a null listener the
     * dialog still closes, and any other id does nothing.
     */
    @OnClick({R.id.tv_about, R.id.tv_mine, R.id.tv_star})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_about) {
            if (id != R.id.tv_mine) {
                if (id == R.id.tv_star) {
                    if (listener != null) {
                        listener.onOptionClick(1);
                    }
                    dismiss();
                }
            }else {
                if (listener != null) {
                    listener.onOptionClick(0);
                }
                dismiss();
            }
        }else {
            if (listener != null) {
                listener.onOptionClick(2);
            }
            dismiss();
        }
    }
}
