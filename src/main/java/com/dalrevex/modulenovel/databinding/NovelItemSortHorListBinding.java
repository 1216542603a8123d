/*
 * Binds the two child views, a cover image and a name label, of the novel_item_sort_hor_list
 * layout, whose root is a LinearLayout. Both inflate overloads delegate to bind, which finds the
 * two views by id and builds the binding only if both are present.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSortHorListBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; both public fields sit beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView coverIfv;

    @NonNull
    public final TextView tvName;

    private NovelItemSortHorListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView coverIfv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.coverIfv = coverIfv;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.novel_item_sort_hor_list, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cover_ifv before tv_name, so when both ids are absent the error names cover_ifv.
     */
    @NonNull
    public static NovelItemSortHorListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cover_ifv;
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the tree's root is not a LinearLayout.
            return new NovelItemSortHorListBinding((LinearLayout) rootView, coverIfv, tvName);
        }
        // Names the missing view in package:id/name form rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
