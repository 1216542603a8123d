/*
 * An attached popup offers three actions on a group: adjust, rename and delete. It reports the
 * chosen action to an OnOptionSelectedListener as a number and then closes. Whether night mode is
 * on is read once, at construction, and picks which of two layouts the popup inflates.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

import theme.ThemeManager;

public class GroupOptionDialog extends BaseAttachPopupView {


    public interface OnOptionSelectedListener {

        void onOptionSelected(int option);
    }

    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(R.id.tv_rename)
    TextView tvRename;
    @BindView(com.zenleno.ireader.R.id.tv_delete)
    TextView tvDelete;

    private OnOptionSelectedListener listener;
    /**
     * Captured in the constructor, so a theme change after construction does not switch this
     * dialog's layout.
     */
    private final boolean nightMode;

    public GroupOptionDialog(@NonNull Context context, OnOptionSelectedListener listener) {
        super(context);
        this.listener = listener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected int getImplLayoutId() {
        // Night mode selects the night variant of the option layout. Otherwise the default layout
        // is used.
        if (nightMode) {
            return R.layout.dialog_group_option_night;
        }
        return R.layout.dialog_group_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R.id.tv_adjust, com.zenleno.ireader.R.id.tv_delete, R.id.tv_rename})
    public void onViewClicked(View view) {
        // Each option reports a fixed code: adjust gives 0, rename gives 1 and delete gives 2. The
        // listener is called before dismiss. The dialog closes even with no listener.
        switch (view.getId()) {
            case R.id.tv_adjust:
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                dismiss();

                // 调整分组
                break;
            case R.id.tv_rename:
                // 重命名分组
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_delete:
                // 删除分组
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
                break;
        }
    }
}
