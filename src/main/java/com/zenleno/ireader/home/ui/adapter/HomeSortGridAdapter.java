/*
 * Binds book posters into the grid cells of a sort listing. Each bind fills the author and title,
 * loads the cover through MyGlideApp and resets the cover's height.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HomeSortGridAdapter extends BaseAdapter<BookPoster, HomeSortGridAdapter.ViewHolder> {

    public HomeSortGridAdapter(@NonNull Context context) {
        super(context, R.layout.home_sort_book_grid);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {

        // Author and title are set on each bind. Unlike HomeGridAdapter, this adapter never
        // changes either view's visibility.
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());

        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);

        // Cover height keeps a 3:4 ratio to a quarter of the screen width
        ViewGroup.LayoutParams params=holder.mIvPoster.getLayoutParams();
        // The height is (w / 3) * 4 in integer math, where w is ScreenUtils.getDivideWidth(4). w =
        // 300 gives 400 pixels, and w = 302 also gives 100 * 4 = 400, because the remainder is
        // dropped before multiplying.
        params.height=ScreenUtils.getDivideWidth(4)/3*4;
        holder.mIvPoster.setLayoutParams(params);


    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_author)
        TextView mTvAuthor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
