/*
 * Shows BookPoster results as poster tiles from item_search_poster, with the name and author
 * beneath. convertItem fills each tile and also resizes the poster image, deriving its height from
 * ScreenUtils.getSearchTagWidth(4). The ViewHolder's ButterKnife bind must run first, so the
 * fields convertItem uses are set.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class SearchTagAdapter extends BaseAdapter<BookPoster, SearchTagAdapter.ViewHolder> {

    public SearchTagAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_poster);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster data) {
        holder.tvName.setText(data.getNovel_name());
        MyGlideApp.with(context).load(data.getNovel_cover()).into(holder.ivPoster);
        // getLayoutParams() returns the view's own params object. It is changed in place and then
        // passed back through setLayoutParams, so the new height applies on the next layout.
        // Integer division runs before the multiply: a width of 250 gives 250 / 3 = 83, then 83 *
        // 4 = 332.
        ViewGroup.LayoutParams layoutParams = holder.ivPoster.getLayoutParams();
        // poster keeps a 3:4 aspect ratio
        layoutParams.height = ScreenUtils.getSearchTagWidth(4) / 3 * 4;
        holder.ivPoster.setLayoutParams(layoutParams);
        holder.tvAuthor.setText(data.getNovel_author());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.rl_card)
        CardView rlCard;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
