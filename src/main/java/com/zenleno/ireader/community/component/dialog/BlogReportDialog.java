/*
 * Bottom popup that lets the user pick one of five report reasons and then confirm or cancel.
 * Tapping a reason row calls setCurrent to mark the matching icon in buttons and stores a numeric
 * code in reportType. The text input row is shown only for the last reason. Confirm passes
 * reportType to OnReportListener, together with the typed text for code 7 or an empty string for
 * any other code, and then dismisses. reportType starts at 8 to agree with the first row, which
 * initPopupContent preselects.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

public class BlogReportDialog extends BaseBottomPopupView {
    @BindView(R.id.ll_ad)
    RelativeLayout llAd;
    @BindView(R.id.ll_foul)
    RelativeLayout llFoul;
    @BindView(R.id.ll_sb)
    RelativeLayout llSb;
    @BindView(R.id.ll_repeat)
    RelativeLayout llRepeat;
    @BindView(R.id.ll_others)
    RelativeLayout llOthers;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(com.shuyu.waveview.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.shuyu.waveview.R.id.tv_cancel)
    TextView tvCancel;

    @BindViews({R.id.iv_ad, R.id.iv_foul, R.id.iv_sb, R.id.iv_repeat, R.id.iv_others})
    List<ImageView> buttons;

    private OnReportListener listener;
    /**
     * If the user confirms without tapping any row, code 8 is reported, because the ll_ad row is
     * preselected by setCurrent(0).
     */
    private int reportType = 8;

    public BlogReportDialog(@NonNull Context context, OnReportListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Selects index 0 so the icon shown as selected agrees with the default reportType.
        setCurrent(0);
    }

    @OnClick({R.id.ll_ad, R.id.ll_foul, R.id.ll_others, R.id.ll_repeat, R.id.ll_sb, com.shuyu.waveview.R.id.tv_cancel, com.shuyu.waveview.R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Each row sets two separate things: the icon index shown as selected and the code sent on
        // confirm. For example, ll_others selects index 4 and sends code 7.
        switch (view.getId()) {
            case R.id.ll_ad:
                setCurrent(0);
                reportType = 8;
                break;
            case R.id.ll_foul:
                setCurrent(1);
                reportType = 9;

                break;
            case R.id.ll_others:
                setCurrent(4);
                reportType = 7;
                break;
            case R.id.ll_repeat:
                setCurrent(3);
                reportType = 10;

                break;
            case R.id.ll_sb:
                setCurrent(2);
                reportType = 10;

                break;
            case com.shuyu.waveview.R.id.tv_cancel:
                dismiss();
                break;
            case com.shuyu.waveview.R.id.tv_confirm:
                // "Others" requires a written reason
                if (reportType == 7) {
                    // The check only catches zero-length text, so a reason made only of spaces
                    // passes and is sent as typed.
                    if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
                        ToastUtils.showShort("请输入理由");
                        return;
                    }
                    if (listener != null) {
                        listener.onReport(reportType, etComment.getEditableText().toString());
                    }
                } else {
                    if (listener != null) {
                        // For any other code the typed text is not sent, so text entered before
                        // switching away from the others row is dropped.
                        listener.onReport(reportType, "");

                    }

                }


                // Reached after every confirm except the empty-reason return above, including when
                // no listener is set.
                dismiss();
                break;
        }
    }

    /**
     * For index 0 to 4, exactly one icon ends up selected and rlInput is shown only for index 4.
     * For any other index, every icon is deselected and rlInput keeps its current visibility,
     * because visibility is only set inside the matching branch.
     */
    public void setCurrent(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            if (i == index) {
                buttons.get(i).setSelected(true);
                if (index == 4) {
                    rlInput.setVisibility(View.VISIBLE);
                } else {
                    rlInput.setVisibility(View.GONE);
                }
            } else {
                buttons.get(i).setSelected(false);

            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_report;
    }


    public interface OnReportListener {
        /**
         * Despite its name, userId receives the report type code; content is the typed reason or
         * an empty string.
         */
        void onReport(int userId, String content);
    }
}
