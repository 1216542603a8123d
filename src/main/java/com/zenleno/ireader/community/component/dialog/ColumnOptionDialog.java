/*
 * Attached popup menu for a column that offers home, community, share and report actions. Each
 * action is reported to OnOptionClickListener as a position code, after which the popup dismisses:
 * home is 0, community 1, share 2 and report 3. The report row is hidden when the column's user ID
 * matches the current user's ID from TokenManager.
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

public class ColumnOptionDialog extends BaseAttachPopupView {

    @BindView(R.id.ll_report)
    LinearLayout llReport;
    private OnOptionClickListener listener;
    /**
     * The column's user ID, compared once in initPopupContent against the logged-in user's ID.
     */
    private int userId;

    public ColumnOptionDialog(@NonNull Context context, int user_id, OnOptionClickListener listener) {
        super(context);
        this.listener = listener;
        userId = user_id;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // No reporting of one's own column
        if (userId == TokenManager.getInstance().getUserId()) {
            llReport.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_report, R.id.ll_home, R.id.ll_share, R.id.ll_community})
    public void onViewClicked(View view) {
        // Each handled click dismisses the popup whether or not a listener is set. The code sent
        // depends on the case, not on the order of the cases, so community sends 1 even though it
        // is checked first.
        switch (view.getId()) {
            case R.id.ll_community:
                if (listener != null) {
                    listener.onOptionClick(1);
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
                    listener.onOptionClick(3);
                }
                dismiss();
                break;
            case R.id.ll_share:
                if (listener != null) {
                    listener.onOptionClick(2);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_option;
    }


    public interface OnOptionClickListener {
        void onOptionClick(int position);
    }
}
