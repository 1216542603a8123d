/*
 * Gives typed access to the views of the my_activity_user_index_layout_lh layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up twelve child views by id
 * and stops at the first one that is absent; if all are found, it passes them with the root to the
 * private constructor. The fields are final and set only there, so a binding stays tied to the
 * tree it was built from, and a new tree needs a new bind call.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityUserIndexLayoutLhBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names do not always follow the layout ids: appBarLayout is found as abl,
     * coordinatorLayout as cl, tabIndicator as tab_cmi, userTitleLayout as user_title_fl and
     * viewPager as viewpager2, so search the XML by id.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView attentionDescTv;

    @NonNull
    public final TextView attentionTv;

    @NonNull
    public final TextView authorHomeTv;

    @NonNull
    public final CircleImageView avatarIfv;

    @NonNull
    public final CommonTitleBarView barView;

    @NonNull
    public final SkinCoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView medalTv;

    @NonNull
    public final CommonMagicIndicator tabIndicator;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final FrameLayout userTitleLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private MyActivityUserIndexLayoutLhBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionDescTv,
            @NonNull TextView attentionTv, @NonNull TextView authorHomeTv,
            @NonNull CircleImageView avatarIfv, @NonNull CommonTitleBarView barView,
            @NonNull SkinCoordinatorLayout coordinatorLayout, @NonNull TextView medalTv,
            @NonNull CommonMagicIndicator tabIndicator, @NonNull TextView userNameTv,
            @NonNull FrameLayout userTitleLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.attentionDescTv = attentionDescTv;
        this.attentionTv = attentionTv;
        this.authorHomeTv = authorHomeTv;
        this.avatarIfv = avatarIfv;
        this.barView = barView;
        this.coordinatorLayout = coordinatorLayout;
        this.medalTv = medalTv;
        this.tabIndicator = tabIndicator;
        this.userNameTv = userNameTv;
        this.userTitleLayout = userTitleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityUserIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static MyActivityUserIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is still handed to the inflater, with attachment left to the step below, so the
        // root gets layout params built from its XML layout attributes; the one-argument overload
        // passes null, and then no such params are built.
        View root = inflater.inflate(R.layout.my_activity_user_index_layout_lh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout; ViewBindings.findChildViewById searches
     * the views beneath rootView, so each id must belong to a descendant, not to rootView itself.
     */
    @NonNull
    public static MyActivityUserIndexLayoutLhBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried; since
        // the lookups run in a fixed order, if avatar_ifv and medal_tv were both absent only
        // avatar_ifv would be named.
        missingId: {
            id = R.id.abl;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attention_desc_tv;
            TextView attentionDescTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionDescTv == null) {
                break missingId;
            }

            id = R.id.attention_tv;
            TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.id.author_home_tv;
            TextView authorHomeTv = ViewBindings.findChildViewById(rootView, id);
            if (authorHomeTv == null) {
                break missingId;
            }

            id = R.id.avatar_ifv;
            CircleImageView avatarIfv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIfv == null) {
                break missingId;
            }

            id = R.id.barView;
            CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.cl;
            SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.medal_tv;
            TextView medalTv = ViewBindings.findChildViewById(rootView, id);
            if (medalTv == null) {
                break missingId;
            }

            id = R.id.tab_cmi;
            CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_title_fl;
            FrameLayout userTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (userTitleLayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new MyActivityUserIndexLayoutLhBinding((LinearLayout) rootView, appBarLayout,
                    attentionDescTv, attentionTv, authorHomeTv, avatarIfv, barView,
                    coordinatorLayout, medalTv, tabIndicator, userNameTv, userTitleLayout,
                    viewPager);
        }
        // getResourceName turns the number into the id's full resource name, so the message names
        // the view instead of printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
