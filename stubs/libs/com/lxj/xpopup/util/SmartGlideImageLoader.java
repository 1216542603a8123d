// Stand-in for XPopup (com.lxj.xpopup): image viewer loader that loads through Glide, with an
// error image.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errImg;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    public SmartGlideImageLoader(int errImg) {
        this(false, errImg);
    }

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.highQuality = highQuality;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (errImg != 0) options = options.error(errImg);
        if (highQuality) options = options.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        Glide.with(imageView).load(uri).apply(options).into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
