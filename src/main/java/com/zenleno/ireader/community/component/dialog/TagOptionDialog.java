/*
 * Shows a pop-up menu of actions on a tag, and which entries appear depends on the tag's owner.
 * The owner sees delete and edit instead of report and block, and report-only mode hides the home
 * entry. Visibility is settled once in initPopupContent. After that, a tap sends one of six
 * integer codes to the listener and closes the dialog. The LinearLayout fields are read in
 * initPopupContent, so they have to be bound by then.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

public class TagOptionDialog extends BaseAttachPopupView {

    private TagOptionClickListener listener;
    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean onlyShowReport=false;
    /**
     * Compared with the logged-in user's id from TokenManager to decide whether the owner branch
     * applies.
     */
    private int userId;

    public TagOptionDialog(@NonNull Context context, int user_id, TagOptionClickListener onOptionClickListener) {
        super(context);
        listener = onOptionClickListener;
        userId = user_id;
    }
    public TagOptionDialog(@NonNull Context context, int user_id,boolean onlyShowReport, TagOptionClickListener onOptionClickListener) {
        super(context);
        listener = onOptionClickListener;
        this.onlyShowReport = onlyShowReport;
        this.userId = user_id;
    }

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tag_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The ownership branch runs first and the later checks override it. Example: an owner with
        // onlyShowReport true ends with home and delete hidden and with report, block and edit
        // visible.
        if (userId == TokenManager.getInstance().getUserId()) {
            llReport.setVisibility(GONE);
            llBlock.setVisibility(GONE);
            llDelete.setVisibility(VISIBLE);
            llEdit.setVisibility(VISIBLE);
        }else {
            llDelete.setVisibility(GONE);
            llEdit.setVisibility(GONE);
        }
        // Sets report and block visible, even if the ownership branch hid them, and hides delete,
        // but leaves edit as it was.
        if (onlyShowReport) {
            llHome.setVisibility(GONE);
            llReport.setVisibility(VISIBLE);
            llBlock.setVisibility(VISIBLE);
            llDelete.setVisibility(GONE);
        }
        // Runs last, so for these two ids report and block end hidden even in report-only mode.
        if (userId == 0 || userId == 1) {
            llReport.setVisibility(GONE);
            llBlock.setVisibility(GONE);
        }
    }

    public interface TagOptionClickListener {
        void onOptionClick(int value);
    }

    /**
     * Codes: home 0, share 1, report 2, block 3, delete 4, edit 5. The share entry has no field,
     * so initPopupContent never changes its visibility.
     */
    @OnClick({R.id.ll_home, R.id.ll_report, R.id.ll_block, R.id.ll_delete, R.id.ll_edit, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_block:
                if (listener != null) {
                    listener.onOptionClick(3);
                }
                dismiss();
                break;
            case R.id.ll_delete:
                if (listener != null) {
                    listener.onOptionClick(4);
                }
                dismiss();
                break;
            case R.id.ll_edit:
                if (listener != null) {
                    listener.onOptionClick(5);
                }
                dismiss();
                break;
            case R.id.ll_home:
                if (listener != null) {
                    listener.onOptionClick(0);
                }
                dismiss();

                break;
            case R.id.ll_report:
                if (listener != null) {
                    listener.onOptionClick(2);
                }
                dismiss();
                break;
            case R.id.ll_share:
                if (listener != null) {
                    listener.onOptionClick(1);
                }
                dismiss();
                break;
        }
    }
}
