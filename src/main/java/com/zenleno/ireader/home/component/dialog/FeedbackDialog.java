/*
 * Bottom popup that lists six feedback categories, marks one as selected and reports a tap to an
 * OnStatusSelectListener as a status number before closing. The order of viewList gives each
 * category its index: write, operate, bug, develop, report, shop. The constructor's status is used
 * directly as an index when the content is set up, while taps report their index plus one. A
 * "done" button only closes.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.libservice.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

public class FeedbackDialog extends BaseBottomPopupView {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Position in this list is the index setCurrent uses, so reordering the ids changes which view
     * each status highlights.
     */
    @BindViews({com.zenleno.ireader.R.id.tv_write, com.zenleno.ireader.R.id.tv_operate,
            com.zenleno.ireader.R.id.tv_bug, com.zenleno.ireader.R.id.tv_develop,
            com.zenleno.ireader.R.id.tv_report, com.zenleno.ireader.R.id.tv_shop})
    List<TextView> viewList;
    private OnStatusSelectListener listener;
    /**
     * Passed unchanged to setCurrent, so it is read as a 0-based index into viewList.
     */
    private int status;

    public FeedbackDialog(@NonNull Context context, int status, OnStatusSelectListener listener) {
        super(context);
        this.listener = listener;
        this.status = status;
    }

    @Override
    protected int getImplLayoutId() {
        return com.zenleno.ireader.R.layout.dialog_feedback;
    }

    /**
     * Sets the view at index as selected and clears every other one, so an index outside 0 to 5,
     * such as -1 or 6, leaves nothing selected. Returns early while the list is not bound or
     * empty.
     */
    private void setCurrent(int index) {
        if (viewList == null || viewList.isEmpty()) {
            return;
        }
        for (int i = 0; i < viewList.size(); i++) {
            if (index == i) {
                viewList.get(i).setSelected(true);
            } else {
                viewList.get(i).setSelected(false);
            }
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Example: a status of 2 selects tv_bug.
        setCurrent(status);
    }

    @OnClick({com.zenleno.ireader.R.id.tv_write, com.zenleno.ireader.R.id.tv_operate,
            com.zenleno.ireader.R.id.tv_bug, com.zenleno.ireader.R.id.tv_develop,
            com.zenleno.ireader.R.id.tv_report, com.zenleno.ireader.R.id.tv_done,
            com.zenleno.ireader.R.id.tv_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each category case selects its own index and reports that index plus one: tv_bug
            // selects 2 and reports 3.
            case com.zenleno.ireader.R.id.tv_write:
                setCurrent(0);
                if (listener != null) {
                    listener.onStatusSelected(1);
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_operate:
                setCurrent(1);
                if (listener != null) {
                    listener.onStatusSelected(2);
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_bug:
                setCurrent(2);
                if (listener != null) {
                    listener.onStatusSelected(3);
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_develop:
                setCurrent(3);
                if (listener != null) {
                    listener.onStatusSelected(4);
                }
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_report:
                setCurrent(4);
                if (listener != null) {
                    listener.onStatusSelected(5);
                }
                dismiss();
                break;
            // Closes without reporting a status or changing the selection.
            case com.zenleno.ireader.R.id.tv_done:
                dismiss();
                break;

            case com.zenleno.ireader.R.id.tv_shop:
                // tv_shop is last in viewList, so it selects index 5 and reports 6.
                setCurrent(5);
                if (listener != null) {
                    listener.onStatusSelected(6);
                }
                dismiss();
                break;
        }
    }

    public interface OnStatusSelectListener {
        void onStatusSelected(int status);
    }
}
