/*
 * Gives typed access to the views of the my_activity_writer layout, whose top element must be a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind finds ten child
 * views by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityWriterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlBar;

    /**
     * topView is held as a plain View, so only View methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvProtocol;

    /**
     * Despite the tv prefix, tvRequest is bound as a Button; the layout's tv_request element must
     * be a Button or a subclass, or the assignment from findChildViewById fails with
     * ClassCastException.
     */
    @NonNull
    public final Button tvRequest;

    @NonNull
    public final TextView tvTip;

    /**
     * Called only from bind, once all ten views are found, so no field is ever null.
     */
    private MyActivityWriterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
            @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rlBar, @NonNull View topView, @NonNull TextView tvProtocol,
            @NonNull Button tvRequest, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.rlBar = rlBar;
        this.topView = topView;
        this.tvProtocol = tvProtocol;
        this.tvRequest = tvRequest;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing null for parent with attachToParent true fails at addView with NullPointerException;
     * with false, parent still serves to build the root's layout params.
     */
    @NonNull
    public static MyActivityWriterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_activity_writer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view inflated from my_activity_writer can be passed here; each id is searched below
     * rootView.
     */
    @NonNull
    public static MyActivityWriterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this block by break skips the return, so reaching the code after it means id is
        // the first view that was missing, for example tv_protocol when every view before it was
        // found.
        missingId: {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_bar;
            RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_request;
            Button tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, matching getRoot's return type; a different top
            // element gives ClassCastException.
            return new MyActivityWriterBinding((RelativeLayout) rootView, etName, ivBack, ivCheck,
                    linearLayout, relativeLayout, rlBar, topView, tvProtocol, tvRequest, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, such as one ending in id/et_name,
        // reports a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
