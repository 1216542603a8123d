/*
 * Fills each row of a ranked list from a Hurry entity: a numbered nickname, a value and an avatar.
 * A tip area is shown only on the first row. The value prefers the entity's number text and falls
 * back to the monthly urge count when that text is empty.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * @说明:催更
 */
public class HurryAdapter extends BaseAdapter<Hurry, HurryAdapter.ViewHolder> {

    public HurryAdapter(@NonNull Context context) {
        super(context, R.layout.book_hurry);
    }

    @Override
    protected void convertItem(ViewHolder holder, Hurry bean) {
        // Only position 0 shows the tip. Other rows hide it so that recycled views are reset.
        if(holder.getAdapterPosition()==0){
            holder.llTip.setVisibility(View.VISIBLE);
        }else {
            holder.llTip.setVisibility(View.GONE);
        }
        // Position 0 shows "1." before the nickname.
        holder.mTvName.setText((holder.getAdapterPosition()+1) + "." + bean.getUser_nickname());
        // TextUtils.isEmpty treats null and "" alike. For example, an empty number with a monthly
        // count of 12 shows "12".
        if(TextUtils.isEmpty(bean.getNumber())){
            holder.mTvValue.setText(String.valueOf(bean.getMonth_urge_number()));
        }else {
            holder.mTvValue.setText(bean.getNumber());
        }
        holder.mIvHead.setUser_id(bean.getUser_id());
        holder.mIvHead.setUrl(bean.getUser_head());
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.ll_tip)
        LinearLayout llTip;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.civ_head)
        HeaderView mIvHead;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
