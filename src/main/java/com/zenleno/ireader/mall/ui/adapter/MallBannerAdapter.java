/*
 * Feeds the mall home's banner. Each MallBanner becomes a full-size, center-cropped ImageView that
 * loads the banner's ad image through MyGlideApp. The holder is built in onCreateHolder and only
 * filled in onBindView, so the cast there relies on the view created here.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.ireader.mall.server.entity.MallBanner;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * The mall home's banner: each slide's image.
 */
public class MallBannerAdapter extends BannerAdapter<MallBanner, MallBannerAdapter.ImageHolder> {
    /**
     * The context is used for image loading, not for the parent's context.
     */
    private final Context context;

    public MallBannerAdapter(Context context) {
        // The adapter starts with an empty list. Slides arrive later through the base adapter's
        // data.
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and crops whatever overflows, so images are never
        // letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, MallBanner data, int position, int size) {
        // itemView is always the ImageView made in onCreateHolder, so this cast holds.
        MyGlideApp.with(context).load(data.getAd_img()).into((ImageView) holder.itemView);
    }

    /**
     * The holder only keeps the view and adds no state.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
