/*
 * Binds a layout whose ConstraintLayout root holds an ImageFilterView cover, six text views and a
 * SkinRecyclerView from the common module. The inflate methods build the tree and pass its root to
 * bind. bind checks eight ids in a fixed order and returns a binding with all fields set, or
 * throws on the first one missing. bind can also be called on a tree inflated elsewhere, provided
 * its root is a ConstraintLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and called only from bind after every lookup succeeds, so fields are
 * never null.
 */
public final class NovelListenZbtjLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ConstraintLayout's ImageFilterView is an ImageView subclass. The layout must declare that
     * class under this id, or the checked cast in bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView coverIvf;

    @NonNull
    public final TextView headerTitleTv;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView moreTv;

    /**
     * The field is typed as the common module's SkinRecyclerView, so a plain RecyclerView under id
     * rv would fail the cast in bind.
     */
    @NonNull
    public final SkinRecyclerView rv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tolistenTv;

    @NonNull
    public final TextView typeTv;

    private NovelListenZbtjLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView coverIvf,
            @NonNull TextView headerTitleTv, @NonNull TextView infoTv, @NonNull TextView moreTv,
            @NonNull SkinRecyclerView rv, @NonNull TextView titleTv, @NonNull TextView tolistenTv,
            @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.coverIvf = coverIvf;
        this.headerTitleTv = headerTitleTv;
        this.infoTv = infoTv;
        this.moreTv = moreTv;
        this.rv = rv;
        this.titleTv = titleTv;
        this.tolistenTv = tolistenTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NovelListenZbtjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root is neither given container params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelListenZbtjLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately so the value passed
        // to bind is the layout root.
        View root = inflater.inflate(R.layout.novel_listen_zbtj_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelListenZbtjLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if rv is missing, the cover and three text views were found, id holds
        // R.id.rv and title_tv, tolisten_tv and type_tv are never checked.
        missingId: {
            id = R.id.cover_ivf;
            ImageFilterView coverIvf = ViewBindings.findChildViewById(rootView, id);
            if (coverIvf == null) {
                break missingId;
            }

            id = R.id.header_title_tv;
            TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTv == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.rv;
            SkinRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // title_tv is also an id in the color picker layout. The lookup is limited to this
            // root's descendants, so it finds this layout's view.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tolisten_tv;
            TextView tolistenTv = ViewBindings.findChildViewById(rootView, id);
            if (tolistenTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout and runs only after all eight
            // lookups succeed.
            return new NovelListenZbtjLayoutBinding((ConstraintLayout) rootView, coverIvf, headerTitleTv, infoTv,
                    moreTv, rv, titleTv, tolistenTv, typeTv);
        }
        // This line is reached only by a break, and it turns the id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
