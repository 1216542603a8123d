/*
 * Renders column pages as rows with a title, description, comment count, creation time and an
 * optional image grid. The adapter computes one cell size from the screen width at construction
 * and reuses it for every bind. Each holder sets up its grid adapter and image click listener
 * once. A tap records the on-screen bounds of the grid children into the preview list, then opens
 * a full-screen preview at the tapped index.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class SimpleColumnAdapter extends BaseAdapter<ColumnPage, SimpleColumnAdapter.ViewHolder> {

    /**
     * Pixel width for a lone image in the grid, fixed at construction.
     */
    private int imageSize;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SimpleColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_simple);
        // Screen width minus 36dp, split into three columns. For example, a 1080px screen at
        // density 3 gives (1080 - 108) / 3 = 324px. Integer division drops any remainder.
        imageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }


    /**
     * Prefixes each stored path with the upload domain. Output order matches input order, so grid
     * index i maps to imgs.get(i).
     */
    private List<ImagePreview> buildImagePreviews(List<String> list) {
        List<ImagePreview> imagePreviews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imagePreviews.add(new ImagePreview(ImageConfig.DOMAIN_UPLOAD + list.get(i)));
        }
        return imagePreviews;
    }


    @Override
    protected void convertItem(ViewHolder helper, ColumnPage item) {

        helper.tvDesc.setText(item.getInfo());

        // Comment count joined with a fixed label, e.g. a count of 5 gives "5 评论".
        helper.tvCount.setText(item.getComment_count() + " 评论");

        List<String> imgs = item.getImg();
        // Null and empty image lists both hide the grid, so a reused row does not keep a previous
        // page's images visible.
        if (imgs != null && imgs.size() > 0) {
            helper.mNglContent.setVisibility(View.VISIBLE);
            // The index argument goes to the grid as given; setSingleImgSize then applies the
            // precomputed cell width.
            helper.mNglContent.setImagesData(buildImagePreviews(imgs), 0);
            helper.mNglContent.setSingleImgSize(imageSize);
        } else {
            helper.mNglContent.setVisibility(View.GONE);
        }

        // create_time is formatted through TimeUtils.formatMinute.
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));

        helper.tvTitle.setText(item.getTitle());

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.bind(this, view);
            // The adapter and listener are set once per holder. convertItem only swaps the grid's
            // data, so every item bound to this holder shares this setup.
            mNglContent.setAdapter(imageAdapter);
            mNglContent.setItemImageClickListener((context, imageView, index, list) -> openPreview(context, imageView, index, list));
        }

        /**
         * Pairs grid children with preview entries by index and stores each child's global visible
         * rectangle on its entry. The list must have at least as many entries as the grid has
         * children, or get(i) throws. A null child leaves an empty Rect.
         */
        private void fillImageRects(List<ImagePreview> urls) {
            Rect rect;
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                ImageView imageView = (ImageView) mNglContent.getChildAt(i);
                rect = new Rect();
                if (imageView != null) {
                    imageView.getGlobalVisibleRect(rect);
                }
                urls.get(i).setBounds(rect);
                urls.get(i).setUrl(urls.get(i).getUrl());
            }
        }

        /**
         * Bounds are filled before the preview starts, so the entries it receives carry current
         * screen positions. The context is cast to Activity, so the grid must sit in an Activity
         * context.
         */
        private void openPreview(Context context, ImageView imageView, int index, List<ImagePreview> lists) {
            fillImageRects(lists);

            // open the full-screen preview starting at the tapped image
            GPreviewBuilder.from((Activity) context)
                    .setData(lists)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }

    }
}
