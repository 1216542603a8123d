/*
 * Binds ranked book posters into rows that show a cover, a title, an author and a badge for the
 * top three positions. Each bind fills the texts and loads a cover with corners rounded by 5
 * through MyGlideApp. It picks the title and author colours from the nightMode flag, which takes
 * ThemeManager's setting when the adapter is built. Calling setNightMode changes the flag and
 * rebinds every row.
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

public class GirlRankAdapter extends BaseAdapter<BookPoster, GirlRankAdapter.ViewHolder> {

    private boolean nightMode= ThemeManager.getInstance().isNightMode();

    public GirlRankAdapter(@NonNull Context context) {
        super(context, R.layout.home_girl_rank_book_layout);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {

        holder.mTvName.setText(item.getNovel_name());
        holder.mAuthorNameTv.setText(item.getNovel_author());
        MyGlideApp.with(context).loadCorner(item.getNovel_cover(),5).into(holder.mIvPoster);
        // Both branches set the colours because a recycled holder keeps the colours of its
        // previous row.
        if (nightMode){
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
            holder.mAuthorNameTv.setTextColor(context.getResources().getColor(R.color.gray_666_night));
        }else {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
            holder.mAuthorNameTv.setTextColor(context.getResources().getColor(R.color.gray_666));
        }
        // Only the first three positions get a rank badge
        holder.mIvTag.setVisibility(View.VISIBLE);
        // Layout positions 0 to 2 choose the first, second and third badge. Holders are recycled,
        // so the badge is made visible on each bind before a row at position 3 or later hides it
        // again. For example, a holder hidden at position 5 and reused at position 1 shows the
        // second badge.
        if (holder.getLayoutPosition() == 0) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_one_girl);
        } else if (holder.getLayoutPosition() == 1) {
            holder.mIvTag.setImageResource(R.mipmap.rankj_tag_two_girl);
        } else if (holder.getLayoutPosition() == 2) {
            holder.mIvTag.setImageResource(R.mipmap.rank_tag_three_girl);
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
        @BindView(R.id.author_name_tv)
        TextView mAuthorNameTv;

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
