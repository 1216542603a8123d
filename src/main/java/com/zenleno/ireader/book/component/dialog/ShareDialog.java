/*
 * A bottom popup that offers four share targets and a cancel button, coloured for night or day.
 * The night flag is read once from ThemeManager when the dialog is built, and initPopupContent
 * uses it to pick background and text colours for the bound views. Tapping a target dismisses the
 * popup and then, if a listener was given, reports a numeric code and a label string; cancel only
 * dismisses.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import theme.ThemeManager;

public class ShareDialog extends BaseBottomPopupView {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moment)
    TextView tvMoment;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    /**
     * May be null; every share branch checks it before calling.
     */
    private OnShareClickListener shareListener;

    /**
     * Read once at construction, so a theme change during this object's lifetime does not alter
     * the colours initPopupContent picks.
     */
    private final boolean nightMode;

    public ShareDialog(@NonNull Context context,OnShareClickListener onShareClickListener) {
        super(context);
        shareListener = onShareClickListener;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * Requires the bound view fields to be set already. Both branches colour the same seven views,
     * so a view added to one branch must also go in the other to keep both themes complete.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (nightMode) {

            llContent.setBackgroundResource(R.drawable.bg_dialog_f4_corner_15_night);

            viewLine.setBackgroundColor(getContext().getResources().getColor(R.color.color_line_night));

            tvCancel.setTextColor(getContext().getResources().getColor(R.color.color_title_night));
            tvWechat.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvMoment.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvQq.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvWeibo.setTextColor(getContext().getResources().getColor(R.color.text_white_night));

        } else {

            llContent.setBackgroundResource(R.drawable.bg_dialog_f4_corner_15_day);
            viewLine.setBackgroundColor(getContext().getResources().getColor(R.color.color_line));

            tvCancel.setTextColor(getContext().getResources().getColor(R.color.color_title));
            tvWechat.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvMoment.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvQq.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvWeibo.setTextColor(getContext().getResources().getColor(R.color.gray_666));

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }



    /**
     * Each view has a fixed code: tv_wechat 1, tv_moment 2, tv_qq 3, tv_weibo 4. In every branch,
     * dismiss is called before the listener, so the callback runs after the popup has been told to
     * close.
     */
    @OnClick({R.id.tv_cancel,R.id.tv_moment,R.id.tv_wechat,R.id.tv_qq,R.id.tv_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_moment:
                dismiss();
                if( shareListener!=null){
                    shareListener.onShare(2,"朋友圈");
                }
                break;
            case R.id.tv_qq:
                dismiss();
                if( shareListener!=null){
                    shareListener.onShare(3,"QQ");
                }
                break;

            case R.id.tv_weibo:
                dismiss();
                if( shareListener!=null){
                    shareListener.onShare(4,"微博");
                }
                break;

            case R.id.tv_wechat:
                dismiss();
                if( shareListener!=null){
                    shareListener.onShare(1,"微信");
                }
                break;
        }
    }

    /**
     * Implemented by the caller; type is the code 1 to 4 and platform is the matching label that
     * onViewClicked passes.
     */
    public interface OnShareClickListener {
        void onShare(int type, String platform);
    }
}
