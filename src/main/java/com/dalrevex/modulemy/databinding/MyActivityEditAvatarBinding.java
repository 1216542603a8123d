/*
 * Binds the views of the my_activity_edit_avatar layout to typed fields, so callers get the root
 * LinearLayout and five child views without repeated lookups. Both inflate methods end in bind,
 * and callers that already hold an inflated root can call bind directly. bind looks up each child
 * by id in a fixed order and builds the object only when all five are found; otherwise it throws,
 * naming the first id that was not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityEditAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView applyNameText;
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final RelativeLayout changeLayout;
    @NonNull
    public final SkinRecyclerView recyclerView;
    @NonNull
    public final TextView saveText;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private MyActivityEditAvatarBinding(@NonNull LinearLayout rootLayout, @NonNull TextView applyNameText, @NonNull ImageFilterView avatarImage, @NonNull RelativeLayout changeLayout, @NonNull SkinRecyclerView recyclerView, @NonNull TextView saveText) {
        this.rootLayout = rootLayout;
        this.applyNameText = applyNameText;
        this.avatarImage = avatarImage;
        this.changeLayout = changeLayout;
        this.recyclerView = recyclerView;
        this.saveText = saveText;
    }

    @NonNull
    public static MyActivityEditAvatarBinding bind(@NonNull View view) {
        // The single id variable is overwritten before each lookup, so on failure it still holds
        // the id that failed; if iv_avatar is absent, the message names iv_avatar.
        int id = R.id.apply_name_tv;
        TextView applyNameTv = ViewBindings.findChildViewById(view, id);
        if (applyNameTv != null) {
            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(view, id);
            if (ivAvatar != null) {
                id = R.id.rl_change;
                RelativeLayout rlChange = ViewBindings.findChildViewById(view, id);
                if (rlChange != null) {
                    id = R.id.rvList;
                    SkinRecyclerView rvList = ViewBindings.findChildViewById(view, id);
                    if (rvList != null) {
                        id = R.id.tv_save;
                        TextView tvSave = ViewBindings.findChildViewById(view, id);
                        if (tvSave != null) {
                            // The cast requires the bound root to be a LinearLayout, or a
                            // ClassCastException follows.
                            return new MyActivityEditAvatarBinding((LinearLayout)view, applyNameTv, ivAvatar, rlChange, rvList, tvSave);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return MyActivityEditAvatarBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent;
        // attaching is then done by hand, so parent must be non-null whenever attachToParent is
        // true.
        View view = inflater.inflate(R.layout.my_activity_edit_avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return MyActivityEditAvatarBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
