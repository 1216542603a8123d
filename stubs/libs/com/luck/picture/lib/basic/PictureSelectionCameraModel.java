// Stand-in for PictureSelector (com.luck.picture.lib): the camera picker's options, then forResult.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {
    private final PictureSelector selector;
    final int selectMimeType;
    CompressEngine compressEngine;
    CropEngine cropEngine;

    PictureSelectionCameraModel(PictureSelector selector, int selectMimeType) {
        this.selector = selector;
        this.selectMimeType = selectMimeType;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropEngine engine) {
        cropEngine = engine;
        return this;
    }

    /**
     * No camera opens: the pending items from PictureSelector are reported, cut to one, and the
     * crop engine is never called, unlike the library.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel.deliver(selector, compressEngine, 1, listener);
    }
}
