package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;

/**
 * The images of a post or comment in its grid, loaded from their URLs.
 */
public class NineGridImageAdapter extends NineGridImageViewAdapter<ImagePreview> {
    @Override
    protected void onDisplayImage(Context context, ImageView imageView, ImagePreview preview) {
        MyGlideApp.with(context).load(preview.getUrl()).into(imageView);
    }
}
