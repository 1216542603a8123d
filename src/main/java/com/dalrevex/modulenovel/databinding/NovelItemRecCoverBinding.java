/*
 * Wraps the novel_item_rec_cover layout, whose root is a single ImageFilterView. bind does no
 * child search and stores that one view twice, as rootView and as coverView.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRecCoverBinding implements ViewBinding {
    @NonNull
    private final ImageFilterView rootView;

    /**
     * Same instance as rootView, so any image or filter set here shows on the root returned by
     * getRoot.
     */
    @NonNull
    public final ImageFilterView coverView;

    private NovelItemRecCoverBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView coverView) {
        this.rootView = rootView;
        this.coverView = coverView;
    }

    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemRecCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams; the root joins the parent only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.novel_item_rec_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelItemRecCoverBinding bind(@NonNull View rootView) {
        // Rejects null up front, since the casts below would otherwise pass it into both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is an ImageFilterView.
        ImageFilterView coverView = (ImageFilterView) rootView;

        return new NovelItemRecCoverBinding((ImageFilterView) rootView, coverView);
    }
}
