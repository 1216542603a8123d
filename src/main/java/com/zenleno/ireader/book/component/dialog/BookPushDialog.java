/*
 * Centered popup that offers to turn on push. The open button tells OnPushListener and closes the
 * popup. The close icon only closes it. Its layout is the night variant when either the reading
 * page style or the app theme is night.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import theme.ThemeManager;

public class BookPushDialog extends BaseCenterPopupView {


    private OnPushListener pushListener;

    public BookPushDialog(@NonNull Context context, OnPushListener onPushListener) {
        super(context);
        this.pushListener = onPushListener;
    }

    @Override
    protected int getImplLayoutId() {
        // Both conditions are read from ThemeManager each time this is called. For example, a
        // night page background gives the night layout even when the app is in day mode.
        return (ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT || ThemeManager.getInstance().isNight()) ? R.layout.dialog_push_night : R.layout.dialog_push;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    /**
     * The listener is called before dismiss. With no listener, open behaves like close.
     */
    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                if (pushListener != null) {
                    pushListener.onPush();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public interface OnPushListener {
        void onPush();
    }
}
