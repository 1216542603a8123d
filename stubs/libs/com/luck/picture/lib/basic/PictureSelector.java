// Stand-in for PictureSelector (com.luck.picture.lib): opens the gallery or camera picker. There is no
// picker screen here: forResult reports the items a test handed to setPendingResult (after the
// compress engine, if one is set), or onCancel when there are none.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> pendingResult;
    final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    /** The next picker opened reports these items (once). */
    public static synchronized void setPendingResult(List<LocalMedia> result) {
        pendingResult = result == null ? null : new ArrayList<>(result);
    }

    static synchronized ArrayList<LocalMedia> takePendingResult() {
        List<LocalMedia> result = pendingResult;
        pendingResult = null;
        return result == null ? null : new ArrayList<>(result);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }

    public PictureSelectionCameraModel openCamera(int selectMimeType) {
        return new PictureSelectionCameraModel(this, selectMimeType);
    }
}
