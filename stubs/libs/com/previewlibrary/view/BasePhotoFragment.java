// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves here: a pager of
// the images handed to it, one fragment each (the app's own fragment class where it names one).
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    static final String KEY_ITEM = "key_item";
    protected SmoothImageView imageView;

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> cls, IThumbViewInfo item) {
        try {
            BasePhotoFragment fragment = cls.newInstance();
            Bundle args = new Bundle();
            args.putParcelable(KEY_ITEM, item);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new SmoothImageView(inflater.getContext());
    }

    /** The page's image view (the first SmoothImageView of its layout) shows the item's picture. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = find(view);
        IThumbViewInfo item = getBeanViewInfo();
        if (imageView != null && item != null) {
            // Loaded with Glide directly, where the library goes through the loader set on
            // ZoomMediaLoader and shows a play button when getVideoUrl is set; neither happens
            // here.
            Glide.with(this).load(item.getUrl()).into(imageView);
        }
    }

    private static SmoothImageView find(View v) {
        if (v instanceof SmoothImageView) return (SmoothImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SmoothImageView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
