/*
 * Full-screen preview page for one image, with the base fragment's zoom behaviour left unchanged.
 * A long press opens the save/cancel bottom popup. Choosing save downloads the preview URL as a
 * bitmap through Glide and stores it in the album as JPEG. The preview bean read in onViewCreated
 * is reused by the save step, and only a successful save gives feedback.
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

public class PreviewFragment extends BasePhotoFragment {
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
        // items or a ClassCastException is thrown.
        imagePreview= (ImagePreview) getBeanViewInfo();
        imageView.setOnLongClickListener(this::showImageDialog);

    }

    private boolean showImageDialog(View view){
        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ImageDialog(getContext(),this::saveImage))
                .show();
        // Returning false leaves the long press unconsumed, so a click may still be delivered to
        // the view afterwards.
        return false;
    }

    private void saveImage() {
        // Only URLs starting with "http", which includes https, are downloaded. Empty URLs and
        // local paths are silently skipped.
        if (!TextUtils.isEmpty(imagePreview.getUrl()) && imagePreview.getUrl().startsWith("http")) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imagePreview.getUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {

                            // save2Album returns null on failure. Only a non-null result shows the
                            // saved toast, so a failed write gives the user no message.
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                                ToastUtils.showShort("已保存至相册");
                            }
                        }
                    });
        }
    }
}
