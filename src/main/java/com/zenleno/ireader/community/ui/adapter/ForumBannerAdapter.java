/*
 * Feeds the forum section banner with ad images. onCreateHolder builds a full-size, center-cropped
 * ImageView for each page. onBindView loads the ad image into it only when the context is an
 * Activity that has not been destroyed; any other context leaves the page blank. replaceData swaps
 * the whole list and redraws.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenleno.ireader.home.ui.banner.viewholder.ImageHolder;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 论坛板块的banner
 */
public class ForumBannerAdapter extends BannerAdapter<FloatingAd, ImageHolder> {

    /**
     * Used for image loading, and it must be an Activity for onBindView to load anything.
     */
    private Context context;

    public ForumBannerAdapter(List<FloatingAd> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    public ForumBannerAdapter(Context context) {
        // Starts without a list; null is passed to the base BannerAdapter.
        this(null, context);
    }

    @Override
    public void onBindView(ImageHolder holder, FloatingAd data, int position, int size) {
        // Glide refuses to start a load for a destroyed Activity, so the bind returns early
        // instead.
        if (context!=null&&context instanceof Activity){
            if (((Activity)context).isDestroyed()){
                return;
            }
            MyGlideApp.with(context).load(data.getAd_img()).into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Clears and refills the existing list in place, then redraws every page.
     */
    public void replaceData(List<FloatingAd> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
