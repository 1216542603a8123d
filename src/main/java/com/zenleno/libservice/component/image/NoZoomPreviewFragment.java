/*
 * Full-screen preview page for one image, with zooming turned off. A long press opens the
 * save/cancel bottom popup. Choosing save downloads the preview URL as a bitmap through Glide and
 * writes it to the album as JPEG, with a toast for success or failure. The preview bean is read in
 * onViewCreated and later used by the save step, so saving depends on the view having been
 * created.
 */
package com.zenleno.libservice.component.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.view.BasePhotoFragment;
import com.zenleno.libservice.R;

public class NoZoomPreviewFragment extends BasePhotoFragment {
    private ImagePreview imagePreview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout_my, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the bean supplied by the base fragment, so the gallery must be given ImagePreview
        // items or a ClassCastException is thrown here.
        imagePreview= (ImagePreview) getBeanViewInfo();
        imageView.setZoomable(false);
        // The popup is created anew on each long press and destroyed on dismiss, so no popup state
        // is kept between presses.
        imageView.setOnLongClickListener(this::showImageDialog);

    }

    private boolean showImageDialog(View view){
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ImageDialog(getContext(),this::saveImage))
                .show();
        // Returning false leaves the long press unconsumed, so the view may still go on to handle
        // it as a normal click.
        return false;
    }

    private void saveImage() {
        // Only URLs beginning with "http", which includes https, are downloaded. Empty URLs and
        // local paths do nothing and show no message.
        if (!TextUtils.isEmpty(imagePreview.getUrl()) && imagePreview.getUrl().startsWith("http")) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imagePreview.getUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {

                            // save2Album returns null when the write fails. In that case the
                            // failure toast is shown and the method returns before the success
                            // toast.
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) == null) {
                                ToastUtils.showShort("保存失败");
                                return;
                            }
                            ToastUtils.showShort("已保存至相册");
                        }
                    });
        }
    }
}
