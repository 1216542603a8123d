/*
 * Binds the views of the my_activity_author_index_layout_lh layout to typed final fields, so
 * callers can reach each child without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be called alone on a root inflated elsewhere. bind
 * finds the nineteen required children by id in a fixed order and calls the private constructor
 * only when every one is present, so an instance never holds a null field. A missing child stops
 * construction with a NullPointerException naming the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

public final class MyActivityAuthorIndexLayoutLhBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot; bind casts the incoming
     * view to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below is final and assigned once by the constructor from a view that bind
     * has already checked for null, so callers may use them without null checks.
     */
    @NonNull
    public final AppBarLayout abl;
    @NonNull
    public final TextView attentionTv;
    @NonNull
    public final TextView authorInfoTv;
    @NonNull
    public final CircleImageView avatarIfv;
    @NonNull
    public final CommonTitleBarView barView;
    @NonNull
    public final SkinCoordinatorLayout cl;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final TextView fontTv;
    @NonNull
    public final LinearLayout honorLl;
    @NonNull
    public final TextView hotTv;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final ImageView medalIv;
    @NonNull
    public final TextView medalTv;
    @NonNull
    public final CommonMagicIndicator tabCmi;
    @NonNull
    public final TextView userHomeTv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final CustomQMUILinearLayout userTitleCl;
    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Private, so bind is the only way in; it stores the references exactly as given, with no
     * lookups or checks of its own, and relies on bind having rejected every null.
     */
    private MyActivityAuthorIndexLayoutLhBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout abl,
                                                 @NonNull TextView attentionTv, @NonNull TextView authorInfoTv,
                                                 @NonNull CircleImageView avatarIfv, @NonNull CommonTitleBarView barView,
                                                 @NonNull SkinCoordinatorLayout cl, @NonNull TextView dayTv,
                                                 @NonNull TextView fansTv, @NonNull TextView fontTv,
                                                 @NonNull LinearLayout honorLl, @NonNull TextView hotTv,
                                                 @NonNull TextView levelTv, @NonNull ImageView medalIv,
                                                 @NonNull TextView medalTv, @NonNull CommonMagicIndicator tabCmi,
                                                 @NonNull TextView userHomeTv, @NonNull TextView userNameTv,
                                                 @NonNull CustomQMUILinearLayout userTitleCl,
                                                 @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.abl = abl;
        this.attentionTv = attentionTv;
        this.authorInfoTv = authorInfoTv;
        this.avatarIfv = avatarIfv;
        this.barView = barView;
        this.cl = cl;
        this.dayTv = dayTv;
        this.fansTv = fansTv;
        this.fontTv = fontTv;
        this.honorLl = honorLl;
        this.hotTv = hotTv;
        this.levelTv = levelTv;
        this.medalIv = medalIv;
        this.medalTv = medalTv;
        this.tabCmi = tabCmi;
        this.userHomeTv = userHomeTv;
        this.userNameTv = userNameTv;
        this.userTitleCl = userTitleCl;
        this.viewpager2 = viewpager2;
    }

    /**
     * Returns the same root object on every call, the view that was inflated or passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static MyActivityAuthorIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityAuthorIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is left false here and done by addView below, so that root stays the layout's
        // own top view rather than becoming the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.my_activity_author_index_layout_lh, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every entry point ends in bind, so its checks apply whether the layout was inflated here
        // or elsewhere.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order from abl to viewpager2, and the first one not found
     * ends the search, so a layout lacking both tab_cmi and viewpager2 reports only tab_cmi.
     */
    @NonNull
    public static MyActivityAuthorIndexLayoutLhBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code after it with
        // break; the block's last statement is a return, so the throw below is reached only
        // through a break.
        missingId: {
            id = R.id.abl;
            // findChildViewById searches below the root rather than the root itself and returns
            // null when the id is not found; its generic result takes the declared type, so a view
            // of another class under this id fails with ClassCastException at the assignment.
            AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.attention_tv;
            TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
            if (attentionTv == null) {
                break missingId;
            }

            id = R.id.author_info_tv;
            TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (authorInfoTv == null) {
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
            SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.fans_tv;
            TextView fansTv = ViewBindings.findChildViewById(rootView, id);
            if (fansTv == null) {
                break missingId;
            }

            id = R.id.font_tv;
            TextView fontTv = ViewBindings.findChildViewById(rootView, id);
            if (fontTv == null) {
                break missingId;
            }

            id = R.id.honor_ll;
            LinearLayout honorLl = ViewBindings.findChildViewById(rootView, id);
            if (honorLl == null) {
                break missingId;
            }

            id = R.id.hot_tv;
            TextView hotTv = ViewBindings.findChildViewById(rootView, id);
            if (hotTv == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.medal_iv;
            ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
            if (medalIv == null) {
                break missingId;
            }

            id = R.id.medal_tv;
            TextView medalTv = ViewBindings.findChildViewById(rootView, id);
            if (medalTv == null) {
                break missingId;
            }

            id = R.id.tab_cmi;
            CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
            if (tabCmi == null) {
                break missingId;
            }

            id = R.id.user_home_tv;
            TextView userHomeTv = ViewBindings.findChildViewById(rootView, id);
            if (userHomeTv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_title_cl;
            CustomQMUILinearLayout userTitleCl = ViewBindings.findChildViewById(rootView, id);
            if (userTitleCl == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, and the arguments follow the
            // constructor's parameter order, which matches the lookup order above.
            return new MyActivityAuthorIndexLayoutLhBinding((LinearLayout) rootView, abl, attentionTv,
                    authorInfoTv, avatarIfv, barView, cl, dayTv, fansTv, fontTv, honorLl, hotTv, levelTv, medalIv,
                    medalTv, tabCmi, userHomeTv, userNameTv, userTitleCl, viewpager2);
        }
        // id still holds the lookup that failed; getResourceName turns it into the full
        // package:type/entry name, and itself throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; the message is the fixed prefix
        // joined with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
