/*
 * Shows a list of strings in which the single row at selectedPosition is drawn as selected:
 * background, check icon and title all switch together. setCurrent moves the selection and rebinds
 * every row so the old row is cleared.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class ReportAdapter extends BaseAdapter<String, ReportAdapter.ViewHolder> {

    /**
     * It starts at 0, so the first row shows as selected before any setCurrent call. A value
     * outside the list's range leaves every row unselected.
     */
    private int selectedPosition=0;

    public ReportAdapter(@NonNull Context context) {
        super(context,R.layout.book_report);
    }

    @Override
    protected void convert(ViewHolder helper, final String item) {
        helper.tvTitle.setText(item);
        // getAdapterPosition can return NO_POSITION (-1) while the list is changing, and that row
        // is drawn unselected. Both branches reset all three views because holders are recycled.
        if (selectedPosition==helper.getAdapterPosition()){
            helper.rlContent.setSelected(true);
            helper.ivSelected.setVisibility(View.VISIBLE);
            helper.tvTitle.setSelected(true);
        }else {
            helper.rlContent.setSelected(false);
            helper.ivSelected.setVisibility(View.GONE);
            helper.tvTitle.setSelected(false);
        }
    }

    /**
     * Row holder whose three views are filled by ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.shuyu.waveview.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, which is what turns the previously selected row back
     * off.
     */
    public void setCurrent(int current) {
        this.selectedPosition=current;
        notifyDataSetChanged();
    }
}
