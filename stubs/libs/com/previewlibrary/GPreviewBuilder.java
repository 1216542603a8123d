// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves here: a pager of
// the images handed to it, one fragment each (the app's own fragment class where it names one).
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    static final String KEY_DATA = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_FRAGMENT = "className";

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<Parcelable>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> cls) {
        intent.putExtra(KEY_FRAGMENT, cls);
        return this;
    }

    /**
     * These four setters ignore their arguments, while the library puts them in the intent to
     * choose the indicator, single-tap close, drag-to-close and fullscreen; the preview looks the
     * same whatever is passed.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
