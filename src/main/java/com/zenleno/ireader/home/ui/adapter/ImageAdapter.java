/*
 * Shows book covers as fixed-size, rounded images using the home_sort_type layout. Each bind
 * resizes the poster view, rounds its corners and loads the item's cover URL through MyGlideApp.
 * No other BookPoster field is used.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.youth.banner.util.BannerUtils;

public class ImageAdapter extends BaseAdapter<BookPoster, ImageAdapter.ViewHolder> {



    public ImageAdapter(@NonNull Context context) {
        super(context, R.layout.home_sort_type);

    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        ImageView imageView = holder.ivPoster;
        ViewGroup.LayoutParams params=imageView.getLayoutParams();
        // The 100 by 125 dp size is converted to pixels on every bind and written back, so this
        // view's size from the layout is replaced each time; the view must already carry layout
        // params.
        params.width= ScreenUtils.dpToPx(100);
        params.height= ScreenUtils.dpToPx(125);
        imageView.setLayoutParams(params);
        // Corner radius of 5 dp, converted with a different dp helper than the size above; at a
        // screen density of 3 this gives 15 px.
        BannerUtils.setBannerRound(imageView, SizeUtils.dp2px(5));
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.ivPoster);

    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_poster)
        ImageView ivPoster;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
