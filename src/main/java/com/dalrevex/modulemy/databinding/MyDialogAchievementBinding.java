/*
 * Gives typed access to the views of the my_dialog_achievement layout, a LinearLayout with two
 * images and three text views. The inflate overloads create the tree and call bind. bind resolves
 * the five ids one after another and stops at the first that is absent; otherwise it hands the
 * root and every view to the constructor.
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

public final class MyDialogAchievementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names put the type last while the ids put it first: closeIv is iv_close, medalIv is
     * iv_medal, infoTv is tv_info, timeTv is tv_time and titleTv is tv_title.
     */
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView medalIv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private MyDialogAchievementBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull ImageView medalIv, @NonNull TextView infoTv, @NonNull TextView timeTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.medalIv = medalIv;
        this.infoTv = infoTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView gives the same tree as attaching
     * during inflation, but returns the inflated root rather than the parent, which is what bind
     * needs.
     */
    @NonNull
    public static MyDialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_dialog_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogAchievementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null check comes right after its id is set, so id, read after the block, always
        // holds the id that failed; for instance a missing tv_time leaves id equal to
        // R.id.tv_time.
        missingId: {
            id = R.id.iv_close;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.iv_medal;
            ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
            if (medalIv == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new MyDialogAchievementBinding((LinearLayout) rootView, closeIv, medalIv, infoTv,
                    timeTv, titleTv);
        }
        // Reached only through a break, since the block otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
