/*
 * Shows a bottom sheet with three choices, reply, hot and create, each mapped to its own listener
 * method, plus a cancel entry. Every choice, cancel included, closes the sheet, and the chosen
 * callback runs first.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;
import com.shuyu.waveview.R;

public class ViewSettingDialog extends BaseBottomPopupView {

    public ViewSettingDialog(@NonNull Context context, ViewSettingListener onOptionClickListener) {
        super(context);
        listener = onOptionClickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    /**
     * May be null; the choices then only close the sheet.
     */
    private ViewSettingListener listener;

    public interface ViewSettingListener{
        void onReply();

        void onHot();

        void onCreate();
    }

    /**
     * The three choice ids come from the app's R class, while tv_cancel below comes from the
     * imported R class; the layout must contain all four.
     */
    @BindView(com.zenleno.ireader.R.id.tv_reply)
    TextView tvReply;
    @BindView(com.zenleno.ireader.R.id.tv_hot)
    TextView tvHot;
    @BindView(com.zenleno.ireader.R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    protected int getImplLayoutId() {
       return com.zenleno.ireader.R.layout.dialog_view_setting;
    }

    /**
     * Each case calls its listener method before dismiss, so the callback runs while the sheet is
     * still shown. Ids not listed are ignored.
     */
    @OnClick({com.zenleno.ireader.R.id.tv_reply, com.zenleno.ireader.R.id.tv_hot, com.zenleno.ireader.R.id.tv_create, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_create:
                if (listener != null) {
                    listener.onCreate();
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_hot:
                if (listener != null) {
                    listener.onHot();
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_reply:
                if (listener != null) {
                    listener.onReply();
                }
                dismiss();
                break;
        }
    }
}
