/*
 * Opens the PictureSelector gallery for JPEG, PNG and GIF images and hands local file paths back
 * through one of two listener interfaces. Both public entry points first check a storage
 * permission with RxPermissions; when it is missing they show a PermissionDialog through XPopup
 * and open the gallery only if its callback reports true. Multi-select returns compressed paths;
 * single-select returns the cropped path when a crop was requested, otherwise the compressed path.
 */
package com.zenleno.libbase.utils.image;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.dalrevex.union_basic.image.selector.CustomCompressEngine;
import com.dalrevex.union_basic.image.selector.GlideEngine;
import com.dalrevex.union_basic.image.selector.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.lxj.xpopup.XPopup;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.PermissionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：照片选择器
 **/
public class SmartPictureSelector {
    /**
     * 打开照片选择器
     * @param activity 上下文
     * @param maxSelectNum 最大选择数量
     */
    public static void openPictureSelector(AppCompatActivity activity, int maxSelectNum, PictureSelectorListener pictureSelectorListener){
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Checks WRITE_EXTERNAL_STORAGE here, whereas openSinglePicture checks
        // READ_EXTERNAL_STORAGE.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionDialog permissionDialog = new PermissionDialog(activity);
            permissionDialog.setCallBack(aBoolean -> {
                // On false the gallery does not open and the listener is never called; the outcome
                // is logged either way.
                if (aBoolean){
                    openPicture(activity,maxSelectNum,pictureSelectorListener);
                }
                LoggerManager.d("invoke:"+aBoolean);
                return null;
            });
            new XPopup.Builder(activity)
                    .asCustom(permissionDialog)
                    .show();
        } else {
            openPicture(activity, maxSelectNum, pictureSelectorListener);
        }

    }

    /**
     * Assumes the permission step is done; builds a gallery limited to maxSelectNum images with
     * preview, GIF support, CustomCompressEngine and the Glide image engine.
     */
    private static void openPicture(AppCompatActivity activity,int maxSelectNum, PictureSelectorListener pictureSelectorListener){
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setQueryOnlyMimeType(PictureMimeType.ofJPEG(),
                        PictureMimeType.ofPNG(),
                        PictureMimeType.ofGIF())
                .setMaxSelectNum(maxSelectNum)
                .isPreviewImage(true)
                .isGif(true)
                .setCompressEngine(new CustomCompressEngine())
                .setImageEngine(GlideEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only compressed items are kept, so the list can be shorter than the
                        // selection or empty: picking 3 images of which 2 were compressed yields 2
                        // paths.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia localMedia = result.get(i);

                            if (localMedia.isCompressed()) {
                                list.add(localMedia.getCompressPath());
                            }
                        }
                        // A null listener is allowed; the result is then dropped.
                        if (pictureSelectorListener!=null)
                            pictureSelectorListener.onResult(list);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开单选照片选择器
     * @param activity 上下文
     */
    public static void openSinglePicture(AppCompatActivity activity, PictureSingleSelectorListener pictureSelectorListener){
        // Passes 0 as crop width and height, so no crop engine is attached.
        openSinglePicture(activity,0,0,pictureSelectorListener);
    }

    /**
     * cropWidth and cropHeight give the crop aspect ratio; cropHeight only matters when cropWidth
     * is positive.
     */
    public static void openSinglePicture(AppCompatActivity activity, int cropWidth, int cropHeight, PictureSingleSelectorListener pictureSelectorListener){
        RxPermissions rxPermissions = new RxPermissions(activity);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionDialog permissionDialog = new PermissionDialog(activity);
            permissionDialog.setCallBack(aBoolean -> {
                if (aBoolean){
                    openSingle(activity,cropWidth,cropHeight,pictureSelectorListener);
                }
                return null;
            });
            // Same permission dialog as the multi-select path, shown with a border radius of 10.
            new XPopup.Builder(activity)
                    .borderRadius(10)
                    .asCustom(permissionDialog)
                    .show();
        } else {
            openSingle(activity, cropWidth, cropHeight, pictureSelectorListener);
        }
    }

    /**
     * Performs no permission check, so callers reaching it directly must have handled storage
     * permission themselves.
     */
    public static void openSingle(AppCompatActivity activity,int cropWidth,int cropHeight,PictureSingleSelectorListener pictureSelectorListener){
        LogUtils.d("cropWidth:"+cropWidth+"__cropHeight:"+cropHeight);
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setQueryOnlyMimeType(PictureMimeType.ofJPEG(),
                        PictureMimeType.ofPNG(),
                        PictureMimeType.ofGIF())
                .isPreviewImage(true)
                .isGif(true)
                .setCompressEngine(new CustomCompressEngine());
        // A crop engine is attached only for a positive cropWidth: passing 16 and 9 sets a 16:9
        // aspect ratio.
        if (cropWidth > 0) {
            ImageCropEngine crop = new ImageCropEngine();
            crop.setAspectRatio(java.util.Arrays.asList(cropWidth, cropHeight));
            model.setCropEngine(crop);
        }
        model.setImageEngine(GlideEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 单选，取第一个；
                        // 根据裁剪状态值，拿到相应路径
                        LocalMedia localMedia = result.get(0);
                        // The cut path is used only when the item was really cut and a crop was
                        // requested; otherwise the compressed path is the fallback.
                        if (localMedia.isCut()&&cropWidth>0) {
                            if (pictureSelectorListener!=null){
                                pictureSelectorListener.onResult(localMedia.getCutPath());

                            }
                        } else {
                            // An item that was neither cut nor compressed produces no listener
                            // call.
                            if (localMedia.isCompressed()){
                                if (pictureSelectorListener!=null){
                                    pictureSelectorListener.onResult(localMedia.getCompressPath());

                                }
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
    //选择图片
    public interface PictureSelectorListener {
        /**
         * Receives the compressed paths of the chosen images; items without a compressed path are
         * left out.
         */
        void onResult(List<String> list);
    }
    //选择单张图片
    public interface PictureSingleSelectorListener {
        /**
         * Receives one path: the cropped file when a crop ran, otherwise the compressed file.
         */
        void onResult(String path);
    }
}
