/*
 * Shows ranked BookPoster rows: each row gets its adapter position as a rank prefix, the type name
 * with formatted word count, the author and the cover. A count label's content depends on the list
 * type set through setCurrentType. Changing that type redraws every row, so switching lists also
 * updates rows already on screen.
 */
package com.zenleno.ireader.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class RankAdapter extends BaseAdapter<BookPoster, RankAdapter.FirstHolder> {


    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * Starts at -1, which matches neither branch in convertItem, so until a type is set the month
     * and type labels stay hidden.
     */
    private int currentType = -1;


    public RankAdapter(@NonNull Context context) {
        super(context, R.layout.item_rank);
    }

    @Override
    protected void convertItem(FirstHolder holder, BookPoster data) {
        // The rank prefix is the raw adapter position, e.g. position 3 with name "X" shows "3.X".
        holder.tvNovel.setText(holder.getAdapterPosition() + "." + data.getNovel_name());
        holder.tvSub.setText(data.getType_name() + " · " + BookTextFormat.formatWordCount(data.getNovel_wordnumber()));
        holder.tvAuthor.setText(data.getNovel_author());
        MyGlideApp.with(context)
                .load(data.getNovel_cover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivPoster);
        // For TYPE_FIRST, only the row at adapter position 1 shows the "月票" label, and every row
        // shows getMonth_number with the "张" suffix, e.g. 120 becomes "120张".
        if (currentType == TYPE_FIRST) {
            if (holder.getAdapterPosition() == 1) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText("月票");
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvMonth.setVisibility(View.VISIBLE);
            holder.tvMonth.setText(data.getMonth_number() + "张");
        } else if (currentType == 12) {
            if (holder.getAdapterPosition() == 1) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText("催更票");
            } else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvMonth.setVisibility(View.VISIBLE);
            holder.tvMonth.setText(data.getUrge_number() + "张");
        } else {
            holder.tvMonth.setVisibility(View.GONE);
            holder.tvType.setVisibility(View.GONE);
        }
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
        notifyDataSetChanged();
    }

    /**
     * A custom layout must still contain every id FirstHolder binds, since ButterKnife.bind in its
     * constructor requires each one.
     */
    public RankAdapter(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public static
    class FirstHolder extends BaseViewHolder{
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_type)
        TextView tvType;

        public FirstHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
