/*
 * Shows FloatingAd items as banner pages, one full-size, center-cropped ImageView per ad. Each
 * page's picture is loaded through MyGlideApp from the ad's image field. The stored Context is
 * used only for that load, and nothing is loaded unless it is an Activity that is not destroyed.
 * updateAds replaces the list contents in place and rebinds every page.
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
 * 社区广告
 */
public class AdAdapter extends BannerAdapter<FloatingAd, ImageHolder> {

    private  Context context;

    public AdAdapter(Context context) {

        this(null,context);
    }

    public AdAdapter(List<FloatingAd> mDatas, Context context) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public void onBindView(ImageHolder holder, FloatingAd data, int position, int size) {
        // A non-Activity context or a destroyed Activity skips the load, so a recycled holder
        // keeps the image it last showed.
        if (context!=null&&context instanceof Activity &&!((Activity) context).isDestroyed()){
            MyGlideApp.with(context).load(data.getAd_img()).into(holder.imageView);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView built in code; no layout is inflated.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * 更新广告数据
     *
     * @param data data
     */
    public void updateAds(List<FloatingAd> data) {
        // The held list is cleared and refilled rather than replaced, so the banner keeps the same
        // list object. notifyDataSetChanged then rebinds every page.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

}
