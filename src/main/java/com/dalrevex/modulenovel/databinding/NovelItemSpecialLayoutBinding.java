/*
 * Binds the novel_item_special_layout resource, a LinearLayout-rooted item with a poster image,
 * name and subtitle labels, a description view and a tools row. The tools row holds two
 * centred-text buttons for reading and adding. Either inflate overload builds the tree and passes
 * its root to bind, which resolves seven views by id in a fixed order. If any view is missing,
 * bind throws instead of building a binding. The binding holds references only, so it sets no
 * text, image or listener on them.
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

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSpecialLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; all seven public fields are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView ivPoster;

    /**
     * Looked up like any other view, so the tools container is exposed as well as the two text
     * views bound beside it.
     */
    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final CenterTextView tvAdd;

    /**
     * Declared as the project's FormatContentView, so the tv_book_desc element must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FormatContentView tvBookDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CenterTextView tvRead;

    @NonNull
    public final TextView tvSub;

    /**
     * Only bind calls this, after all seven lookups have returned views.
     */
    private NovelItemSpecialLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView ivPoster, @NonNull LinearLayout llTools,
            @NonNull CenterTextView tvAdd, @NonNull FormatContentView tvBookDesc,
            @NonNull TextView tvName, @NonNull CenterTextView tvRead, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.llTools = llTools;
        this.tvAdd = tvAdd;
        this.tvBookDesc = tvBookDesc;
        this.tvName = tvName;
        this.tvRead = tvRead;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the LinearLayout root itself, which bind
        // casts.
        View root = inflater.inflate(R.layout.novel_item_special_layout, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from iv_poster through tv_sub; the first missing id stops the search, so for
     * example a tree lacking both tv_add and tv_sub is reported as missing tv_add.
     */
    @NonNull
    public static NovelItemSpecialLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_poster;
            ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.ll_tools;
            LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
            if (llTools == null) {
                break missingId;
            }

            id = R.id.tv_add;
            // Both tv_add and tv_read must be CenterTextView instances in the XML, because the
            // declared type drives the cast inside the lookup.
            CenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_book_desc;
            FormatContentView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBookDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_read;
            CenterTextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            // Any root other than a LinearLayout throws ClassCastException here.
            return new NovelItemSpecialLayoutBinding((LinearLayout) rootView, ivPoster, llTools,
                    tvAdd, tvBookDesc, tvName, tvRead, tvSub);
        }
        // id still holds the failing lookup, and getResourceName turns it into package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
