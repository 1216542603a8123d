/*
 * Centered confirmation popup that requires ticking a privacy toggle before confirm works. Tapping
 * the privacy text flips its selected state and mirrors it onto the confirm button. Confirm does
 * nothing while unselected; otherwise it turns off the listen tip in ThemeManager, notifies the
 * listener and dismisses. The close icon only dismisses.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import theme.ThemeManager;

public class ListenDialog  extends BaseCenterPopupView {

    @BindView(R.id.iv_close)
    ModeImageView ivClose;
    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.shuyu.waveview.R.id.tv_content)
    TextView tvContent;
    @BindView(com.shuyu.waveview.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Public and may be null; confirm still dismisses without it.
     */
    public ConfirmListener confirmListener;

    public ListenDialog(@NonNull Context context, ConfirmListener onDialogClickListener) {
        super(context);
        this.confirmListener=onDialogClickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @OnClick({2131297138, 2131298527, 2131298704})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.shuyu.waveview.R.id.tv_confirm:
                // The confirm button's selected state is the gate, and in this class it changes
                // only through the privacy toggle below.
                if(!tvConfirm.isSelected()){
                    return;
                }
                // Stored before the listener runs, so the tip is turned off regardless of what the
                // listener does.
                ThemeManager.getInstance().setShowListenTip(false);
                if(confirmListener!=null){
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_privacy:
                // For example, a first tap takes privacy from unselected to selected and makes
                // confirm selected too; a second tap clears both.
                tvPrivacy.setSelected(!tvPrivacy.isSelected());
                tvConfirm.setSelected(tvPrivacy.isSelected());
                break;
            default:
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_listen;
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
