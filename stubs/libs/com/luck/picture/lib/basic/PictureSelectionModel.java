// Stand-in for PictureSelector (com.luck.picture.lib): the gallery picker's options, then forResult.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelectionModel {
    private final PictureSelector selector;
    final int selectMimeType;
    int maxSelectNum = 1;
    int imageSpanCount = 4;
    String[] queryOnlyMimeTypes = new String[0];
    boolean previewImage;
    boolean gif;
    CompressEngine compressEngine;
    CropEngine cropEngine;
    ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int selectMimeType) {
        this.selector = selector;
        this.selectMimeType = selectMimeType;
    }

    public PictureSelectionModel setImageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel setQueryOnlyMimeType(String... mimeTypes) {
        queryOnlyMimeTypes = mimeTypes;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        cropEngine = engine;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        previewImage = preview;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /**
     * No gallery opens: the items given to PictureSelector.setPendingResult are reported, trimmed
     * from the end to maxSelectNum, and only the compress engine is used; span count, MIME filter,
     * preview, gif, crop and image engine are stored but never read.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        deliver(selector, compressEngine, maxSelectNum, listener);
    }

    static void deliver(PictureSelector selector, CompressEngine compressEngine, int max,
                        OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = PictureSelector.takePendingResult();
        if (result == null || result.isEmpty()) {
            listener.onCancel();
            return;
        }
        while (result.size() > max) result.remove(result.size() - 1);
        if (compressEngine != null) {
            compressEngine.onStartCompress(selector.context, result, listener::onResult);
        } else {
            listener.onResult(result);
        }
    }
}
