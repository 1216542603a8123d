/*
 * Small popup attached to a touched point. It offers two actions, comment and dubbing, and reports
 * the chosen one to a listener before closing. The point is set with setTouchPoint and copied into
 * the popup settings when show is called, so it must be set before showing.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

public class ParaTipDialog extends BaseAttachPopupView {


    private OnTipClickListener listener;
    /**
     * Null until setTouchPoint is called; read only in show.
     */
    private PointF touchPoint;

    public ParaTipDialog(@NonNull Context context, OnTipClickListener onCommentClickListener) {
        super(context);
        this.listener = onCommentClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_para_tip;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    @OnClick({R.id.iv_comment, R.id.iv_dubbing})
    public void onViewClicked(View view) {
        // With no listener a tap does nothing and the popup stays open. Otherwise the matching
        // callback runs and the popup is dismissed.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.iv_comment:
                    listener.onCommentClick();
                    break;
                case R.id.iv_dubbing:
                    listener.onDubbingClick();
                    break;
                default:
                    break;
            }
            dismiss();
        }

    }

    public void setTouchPoint(PointF touchPoint) {
        this.touchPoint = touchPoint;
    }

    @Override
    public BasePopupView show() {
        PopupInfo popupInfo = this.popupInfo;
        // When no point was set, or popupInfo is null, the existing popup settings are left
        // unchanged.
        if (popupInfo != null && touchPoint != null) {
            popupInfo.touchPoint = touchPoint;
        }
        return super.show();
    }

    public interface OnTipClickListener {
        /**
         * 评论
         */
        void onCommentClick();

        /**
         * 配音
         */
        void onDubbingClick();
    }
}
