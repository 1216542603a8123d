/*
 * A Glide RequestBuilder whose overridden setters return GlideRequest instead of RequestBuilder,
 * so chains like load(url).placeholder(id).apply(options) stay typed as GlideRequest. Each
 * override calls the same method in RequestBuilder and only narrows the type it returns.
 */
package com.zenleno.libbase.utils.image;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.Bitmap;

/**
 * A RequestBuilder whose chained calls keep returning GlideRequest, as Glide's annotation
 * processor generates it (the calls the older version chains).
 */
@SuppressWarnings("unchecked")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * GlideRequests.as builds these; the constructor is package-private, so code outside this
     * package goes through it.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        // Drawable resource shown while the image loads.
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        // Drawable resource shown when the load fails.
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given request options into this builder.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @Override
    @NonNull
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // @SafeVarargs requires this method to be final; the transformations given are applied to
        // the Bitmap in order.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Integer id) {
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        // Accepts any model Glide can load, such as a Uri or File; the String and Integer
        // overloads cover URLs and resource ids.
        return (GlideRequest<TranscodeType>) super.load(o);
    }
}
