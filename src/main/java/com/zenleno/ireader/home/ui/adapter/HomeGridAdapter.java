/*
 * Binds book posters into grid cells that show a cover, a title and an author line the display
 * mode can hide. Each bind loads the cover and sets the cover height from
 * ScreenUtils.getDivideWidth(4). It then sets the visibility of both text views, so a recycled
 * cell never keeps a state from an earlier row.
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

public class HomeGridAdapter extends BaseAdapter<BookPoster, HomeGridAdapter.MyViewHolder> {

    public static final int MODE_HIDE_AUTHOR=1;
    /**
     * The value 0 from the one-argument constructor shows the author. Only MODE_HIDE_AUTHOR hides
     * it, and any other value passed to the second constructor behaves like 0.
     */
    private int displayMode=0;

    public HomeGridAdapter(@NonNull Context context) {
        super(context, R.layout.home_recommend_book_grid);
    }

    public HomeGridAdapter(@NonNull Context context,int type) {
        super(context, R.layout.home_recommend_book_grid);
        this.displayMode=type;
    }

    @Override
    protected void convertItem(MyViewHolder holder, BookPoster item) {

        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());

        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);

        // Cover height keeps a 3:4 ratio to a quarter of the screen width
        ViewGroup.LayoutParams params=holder.mIvPoster.getLayoutParams();
        // Integer division runs first. A divided width of 271 gives 271 / 3 = 90, then 90 * 4 =
        // 360 pixels, so the remainder is dropped.
        params.height=ScreenUtils.getDivideWidth(4)/3*4;
        holder.mIvPoster.setLayoutParams(params);

        if (displayMode==MODE_HIDE_AUTHOR){
            holder.mTvAuthor.setVisibility(View.GONE);
        }else {
            holder.mTvAuthor.setVisibility(View.VISIBLE);
        }
        holder.mTvName.setVisibility(View.VISIBLE);

    }

    public static class MyViewHolder extends BaseViewHolder {

        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_author)
        TextView mTvAuthor;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
