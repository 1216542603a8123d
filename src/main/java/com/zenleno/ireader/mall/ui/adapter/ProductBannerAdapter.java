/*
 * Feeds a product page's picture carousel. Each ProductImageBean becomes a full-size,
 * center-cropped ImageView that loads the image's url through MyGlideApp. Holders are created
 * empty in onCreateHolder and filled in onBindView.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;

import app.refund.ProductImageBean;

/**
 * A product page's pictures, one a slide.
 */
public class ProductBannerAdapter extends BannerAdapter<ProductImageBean, ProductBannerAdapter.ImageHolder> {
    /**
     * This context drives the image requests made in onBindView.
     */
    private final Context context;

    public ProductBannerAdapter(Context context) {
        // The carousel starts with no pictures. They are supplied later through the base adapter's
        // data.
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The picture fills the slide, and cropping trims any part that does not fit the slide's
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ProductImageBean data, int position, int size) {
        // The cast is valid because every holder wraps the ImageView built in onCreateHolder.
        MyGlideApp.with(context).load(data.getUrl()).into((ImageView) holder.itemView);
    }

    /**
     * The holder is a plain wrapper that carries no state beyond its view.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
