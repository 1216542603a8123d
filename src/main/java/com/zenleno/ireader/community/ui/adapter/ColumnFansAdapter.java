/*
 * Fills each row of a contribution ranking from a ColumnFans entry: the rank and nickname, the fan
 * level name on a tier background, the experience value and the avatar. The rank number comes from
 * the holder's adapter position, so list order sets the rank. Only the first row shows the tip
 * view.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnFans;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * @Desc 贡献榜
 */
public class ColumnFansAdapter extends BaseAdapter<ColumnFans, ColumnFansAdapter.ViewHolder> {


    public ColumnFansAdapter(@NonNull Context context) {
        super(context, R.layout.book_fans);
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnFans item) {
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if (holder.getAdapterPosition() == 0) {
            holder.mTvTip.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTip.setVisibility(View.GONE);
        }
        // Position 2, for example, gives "3." followed by the nickname.
        holder.mTvName.setText((holder.getAdapterPosition() + 1) + "." + item.getUser_nickname());
        holder.mTvTag.setText(item.getFanslevelname());
        // Levels of 8 and up take the third background, 4 to 7 the second, and anything lower,
        // zero and negatives included, the first; level 5 gives bg_fan_level_2.
        if (item.getFanslevel()>=8) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        }else if (item.getFanslevel()>=4){
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
        }else {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
        }

        // String.valueOf gives text, whereas a bare int passed to setText would be read as a
        // string resource id.
        holder.mTvValue.setText(String.valueOf(item.getFans_exp()));
        holder.mIvHead.setUser_id(item.getUser_id());
        holder.mIvHead.setUrl(item.getUser_head());
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.civ_head)
        HeaderView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.tv_tip)
        TextView mTvTip;
        @BindView(R.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
