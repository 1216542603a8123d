/*
 * Fills each fans list row from a Fans entity: a ranked nickname, a level tag, an experience value
 * and an avatar. The tag's text and background both depend on a level number. The listenMode flag,
 * fixed at construction, decides whether the fan-level fields or the user-level fields feed the
 * tag. The ViewHolder binds its views through ButterKnife when it is created.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Fans;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * @说明:粉丝
 */
public class FansAdapter extends BaseAdapter<Fans, FansAdapter.ViewHolder> {

    /**
     * When true, the tag uses fans_level_name and fans_level. When false, it uses level_name and
     * level_type.
     */
    private boolean listenMode;

    public FansAdapter(@NonNull Context context, boolean listenMode) {
        super(context, R.layout.book_fans);
        this.listenMode=listenMode;
    }

    @Override
    protected void convertItem(ViewHolder holder, Fans bean) {
        // Only the row at adapter position 0 shows the tip. Every other row hides it explicitly,
        // so a recycled first-row view does not keep it visible.
        if(holder.getAdapterPosition()==0){
            holder.mTvTip.setVisibility(View.VISIBLE);
        }else {
            holder.mTvTip.setVisibility(View.GONE);
        }
        // The rank is the position plus one, so position 0 reads "1." followed by the nickname.
        holder.mTvName.setText((holder.getAdapterPosition()+1) + "." + bean.getUser_nickname());
        holder.mTvTag.setText(listenMode?bean.getFans_level_name():bean.getLevel_name());

        int level=listenMode?bean.getFans_level():bean.getLevel_type();
        // There are three background bands: 8 and above, 4 through 7, and everything lower,
        // including zero and negatives. For example, level 5 gets bg_fan_level_2.
        if (level >= 8) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        } else if (level >= 4) {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
        } else {
            holder.mTvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
        }
        // The experience value is shown in both modes.
        holder.mTvValue.setText(String.valueOf(bean.getFans_exp()));
        holder.mIvHead.setUser_id(bean.getUser_id());
        holder.mIvHead.setUrl(bean.getUser_head());
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_tip)
        TextView mTvTip;
        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tag)
        TextView mTvTag;
        @BindView(R.id.civ_head)
        HeaderView mIvHead;

        public ViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
