/*
 * Makes banner pages that are single full-size, centre-cropped ImageViews and fills each with an
 * image URL taken from its item. One generic class serves book covers, slides, column items and
 * topics, because image() checks each known type in turn. The adapter is constructed with a null
 * data list.
 */
package com.zenleno.ireader.home.ui.banner.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenleno.ireader.home.server.entity.BannerBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.ColumnItemBean;
import com.zenleno.ireader.home.ui.banner.viewholder.ImageHolder;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.Topic;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Banner of images, one a page: a book's cover, a slide's image or a topic's picture.
 */
public class MyBannerAdapter<T> extends BannerAdapter<T, ImageHolder> {
    private final Context context;

    public MyBannerAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than from a layout: the view fills the page and crops the image to
        // its bounds.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, T data, int position, int size) {
        // The URL comes from image(), so a new item type needs a branch there; otherwise null is
        // passed to load.
        MyGlideApp.with(context).load(image(data)).into(holder.imageView);
    }

    /**
     * Maps an item to its image URL by its runtime type; an item of any other type, or null,
     * yields null.
     */
    private static String image(Object data) {
        if (data instanceof BookPoster) {
            return ((BookPoster) data).getNovel_cover();
        } else if (data instanceof BannerBean) {
            return ((BannerBean) data).getRec_img();
        } else if (data instanceof ColumnItemBean) {
            return ((ColumnItemBean) data).getImage();
        } else if (data instanceof Topic) {
            return ((Topic) data).getImg();
        }
        return null;
    }
}
