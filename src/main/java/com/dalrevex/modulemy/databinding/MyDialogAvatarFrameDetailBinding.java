/*
 * Gives typed access to the views of the my_dialog_avatar_frame_detail layout: a LinearLayout root
 * with two ImageViews and three TextViews. bind resolves them by id in a fixed order. It either
 * returns a binding holding all five or throws a NullPointerException naming the first id not
 * found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogAvatarFrameDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * closeBtn is typed as an ImageView, not a Button, and is found under btn_close, so only
     * ImageView methods are reachable through it.
     */
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView frameIv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Reached only from bind after all five lookups succeed, so every field holds a view.
     */
    private MyDialogAvatarFrameDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeBtn, @NonNull ImageView frameIv, @NonNull TextView endTimeTv,
            @NonNull TextView tipTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.frameIv = frameIv;
        this.endTimeTv = endTimeTv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_dialog_avatar_frame_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids tv_tip and tv_title also appear in other layouts of this module; because
     * findChildViewById searches only below rootView, each lookup returns the view from this tree,
     * not one from another screen.
     */
    @NonNull
    public static MyDialogAvatarFrameDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The first null result breaks out here with id still set, so a missing tv_end_time, for
        // example, is reported even if tv_tip and tv_title are present.
        missingId: {
            id = R.id.btn_close;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.iv_frame;
            ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
            if (frameIv == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new MyDialogAvatarFrameDetailBinding((LinearLayout) rootView, closeBtn, frameIv,
                    endTimeTv, tipTv, titleTv);
        }
        // getResourceName gives the id's full resource name, for example one ending in
        // id/btn_close, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
