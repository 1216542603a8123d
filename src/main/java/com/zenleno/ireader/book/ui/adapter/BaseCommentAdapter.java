/*
 * Base for book-comment adapters whose rows, built from the book_comment layout, show text plus a
 * grid of images. The adapter works out a thumbnail width and turns stored image paths into
 * ImagePreview items. Each ViewHolder wires its grid to a NineGridImageAdapter. On a tap, the
 * holder records where each thumbnail sits on screen and then starts GPreviewBuilder at the tapped
 * index.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.ireader.widget.FormatContentView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public abstract class BaseCommentAdapter<E> extends BaseAdapter<E, BaseCommentAdapter.ViewHolder> {

    protected int imageWidth;


    public BaseCommentAdapter(@NonNull Context context) {
        super(context, R.layout.book_comment);

        // Pixel width of one of three images across the screen. It takes 36dp off the screen width
        // and splits the rest in three, rounding down. For example, on a 1080px screen where 36dp
        // is 108px, (1080-108)/3 = 324.
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    /**
     * 转化显示数据
     * @return List<ImagePreview>
     *      图片预览列表
     */
    protected List<ImagePreview> toImagePreviews(List<String> list) {
        // Keeps the input order and puts ImageConfig.IMAGE_URL before each path. An empty input
        // gives an empty list; a null input throws NullPointerException at list.size().
        List<ImagePreview> imagePreviews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imagePreviews.add(new ImagePreview(ImageConfig.IMAGE_URL + list.get(i)));
        }
        return imagePreviews;
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.rl_author)
        RelativeLayout rlAuthor;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.tv_content)
        FormatContentView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> ngl_images;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

            // Must come after ButterKnife.bind, because ngl_images is null until then.
            ngl_images.setAdapter(imageAdapter);
            // The grid's callback passes the context, the tapped view, its index and the grid's
            // data list, which fit showPreview's parameters.
            ngl_images.setItemImageClickListener(this::showPreview);
        }

        private void updateImageRects(List<ImagePreview> imagePreviews) {
            // Walks the grid's child views in order and stores each one's on-screen rectangle on
            // the ImagePreview at the same index. A null child leaves an empty Rect.
            for (int i = 0; i < ngl_images.getChildCount(); i++) {
                View childAt = ngl_images.getChildAt(i);
                Rect rect = new Rect();
                if (childAt != null) {
                    childAt.getGlobalVisibleRect(rect);
                }
                imagePreviews.get(i).setBounds(rect);
                imagePreviews.get(i).setUrl(imagePreviews.get(i).getUrl());
            }
        }
        private void showPreview(Context context, ImageView imageView, int index, List urlList) {
            // The grid is declared with ImagePreview items, so its data list is cast back to that
            // type.
            List<ImagePreview> imagePreviews = (List<ImagePreview>) urlList;
            // Bounds are read again on every tap because the row's position on screen changes as
            // the list scrolls.
            updateImageRects(imagePreviews);
            // The context must be an Activity, or this cast throws ClassCastException. The preview
            // opens at the tapped index, with dot indicators and the PreviewFragment screen.
            GPreviewBuilder.from((Activity) context)
                    .setData(imagePreviews)

                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }
}
