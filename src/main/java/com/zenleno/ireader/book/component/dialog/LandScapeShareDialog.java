/*
 * Centered share popup offering four share targets and a cancel button, styled for night or day
 * mode. The night flag is read from ThemeManager once, in the constructor. initPopupContent then
 * applies the matching background, divider and text colors. A tap on a target dismisses the popup
 * and then, if a ShareClickListener was given, reports a numeric type with a label; cancel only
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
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import theme.ThemeManager;

public class LandScapeShareDialog extends BaseCenterPopupView {


    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moment)
    TextView tvMoment;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    /**
     * Cancel and the content container use ids from other libraries' R classes, so those ids must
     * exist in this dialog's layout.
     */
    @BindView(com.shuyu.waveview.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.viewLine)
    View viewLine;
    private ShareClickListener shareListener;
    /**
     * Captured at construction, so a theme change after that does not restyle this dialog.
     */
    private final boolean nightMode;


    public LandScapeShareDialog(@NonNull Context context, ShareClickListener listener) {
        super(context);
        this.shareListener = listener;
        nightMode = ThemeManager.getInstance().isNightMode();

    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Both branches set the same seven properties. Cancel text is white in either mode; only
        // the background, the line color and the four option text colors differ.
        if (nightMode) {
            llContent.setBackgroundResource(R.drawable.bg_corner_full_14_night);
            viewLine.setBackgroundColor(getContext().getResources().getColor(R.color.color_line_night));
            tvCancel.setTextColor(getContext().getResources().getColor(R.color.white));
            tvWechat.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvMoment.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvQq.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvWeibo.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
        } else {
            llContent.setBackgroundResource(R.drawable.bg_corner_full_14_day);
            viewLine.setBackgroundColor(getContext().getResources().getColor(R.color.color_line));
            tvCancel.setTextColor(getContext().getResources().getColor(R.color.white));
            tvWechat.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvMoment.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvQq.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            tvWeibo.setTextColor(getContext().getResources().getColor(R.color.gray_666));
        }
    }


    /**
     * Each target dismisses before notifying, so the listener runs after dismiss() is called. The
     * types are 1 for tv_wechat, 2 for tv_moment, 3 for tv_qq and 4 for tv_weibo, each passed with
     * its fixed label string. With a null listener the popup simply closes.
     */
    @OnClick({2131298842, 2131298636, 2131298719, 2131298844, 2131298478})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.shuyu.waveview.R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_moment:
                dismiss();
                if (shareListener != null) {
                    shareListener.onShare(2, "朋友圈");
                }
                break;
            case R.id.tv_qq:
                dismiss();
                if (shareListener != null) {
                    shareListener.onShare(3, "QQ");
                }
                break;
            case R.id.tv_wechat:
                dismiss();
                if (shareListener != null) {
                    shareListener.onShare(1, "微信");
                }
                break;
            case R.id.tv_weibo:
                dismiss();
                if (shareListener != null) {
                    shareListener.onShare(4, "微博");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_landscape;
    }


    /**
     * Receives the numeric share type, 1 to 4, and its label after dismiss() has been called.
     */
    public interface ShareClickListener {
        void onShare(int type, String desc);
    }
}
