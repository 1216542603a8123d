/*
 * Binds book posters into a horizontal strip of a cover, a title and a rank badge. Each bind loads
 * a cover with corner radius 5, registers the cover for child-click callbacks and colours the
 * title from the nightMode flag. It shows a badge only for the first three layout positions. The
 * flag takes ThemeManager's setting when the adapter is constructed, and setNightMode replaces it
 * and rebinds all items so existing rows repaint.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

import theme.ThemeManager;

public class HomeHorizontalAdapter extends BaseAdapter<BookPoster, HomeHorizontalAdapter.ViewHolder> {

    private boolean nightMode= ThemeManager.getInstance().isNightMode();

    public HomeHorizontalAdapter(@NonNull Context context) {
        super(context, R.layout.home_recommend_book_horizontal);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {

        holder.mTvName.setText(item.getNovel_name());
        MyGlideApp.with(context).loadCorner(item.getNovel_cover(),5).into(holder.mIvPoster);
        // Registers a child click on the cover, so the adapter's item-child click listener
        // receives taps on it.
        holder.addOnClickListener(com.shuyu.waveview.R.id.iv_poster);
        if (nightMode){
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
        }else {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
        }

        // Only the first three positions get a rank badge
        holder.mIvTag.setVisibility(View.VISIBLE);
        // The VISIBLE reset before this chain undoes a GONE left from the holder's previous row.
        // For example, position 2 shows the third badge and position 4 hides it.
        if (holder.getLayoutPosition() == 0) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_one);
        } else if (holder.getLayoutPosition() == 1) {
            holder.mIvTag.setImageResource(R.mipmap.rankj_tag_two);
        } else if (holder.getLayoutPosition() == 2) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_three);
        }else{
            holder.mIvTag.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_tag)
        ImageView mIvTag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }
}
