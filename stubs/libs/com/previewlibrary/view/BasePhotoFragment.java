// Stand-in for ZoomPreviewPicture (com.previewlibrary): the page that shows one previewed image;
// its argument "key_item" is the image (IThumbViewInfo), shown in imageView once the view exists.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";
    protected ImageView imageView;

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = new ImageView(view.getContext());
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(imageView, new ViewGroup.LayoutParams(-1, -1));
        }
        IThumbViewInfo info = getBeanViewInfo();
        if (info != null) {
            Glide.with(this).load(info.getUrl()).into(imageView);
        }
    }
}
