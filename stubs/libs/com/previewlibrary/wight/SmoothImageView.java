// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves here: a pager of
// the images handed to it, one fragment each (the app's own fragment class where it names one).
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SmoothImageView extends AppCompatImageView {
    private boolean zoomable = true;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }
}
