/*
 * Gives typed, non-null access to the seventeen required children of the my_activity_box layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called alone on a root inflated elsewhere. bind checks the ids one at
 * a time from attention_tv to time_tv and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityBoxBinding implements ViewBinding {
    /**
     * Private root of the inflated tree, returned by getRoot; bind casts the incoming view to
     * ConstraintLayout, so any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every public field is final and set once by the constructor, after bind has confirmed each
     * view is present.
     */
    @NonNull
    public final TextView attentionTv;
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final ImageFilterView avatarIfv;
    @NonNull
    public final CommonTitleBarView barView;
    /**
     * Typed as plain View, so any view class under bg_bottom_view or bg_view satisfies the lookup;
     * for these two only presence is checked.
     */
    @NonNull
    public final View bgBottomView;
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView boxOpenTv;
    @NonNull
    public final ImageView boxTitleBgIv;
    @NonNull
    public final TextView boxTitleTv;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final ImageFilterView coverIfv;
    @NonNull
    public final Button getPrizeBtn;
    @NonNull
    public final LinearLayout novelLl;
    @NonNull
    public final TextView novelTitleTv;
    @NonNull
    public final RecyclerView prizeRv;
    @NonNull
    public final TextView timeTv;

    /**
     * Private, so only bind can create an instance; it copies the given references into the fields
     * without checking them again.
     */
    private MyActivityBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attentionTv,
                                 @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
                                 @NonNull CommonTitleBarView barView, @NonNull View bgBottomView,
                                 @NonNull View bgView, @NonNull TextView boxOpenTv, @NonNull ImageView boxTitleBgIv,
                                 @NonNull TextView boxTitleTv, @NonNull Button cancelBtn, @NonNull TextView countTv,
                                 @NonNull ImageFilterView coverIfv, @NonNull Button getPrizeBtn,
                                 @NonNull LinearLayout novelLl, @NonNull TextView novelTitleTv,
                                 @NonNull RecyclerView prizeRv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.attentionTv = attentionTv;
        this.authorTv = authorTv;
        this.avatarIfv = avatarIfv;
        this.barView = barView;
        this.bgBottomView = bgBottomView;
        this.bgView = bgView;
        this.boxOpenTv = boxOpenTv;
        this.boxTitleBgIv = boxTitleBgIv;
        this.boxTitleTv = boxTitleTv;
        this.cancelBtn = cancelBtn;
        this.countTv = countTv;
        this.coverIfv = coverIfv;
        this.getPrizeBtn = getPrizeBtn;
        this.novelLl = novelLl;
        this.novelTitleTv = novelTitleTv;
        this.prizeRv = prizeRv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, so the returned root carries no
     * parent layout params until it is added somewhere.
     */
    @NonNull
    public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent lets the inflater size the root for it, while the false flag keeps root
        // as this layout's own top view so bind receives the ConstraintLayout and not the parent.
        View root = inflater.inflate(R.layout.my_activity_box, parent, false);
        // addView runs only after inflation; with attachToParent true a null parent makes this
        // call fail, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever overload was used, the lookup and null checks all happen in bind.
        return bind(root);
    }

    /**
     * With more than one id missing, for instance both novel_ll and prize_rv, the message names
     * only novel_ll, the earlier of the two in the order below.
     */
    @NonNull
    public static MyActivityBoxBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error code after
        // it, which is otherwise unreachable.
        missingId: {
            id = R.id.attention_tv;
            // findChildViewById looks among the root's descendants, not at the root itself, and
            // yields null when the id is absent, which is what each check below tests.
            TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.id.author_tv;
            TextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.avatar_ifv;
            ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIfv == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.bg_bottom_view;
            View bgBottomView = ViewBindings.findChildViewById(rootView, id);
            if (bgBottomView == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.box_open_tv;
            TextView boxOpenTv = ViewBindings.findChildViewById(rootView, id);
            if (boxOpenTv == null) {
                break missingId;
            }

            id = R.id.box_title_bg_iv;
            ImageView boxTitleBgIv = ViewBindings.findChildViewById(rootView, id);
            if (boxTitleBgIv == null) {
                break missingId;
            }

            id = R.id.box_title_tv;
            TextView boxTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (boxTitleTv == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.cover_ifv;
            ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
            if (coverIfv == null) {
                break missingId;
            }

            id = R.id.get_prize_btn;
            Button getPrizeBtn = ViewBindings.findChildViewById(rootView, id);
            if (getPrizeBtn == null) {
                break missingId;
            }

            id = R.id.novel_ll;
            LinearLayout novelLl = ViewBindings.findChildViewById(rootView, id);
            if (novelLl == null) {
                break missingId;
            }

            id = R.id.novel_title_tv;
            TextView novelTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (novelTitleTv == null) {
                break missingId;
            }

            id = R.id.prize_rv;
            RecyclerView prizeRv = ViewBindings.findChildViewById(rootView, id);
            if (prizeRv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order, which is the same order
            // as the lookups above.
            return new MyActivityBoxBinding((ConstraintLayout) rootView, attentionTv, authorTv, avatarIfv, barView,
                    bgBottomView, bgView, boxOpenTv, boxTitleBgIv, boxTitleTv, cancelBtn, countTv, coverIfv,
                    getPrizeBtn, novelLl, novelTitleTv, prizeRv, timeTv);
        }
        // id is left at the failed lookup, and getResourceName expands it to the
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so a layout that lost a required id fails at bind time rather than
        // later on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
