/*
 * A Glide RequestManager that hands out GlideRequest builders: as creates them, and the other
 * overrides only narrow their return types to GlideRequest.
 */
package com.zenleno.libbase.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * A RequestManager whose requests are GlideRequests, as Glide's annotation processor generates it.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // RequestManager's asBitmap, asDrawable and load reach this method, which is why their
        // results can be cast to GlideRequest below. Glide.get gives the shared Glide instance,
        // and context is RequestManager's own field.
        return new GlideRequest<>(Glide.get(context), this, resourceClass, context);
    }

    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // Results decode to a Bitmap rather than a Drawable.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Same as asDrawable().load(string): a URL or path, shown as a Drawable.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }
}
