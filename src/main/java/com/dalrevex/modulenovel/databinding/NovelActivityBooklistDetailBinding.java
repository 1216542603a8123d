/*
 * Holds typed references to the views of the novel_activity_booklist_detail layout. Its
 * ConstraintLayout root contains a title bar, a recycler view, a floating add button, and a bottom
 * bar with three CenterTextViews and a button. inflate builds the hierarchy and passes its root to
 * bind. bind looks up eight children by id in a fixed order and fails with a NullPointerException
 * on the first one that is absent. Otherwise bind stores all eight through the private
 * constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBooklistDetailBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addshelfBtn;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final FloatingActionButton booklistAdd;

    @NonNull
    public final LinearLayout booklistBottomLl;

    @NonNull
    public final CenterTextView collectionTv;

    @NonNull
    public final CenterTextView commentTv;

    @NonNull
    public final CenterTextView likeTv;

    /**
     * Bound from the id R.id.srv.
     */
    @NonNull
    public final SmartRecyclerView smartRecyclerView;

    /**
     * Called only from bind, once all eight lookups have returned a view.
     */
    private NovelActivityBooklistDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addshelfBtn, @NonNull CommonTitleBarView barView,
            @NonNull FloatingActionButton booklistAdd, @NonNull LinearLayout booklistBottomLl,
            @NonNull CenterTextView collectionTv, @NonNull CenterTextView commentTv,
            @NonNull CenterTextView likeTv, @NonNull SmartRecyclerView smartRecyclerView) {
        this.rootView = rootView;
        this.addshelfBtn = addshelfBtn;
        this.barView = barView;
        this.booklistAdd = booklistAdd;
        this.booklistBottomLl = booklistBottomLl;
        this.collectionTv = collectionTv;
        this.commentTv = commentTv;
        this.likeTv = likeTv;
        this.smartRecyclerView = smartRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays unattached and gets no container LayoutParams.
     */
    @NonNull
    public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NovelActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, which bind casts, instead of the parent.
        // The parent still supplies LayoutParams, and attaching follows when requested.
        View root = inflater.inflate(R.layout.novel_activity_booklist_detail, parent, false);
        // parent has to be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NovelActivityBooklistDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first. A break out of this block thus leaves id naming the view
        // that was not found, and only the first absent view in this order is reported.
        missingId:
        {
            id = R.id.addshelf_btn;
            Button addshelfBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addshelfBtn == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.booklist_add;
            FloatingActionButton booklistAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (booklistAdd == null) {
                break missingId;
            }

            id = R.id.booklist_bottom_ll;
            LinearLayout booklistBottomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (booklistBottomLl == null) {
                break missingId;
            }

            id = R.id.collection_tv;
            CenterTextView collectionTv = (CenterTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectionTv == null) {
                break missingId;
            }

            id = R.id.comment_tv;
            CenterTextView commentTv = (CenterTextView) ViewBindings.findChildViewById(rootView, id);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.like_tv;
            CenterTextView likeTv = (CenterTextView) ViewBindings.findChildViewById(rootView, id);
            if (likeTv == null) {
                break missingId;
            }

            id = R.id.srv;
            SmartRecyclerView smartRecyclerView = (SmartRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout.
            return new NovelActivityBooklistDetailBinding((ConstraintLayout) rootView, addshelfBtn,
                    barView, booklistAdd, booklistBottomLl, collectionTv, commentTv, likeTv,
                    smartRecyclerView);
        }
        // getResourceName gives the readable name of the absent view's id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
