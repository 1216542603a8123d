/*
 * Holds direct references to the views of an automatic page-turn panel layout whose root is a
 * RelativeLayout. The two inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up ten child views by id in a fixed order and either returns a binding with
 * every field filled or throws, naming the first id it could not find. Callers may also pass bind
 * a tree they inflated themselves, provided its root is a RelativeLayout and it contains all ten
 * ids.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and only bind calls it, so any instance a caller holds has every
 * field non-null.
 */
public final class NovelLayoutAutoPageBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView autoExitIv;

    @NonNull
    public final TextView autoFastTv;

    @NonNull
    public final RadioGroup autoModeRg;

    @NonNull
    public final TextView autoNormalTv;

    @NonNull
    public final TextView autoSlowTv;

    /**
     * The field is typed as the library's IndicatorSeekBar rather than the platform SeekBar, so
     * the layout must declare that class under this id or the checked cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final IndicatorSeekBar autoSpeedSb;

    @NonNull
    public final TextView autoTitleTv;

    @NonNull
    public final RadioButton coverRbtn;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final RadioButton scrollRbtn;

    /**
     * The constructor only stores references; every lookup and check has already happened in bind.
     */
    private NovelLayoutAutoPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView autoExitIv,
            @NonNull TextView autoFastTv, @NonNull RadioGroup autoModeRg, @NonNull TextView autoNormalTv,
            @NonNull TextView autoSlowTv, @NonNull IndicatorSeekBar autoSpeedSb, @NonNull TextView autoTitleTv,
            @NonNull RadioButton coverRbtn, @NonNull TextView exitTv, @NonNull RadioButton scrollRbtn) {
        this.rootView = rootView;
        this.autoExitIv = autoExitIv;
        this.autoFastTv = autoFastTv;
        this.autoModeRg = autoModeRg;
        this.autoNormalTv = autoNormalTv;
        this.autoSlowTv = autoSlowTv;
        this.autoSpeedSb = autoSpeedSb;
        this.autoTitleTv = autoTitleTv;
        this.coverRbtn = coverRbtn;
        this.exitTv = exitTv;
        this.scrollRbtn = scrollRbtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent gives the root no layout params from a container and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes resolve against it, but attach is
        // always false here. Attaching happens below, so the value handed to bind is the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.novel_layout_auto_page, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static NovelLayoutAutoPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so a break leaves id holding the one that failed.
        // For example, if auto_fast_tv is absent, auto_exit_iv was found, id is R.id.auto_fast_tv
        // and the message names it. Later ids are never checked, so only the first missing one is
        // reported.
        missingId: {
            id = R.id.auto_exit_iv;
            ImageView autoExitIv = ViewBindings.findChildViewById(rootView, id);
            if (autoExitIv == null) {
                break missingId;
            }

            id = R.id.auto_fast_tv;
            TextView autoFastTv = ViewBindings.findChildViewById(rootView, id);
            if (autoFastTv == null) {
                break missingId;
            }

            id = R.id.auto_mode_rg;
            RadioGroup autoModeRg = ViewBindings.findChildViewById(rootView, id);
            if (autoModeRg == null) {
                break missingId;
            }

            id = R.id.auto_normal_tv;
            TextView autoNormalTv = ViewBindings.findChildViewById(rootView, id);
            if (autoNormalTv == null) {
                break missingId;
            }

            id = R.id.auto_slow_tv;
            TextView autoSlowTv = ViewBindings.findChildViewById(rootView, id);
            if (autoSlowTv == null) {
                break missingId;
            }

            id = R.id.auto_speed_sb;
            IndicatorSeekBar autoSpeedSb = ViewBindings.findChildViewById(rootView, id);
            if (autoSpeedSb == null) {
                break missingId;
            }

            id = R.id.auto_title_tv;
            TextView autoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (autoTitleTv == null) {
                break missingId;
            }

            id = R.id.cover_rbtn;
            RadioButton coverRbtn = ViewBindings.findChildViewById(rootView, id);
            if (coverRbtn == null) {
                break missingId;
            }

            id = R.id.exit_tv;
            TextView exitTv = ViewBindings.findChildViewById(rootView, id);
            if (exitTv == null) {
                break missingId;
            }

            id = R.id.scroll_rbtn;
            RadioButton scrollRbtn = ViewBindings.findChildViewById(rootView, id);
            if (scrollRbtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs
            // only after all ten lookups have succeeded.
            return new NovelLayoutAutoPageBinding((RelativeLayout) rootView, autoExitIv, autoFastTv, autoModeRg,
                    autoNormalTv, autoSlowTv, autoSpeedSb, autoTitleTv, coverRbtn, exitTv, scrollRbtn);
        }
        // This line is reached only through a break. It turns the numeric id into its
        // package-qualified resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
