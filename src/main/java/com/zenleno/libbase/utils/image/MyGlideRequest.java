/*
 * Wraps a GlideRequests instance and builds preconfigured GlideRequest<Drawable> chains for
 * relative paths, full URLs, local paths and resource ids. Most methods prefix the path with
 * ImageConfig.baseUrl, pick a day or night placeholder from the Hawk-stored "modeNight" flag
 * (default false), apply a CenterCrop-based transform and share one cross-fade factory. Each
 * method only configures the request; the caller still has to finish the chain, for example with
 * into(), before anything loads.
 */
package com.zenleno.libbase.utils.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.R;
import com.zenleno.libbase.utils.ScreenUtils;

import config.ImageConfig;

/**
 * Description： glide我的请求
 **/
public class MyGlideRequest {
    /**
     * Set once by the constructor and used by every loader; a null request makes the first load
     * call throw NullPointerException.
     */
    private GlideRequests glideRequest;
    /**
     * One 300 ms cross-fade factory per wrapper, shared by every method that adds a transition;
     * with cross-fade enabled the placeholder fades out while the image fades in, instead of
     * staying drawn underneath it.
     */
    private DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    public MyGlideRequest(GlideRequests request){
        this.glideRequest = request;
    }


    /**
     * url is treated as a relative path: with url "a/b.png" the request targets
     * ImageConfig.baseUrl followed by "a/b.png". The night flag is read from Hawk on each call, so
     * a change to "modeNight" only affects requests built afterwards.
     */
    public GlideRequest<Drawable> load(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));

    }

    /**
     * corner is in dp and is converted to pixels before RoundedCorners; CenterCrop runs first so
     * the rounding is cut from the already cropped frame. Uses the circle variants of the
     * placeholder.
     */
    public GlideRequest<Drawable> loadCorner(String url, int corner) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((ScreenUtils.dpToPx(corner)))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .transform();
    }

    /**
     * Same as load(String) but sets no transform here, so no crop is forced.
     */
    public GlideRequest<Drawable> loadFit(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));

    }

    /**
     * Same chain as loadCorner, but url reaches Glide unchanged, so it must already be a complete
     * path or URI.
     */
    public GlideRequest<Drawable> loadLocalCorner(String url, int corner) {
        return glideRequest
                .load(url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((ScreenUtils.dpToPx(corner)))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .transform();
    }

    /**
     * CenterCrop followed by CircleCrop fills a square and then masks it to a circle.
     */
    public GlideRequest<Drawable> loadRound(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Resource-id counterpart of loadRound(String); the id is loaded as it is, with no base URL.
     */
    public GlideRequest<Drawable> loadRound(Integer resId) {
        return glideRequest
                .load(resId)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Uses a fixed transparent placeholder whatever the night flag says, and adds no cross-fade,
     * so the image appears without the 300 ms transition.
     */
    public GlideRequest<Drawable> loadRoundTransparent(Integer resId) {
        return glideRequest
                .load(resId)
                .placeholder(R.drawable.bg_default_transparent)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).transform();
    }

    /**
     * Relative-path counterpart of loadRoundTransparent(Integer): prefixes ImageConfig.baseUrl,
     * transparent placeholder, no transition.
     */
    public GlideRequest<Drawable> loadRoundTransparent(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(R.drawable.bg_default_transparent)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).transform();
    }



    /**
     * Like loadRound(String), but url is used unchanged for addresses that are already complete.
     */
    public GlideRequest<Drawable> loadThirdRound(String url) {
        return glideRequest
                .load(url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).transform();
    }

    /**
     * Builds the same chain as loadCorner(String, int).
     */
    public GlideRequest<Drawable> loadTopCorner(String url, int corner) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((ScreenUtils.dpToPx(corner)))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .transform();
    }

    /**
     * Applies GlideRoundTransform after CenterCrop in place of a dp-based corner size.
     */
    public GlideRequest<Drawable> loadTopCorner(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night_circle:R.drawable.bg_default_day_circle)
                .apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
                .transform();
    }

    /**
     * No placeholder is set, so the target stays empty until the image arrives.
     */
    public GlideRequest<Drawable> loadTransparent(String url) {
        return glideRequest
                .load(ImageConfig.baseUrl+url)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));

    }

    /**
     * A url containing the substring "oss" is loaded unchanged, any other is prefixed: "oss/x.png"
     * stays as it is while "x.png" becomes ImageConfig.baseUrl + "x.png". CenterInside scales the
     * image down to fit without cropping.
     */
    public GlideRequest<Drawable> loadXY(String url) {
        return glideRequest
                .load(url.contains("oss")?url:ImageConfig.baseUrl+url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .apply(new RequestOptions().transform(new CenterInside()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));

    }

    /**
     * Resource-id counterpart of load(String), with the same placeholder, crop and transition.
     */
    public GlideRequest<Drawable> load(Integer resId) {
        return glideRequest
                .load(resId)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }

    /**
     * url is used unchanged; the day or night default serves as both placeholder and error
     * drawable, so a failed load keeps the default background. Corners are rounded by a fixed 4
     * dp.
     */
    public GlideRequest<Drawable> preview(String url){
        return glideRequest
                .load(url)
                .placeholder(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .error(Hawk.get("modeNight", false)?R.drawable.bg_default_night:R.drawable.bg_default_day)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((ScreenUtils.dpToPx(4)))))
                .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory));
    }
}
