/*
 * Shows a list of option labels, each with an icon taken by position from the array passed at
 * construction. Four positions show a selected state from a flag: 2 follows ThemeManager's option
 * setting, 0 tagEnabled, 4 carted and 6 added. All other positions are unselected. Each setter
 * stores its flag and calls notifyDataSetChanged so every row is rebound.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.List;

import theme.ThemeManager;

public class ReadOptionAdapter extends BaseAdapter<String, ReadOptionAdapter.ViewHolder> {

    /**
     * All three flags start false, so those icons start unselected.
     */
    private boolean tagEnabled=false, added=false,carted=false;

    /**
     * icons is indexed by adapter position, so it needs an entry for every item in the list.
     */
    private int[] icons;
    public ReadOptionAdapter(@NonNull Context context, int layout, int[] icons, List<String> list) {
        super(context, layout);
        this.icons = icons;
        // The labels go straight into the adapter's data list. The row layout is chosen by the
        // caller.
        getData().addAll(list);
    }

    /**开启标签*/
    public void setTagEnabled(boolean enable){
        this.tagEnabled=enable;
        notifyDataSetChanged();
    }
    @Override
    protected void convertItem(ViewHolder holder, String bean) {
        int position=holder.getAdapterPosition();
        holder.tvText.setText(bean);
        // The label and icon both come from the same position.
        holder.ivImage.setImageResource(icons[position]);
        if (position==2){
            // The ThemeManager flag is read on every bind, so refresh() picks up changes made
            // there.
            holder.ivImage.setSelected(ThemeManager.getInstance().isOptionSelected());
            return;
        }
        if(position==0){
            holder.ivImage.setSelected(tagEnabled);
            return;
        }
        if(position==4){
            holder.ivImage.setSelected(carted);
            return;
        }
        if(position==6){
            holder.ivImage.setSelected(added);
            return;
        }
        // Positions without a flag are explicitly cleared, so a recycled view does not keep a
        // selected icon.
        holder.ivImage.setSelected(false);
    }


    /**
     * Used when state held outside the adapter changes, such as the ThemeManager option flag read
     * for position 2.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    public void setAdded(boolean added) {
        this.added = added;
        notifyDataSetChanged();
    }

    public void setCarted(boolean carted) {
        this.carted = carted;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_text)
        TextView tvText;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
