/*
 * Bottom popup for a section that offers remove and delete actions plus a close button. The
 * constructor stores the listener and samples the night-mode flag once, and initPopupContent picks
 * the close icon from that flag. onViewClicked forwards remove or delete to OnSectionClickListener
 * and then dismisses.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import theme.ThemeManager;

public class SectionDialog extends BaseBottomPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_remove)
    TextView tvRemove;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private OnSectionClickListener sectionListener;

    /**
     * Read once when the dialog is built, so a theme switch while the dialog exists does not
     * change the icon.
     */
    private final boolean isNight;

    public SectionDialog(@NonNull Context context, OnSectionClickListener onSectionClickListener) {
        super(context);
        this.sectionListener = onSectionClickListener;
        isNight = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (isNight){
            ivClose.setImageResource(R.mipmap.icon_group_delete_night);
        }else{
            ivClose.setImageResource(R.mipmap.icon_group_delete);
        }
    }



    /**
     * iv_close only dismisses; no listener method is called for it.
     */
    @OnClick({R.id.iv_close, R.id.tv_remove, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_remove:
                // Unlike SearchDialog, dismiss runs even without a listener, so remove and delete
                // close the popup in every case.
                if (sectionListener != null) {
                    sectionListener.onRemove();
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (sectionListener != null) {
                    sectionListener.onDelete();
                }
                dismiss();

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_section;
    }


    /**
     * Neither callback receives data, so any context about the section has to be kept by the
     * implementer.
     */
    public interface OnSectionClickListener {


        void onRemove();
        void onDelete();
    }
}
