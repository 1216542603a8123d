// Stand-in for ZoomPreviewPicture (com.previewlibrary): one image to preview, its URL and where
// its thumbnail sits on screen.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();
}
