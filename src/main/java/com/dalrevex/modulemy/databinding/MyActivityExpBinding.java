/*
 * Gives typed access to the views of the my_activity_exp layout under a LinearLayout root: a title
 * bar, an ExpView, a SkinArcProgress, an llInfo container and several text views. The inflate
 * overloads build the tree and pass it to bind. bind resolves all ten ids in order and constructs
 * the binding only when every one is found. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ExpView;
import com.dalrevex.modulemy.ui.widget.SkinArcProgress;

import androidx.viewbinding.ViewBinding;

public final class MyActivityExpBinding implements ViewBinding {

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final ExpView expView;

    /**
     * A LinearLayout found by id below the root, so it is a separate view from rootView even
     * though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final SkinArcProgress progress;

    @NonNull
    public final TextView tvAuthorLevel;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvExp;

    /**
     * The only text field typed CustomSuperTextView; the others are plain TextView.
     */
    @NonNull
    public final CustomSuperTextView tvInfo;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTip;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind; stores the ten looked-up views and the root as given, without null
     * checks, so the argument order must match the field list.
     */
    private MyActivityExpBinding(
            @NonNull LinearLayout rootView,
            @NonNull CommonTitleBarView barView,
            @NonNull ExpView expView,
            @NonNull LinearLayout llInfo,
            @NonNull SkinArcProgress progress,
            @NonNull TextView tvAuthorLevel,
            @NonNull TextView tvCondition,
            @NonNull TextView tvExp,
            @NonNull CustomSuperTextView tvInfo,
            @NonNull TextView tvLevel,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.barView = barView;
        this.expView = expView;
        this.llInfo = llInfo;
        this.progress = progress;
        this.tvAuthorLevel = tvAuthorLevel;
        this.tvCondition = tvCondition;
        this.tvExp = tvExp;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityExpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_activity_exp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityExpBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks to the shared throw after the block; the return inside is the
        // only way out on success. If both tv_level and tv_tip are absent, only tv_level is
        // reported because it is looked up first.
        missingId: {
            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.expView;
            ExpView expView = ViewBindings.findChildViewById(rootView, id);
            if (expView == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.progress;
            SkinArcProgress progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_author_level;
            TextView tvAuthorLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorLevel == null) {
                break missingId;
            }

            id = R.id.tv_condition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tv_exp;
            TextView tvExp = ViewBindings.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.tv_info;
            CustomSuperTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Casting requires the passed root to be a LinearLayout, so binding a tree with
            // another root type fails here even after every id was found.
            return new MyActivityExpBinding((LinearLayout) rootView, barView, expView, llInfo,
                    progress, tvAuthorLevel, tvCondition, tvExp, tvInfo, tvLevel, tvTip);
        }
        // getResourceName expands the int id to package:id/entry form for the message, e.g.
        // package:id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
