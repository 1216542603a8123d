/*
 * Gives typed access to the views of the my_dialog_box_prize layout: a LinearLayout root with a
 * close image, a prize image, a prize name text and a Button. inflate creates the tree and bind
 * resolves the four ids in order, returning a binding only when all four are found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogBoxPrizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView prizeIv;

    @NonNull
    public final TextView prizeNameTv;

    /**
     * readBtn is a Button, so the read_btn element in the layout must be a Button or subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button readBtn;

    private MyDialogBoxPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull ImageView prizeIv, @NonNull TextView prizeNameTv, @NonNull Button readBtn) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.prizeIv = prizeIv;
        this.prizeNameTv = prizeNameTv;
        this.readBtn = readBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Leave attachToParent false when the caller places the root itself; pass true only with a
     * non-null parent.
     */
    @NonNull
    public static MyDialogBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_dialog_box_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogBoxPrizeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block lets every lookup share one exit: a null result breaks out with id
        // naming that view, so if prize_iv is absent the exception names prize_iv and the later
        // ids are never searched.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.prize_iv;
            ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
            if (prizeIv == null) {
                break missingId;
            }

            id = R.id.prize_name_tv;
            TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (prizeNameTv == null) {
                break missingId;
            }

            id = R.id.read_btn;
            Button readBtn = ViewBindings.findChildViewById(rootView, id);
            if (readBtn == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException when the layout's top element
            // is some other type.
            return new MyDialogBoxPrizeBinding((LinearLayout) rootView, closeIv, prizeIv,
                    prizeNameTv, readBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
