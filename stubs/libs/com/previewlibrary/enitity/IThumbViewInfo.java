// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves here: a pager of
// the images handed to it, one fragment each (the app's own fragment class where it names one).
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
