// Stand-in for XPopup (com.lxj.xpopup): told the page the image viewer moved to, so the caller
// can hand over the matching source view.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
