/*
 * Shows a bottom sheet listing the given strings, where one row at a time carries a check view.
 * Tapping a row reports its position and text to the optional listener and records it as selected.
 * It then redraws the list so only that row shows the check, and after 100 ms dismisses the popup
 * if auto-dismiss is on. The close icon dismisses under the same condition. initPopupContent
 * builds the list from the array passed to the two-argument constructor.
 */
package com.zenleno.ireader.user.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.Arrays;

public class MonthDialog  extends BaseBottomPopupView {
    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;
    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private String[] months;
    private OnSelectListener selectListener;
    /**
     * -1 matches no row, so no check is shown until a row is tapped. The selection lives only in
     * this dialog instance.
     */
    int selectedPosition = -1;

    private void dismissIfAutoDismiss() {
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }

    public MonthDialog(@NonNull Context context) {
        super(context);
    }

    public MonthDialog(@NonNull Context context, String[] strings) {
        super(context);
        this.months = strings;
    }

    public MonthDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Arrays.asList wraps the array without copying it, so the adapter reads the same strings
        // that were passed in.
        EasyAdapter adapter = new EasyAdapter<String>(Arrays.asList(months), R.layout.dialog_month_item) {

            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull String s, int position) {
                holder.setText(R.id.tv_text, s);
                // Rows are compared by adapter position, so the check follows the index, not the
                // text. Two equal strings in different rows stay distinct.
                if (selectedPosition == position) {
                    holder.getView(R.id.check_view).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.check_view).setVisibility(View.GONE);
                }
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener is optional. With none set, the row is still checked and the popup
                // can still be dismissed.
                if (MonthDialog.this.selectListener != null) {
                    MonthDialog.this.selectListener.onSelect(position,  (String) adapter.getData().get(position));
                }
                selectedPosition = position;
                // The whole list is redrawn because the previously checked row, wherever it sits,
                // must hide its check view as well.
                adapter.notifyDataSetChanged();
                // The dismiss check runs 100 ms later, after the redraw has been requested.
                // Dismissal happens only when popupInfo.autoDismiss is set.
                postDelayed(this::dismissPopup, 100);
            }
            private void dismissPopup() {
                if (MonthDialog.this.popupInfo.autoDismiss) {
                    MonthDialog.this.dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_month;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Posted with zero delay, so the dismiss check runs on a later main-thread pass rather
        // than inside the click callback.
        postDelayed(this::dismissIfAutoDismiss, 0);
    }
}
