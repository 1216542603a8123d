/*
 * Fills each row of a ranking from a ColumnHurry entry with a numbered nickname, the month urge
 * number and the avatar. It shows the tip layout only in the first row.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnHurry;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * @Desc 追更榜
 */
public class ColumnHurryAdapter extends BaseAdapter<ColumnHurry, ColumnHurryAdapter.ViewHolder> {


    public ColumnHurryAdapter(@NonNull Context context) {
        super(context, R.layout.book_hurry);
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnHurry item) {

        // Visibility is set in both cases because recycled holders keep whatever the previous row
        // set.
        if (holder.getAdapterPosition() == 0) {
            holder.llTip.setVisibility(View.VISIBLE);
        } else {
            holder.llTip.setVisibility(View.GONE);
        }
        // The rank is the adapter position plus one, so the top entry at position 0 reads "1."
        // followed by its nickname.
        holder.mTvName.setText((holder.getAdapterPosition() + 1) + "." + item.getUser_nickname());
        // String.valueOf gives text, whereas a bare int passed to setText would be read as a
        // string resource id.
        holder.mTvValue.setText(String.valueOf(item.getMonth_urge_number()));
        holder.mIvHead.setUser_id(item.getUser_id());
        holder.mIvHead.setUrl(item.getUser_head());
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_head)
        HeaderView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ll_tip)
        LinearLayout llTip;
        @BindView(R.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
