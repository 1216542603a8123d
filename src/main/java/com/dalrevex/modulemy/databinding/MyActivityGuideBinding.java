/*
 * Holds direct references to the views of the my_activity_guide layout so callers can use them
 * without looking each one up again. Both inflate methods build the view tree with the
 * LayoutInflater, optionally add it to a parent, and pass the root to bind. bind finds each
 * required child by id in a fixed order and, only when all 33 are present, builds the instance
 * through the private constructor. A single missing view makes bind throw a NullPointerException
 * naming that view's resource, so an instance exists only with every field filled. The fields are
 * final and set once; the class keeps no other state.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

/**
 * 指南
 */
public final class MyActivityGuideBinding implements ViewBinding {
    /**
     * Root of the inflated layout, the same object bind received, cast to ConstraintLayout;
     * getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Found under R.id.barView rather than an id matching the field name; the verification binding
     * uses that same id for its title bar, while the login binding uses R.id.title_bar_view.
     */
    @NonNull
    public final CommonTitleBarView titleBarView;
    /**
     * The six TextView fields from here to voteTv come from the guide_*_tv ids; only their id and
     * static type are checked when binding.
     */
    @NonNull
    public final TextView accountTv;
    @NonNull
    public final TextView consumptionTv;
    @NonNull
    public final TextView gradeTv;
    @NonNull
    public final TextView operatingTv;
    @NonNull
    public final TextView otherTv;
    @NonNull
    public final TextView voteTv;
    /**
     * Looked up under R.id.ibtn_resign and cast to Button, so the layout must declare a Button or
     * a subclass; an ImageButton would not do, because it extends ImageView, and bind would fail
     * with a ClassCastException.
     */
    @NonNull
    public final Button resignButton;
    /**
     * From here on every field is a CustomSuperTextView found under an stv_ id, and field and id
     * names do not always match: this one comes from R.id.stv_about_gugu.
     */
    @NonNull
    public final CustomSuperTextView aboutAppView;
    @NonNull
    public final CustomSuperTextView authorGradeView;
    @NonNull
    public final CustomSuperTextView autoView;
    @NonNull
    public final CustomSuperTextView balanceView;
    @NonNull
    public final CustomSuperTextView beAuthorView;
    @NonNull
    public final CustomSuperTextView bookGroupView;
    @NonNull
    public final CustomSuperTextView consumptionRecordingView;
    @NonNull
    public final CustomSuperTextView contactUsView;
    @NonNull
    public final CustomSuperTextView fansView;
    @NonNull
    public final CustomSuperTextView fansLabelView;
    @NonNull
    public final CustomSuperTextView forgetPasswordView;
    @NonNull
    public final CustomSuperTextView giftCoinView;
    @NonNull
    public final CustomSuperTextView listenVoteView;
    /**
     * Bound to R.id.stv_modify_avotar, so searching the layout for the field's own spelling will
     * not find its view.
     */
    @NonNull
    public final CustomSuperTextView modifyAvatarView;
    @NonNull
    public final CustomSuperTextView modifyNameView;
    @NonNull
    public final CustomSuperTextView modifyPhoneView;
    @NonNull
    public final CustomSuperTextView monthVoteView;
    @NonNull
    public final CustomSuperTextView rechargeRecordingView;
    /**
     * Bound to R.id.stv_recommond_vote; the id and the field are spelled differently.
     */
    @NonNull
    public final CustomSuperTextView recommendVoteView;
    @NonNull
    public final CustomSuperTextView redPacketView;
    @NonNull
    public final CustomSuperTextView reminderNameView;
    @NonNull
    public final CustomSuperTextView reportView;
    @NonNull
    public final CustomSuperTextView userGradeView;
    @NonNull
    public final CustomSuperTextView vipView;
    @NonNull
    public final CustomSuperTextView zuidingView;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field can be null. The
     * parameters are positional and many share a type, which means two swapped CustomSuperTextView
     * arguments still compile but bind the wrong views. Adding a view takes five matching edits:
     * field, parameter, assignment, lookup in bind, and argument at the same position.
     */
    private MyActivityGuideBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CommonTitleBarView titleBarView,
            @NonNull TextView accountTv,
            @NonNull TextView consumptionTv,
            @NonNull TextView gradeTv,
            @NonNull TextView operatingTv,
            @NonNull TextView otherTv,
            @NonNull TextView voteTv,
            @NonNull Button resignButton,
            @NonNull CustomSuperTextView aboutAppView,
            @NonNull CustomSuperTextView authorGradeView,
            @NonNull CustomSuperTextView autoView,
            @NonNull CustomSuperTextView balanceView,
            @NonNull CustomSuperTextView beAuthorView,
            @NonNull CustomSuperTextView bookGroupView,
            @NonNull CustomSuperTextView consumptionRecordingView,
            @NonNull CustomSuperTextView contactUsView,
            @NonNull CustomSuperTextView fansView,
            @NonNull CustomSuperTextView fansLabelView,
            @NonNull CustomSuperTextView forgetPasswordView,
            @NonNull CustomSuperTextView giftCoinView,
            @NonNull CustomSuperTextView listenVoteView,
            @NonNull CustomSuperTextView modifyAvatarView,
            @NonNull CustomSuperTextView modifyNameView,
            @NonNull CustomSuperTextView modifyPhoneView,
            @NonNull CustomSuperTextView monthVoteView,
            @NonNull CustomSuperTextView rechargeRecordingView,
            @NonNull CustomSuperTextView recommendVoteView,
            @NonNull CustomSuperTextView redPacketView,
            @NonNull CustomSuperTextView reminderNameView,
            @NonNull CustomSuperTextView reportView,
            @NonNull CustomSuperTextView userGradeView,
            @NonNull CustomSuperTextView vipView,
            @NonNull CustomSuperTextView zuidingView
    ) {
        // Only stores references; no view is read or configured here.
        this.rootLayout = rootLayout;
        this.titleBarView = titleBarView;
        this.accountTv = accountTv;
        this.consumptionTv = consumptionTv;
        this.gradeTv = gradeTv;
        this.operatingTv = operatingTv;
        this.otherTv = otherTv;
        this.voteTv = voteTv;
        this.resignButton = resignButton;
        this.aboutAppView = aboutAppView;
        this.authorGradeView = authorGradeView;
        this.autoView = autoView;
        this.balanceView = balanceView;
        this.beAuthorView = beAuthorView;
        this.bookGroupView = bookGroupView;
        this.consumptionRecordingView = consumptionRecordingView;
        this.contactUsView = contactUsView;
        this.fansView = fansView;
        this.fansLabelView = fansLabelView;
        this.forgetPasswordView = forgetPasswordView;
        this.giftCoinView = giftCoinView;
        this.listenVoteView = listenVoteView;
        this.modifyAvatarView = modifyAvatarView;
        this.modifyNameView = modifyNameView;
        this.modifyPhoneView = modifyPhoneView;
        this.monthVoteView = monthVoteView;
        this.rechargeRecordingView = rechargeRecordingView;
        this.recommendVoteView = recommendVoteView;
        this.redPacketView = redPacketView;
        this.reminderNameView = reminderNameView;
        this.reportView = reportView;
        this.userGradeView = userGradeView;
        this.vipView = vipView;
        this.zuidingView = zuidingView;
    }

    /**
     * Fulfils ViewBinding; the narrower ConstraintLayout return type spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent the inflater cannot turn the root's
     * layout_* attributes into LayoutParams, so whoever later adds the root to a container decides
     * its layout parameters.
     */
    @NonNull
    public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the code calls parent.addView
     * directly and would fail on null. With attachToParent false, a non-null parent only supplies
     * the type of LayoutParams to build.
     */
    @NonNull
    public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true it would return the
        // parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.my_activity_guide, parent, false);
        if (attachToParent) {
            // Adding here keeps the LayoutParams made during inflation, so this gives the same
            // result as letting the inflater attach, while root still points at the layout root.
            parent.addView(root);
        }
        // Binding happens after any attach; a missing view throws from here even though the root
        // may already sit in parent.
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, provided it holds this layout. Lookups run in
     * the alphabetical order of the id names, and the first miss ends the search. rootView must be
     * a ConstraintLayout, but that cast only runs after all 33 lookups succeed.
     */
    @NonNull
    public static MyActivityGuideBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        // break missingId jumps past the block and skips its return. The block cannot finish
        // normally, so the code after it runs only when a view was not found.
        missingId:
        {
            id = R.id.barView;
            // findChildViewById searches rootView's children and their descendants but not
            // rootView itself. A view found under the id but of another type raises a
            // ClassCastException here instead of the missing-view error below.
            CommonTitleBarView titleBarView = (CommonTitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.guide_account_tv;
            TextView accountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.guide_consumption_tv;
            TextView consumptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (consumptionTv == null) {
                break missingId;
            }

            id = R.id.guide_grade_tv;
            TextView gradeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gradeTv == null) {
                break missingId;
            }

            id = R.id.guide_operating_tv;
            TextView operatingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (operatingTv == null) {
                break missingId;
            }

            id = R.id.guide_other_tv;
            TextView otherTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherTv == null) {
                break missingId;
            }

            id = R.id.guide_vote_tv;
            TextView voteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voteTv == null) {
                break missingId;
            }

            id = R.id.ibtn_resign;
            Button resignButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (resignButton == null) {
                break missingId;
            }

            id = R.id.stv_about_gugu;
            CustomSuperTextView aboutAppView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutAppView == null) {
                break missingId;
            }

            id = R.id.stv_author_grade;
            CustomSuperTextView authorGradeView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (authorGradeView == null) {
                break missingId;
            }

            id = R.id.stv_auto;
            CustomSuperTextView autoView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoView == null) {
                break missingId;
            }

            id = R.id.stv_balance;
            CustomSuperTextView balanceView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.stv_be_author;
            CustomSuperTextView beAuthorView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (beAuthorView == null) {
                break missingId;
            }

            id = R.id.stv_book_group;
            CustomSuperTextView bookGroupView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (bookGroupView == null) {
                break missingId;
            }

            id = R.id.stv_consumption_recording;
            CustomSuperTextView consumptionRecordingView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (consumptionRecordingView == null) {
                break missingId;
            }

            id = R.id.stv_contact_us;
            CustomSuperTextView contactUsView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactUsView == null) {
                break missingId;
            }

            id = R.id.stv_fans;
            CustomSuperTextView fansView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (fansView == null) {
                break missingId;
            }

            id = R.id.stv_fans_label;
            CustomSuperTextView fansLabelView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (fansLabelView == null) {
                break missingId;
            }

            id = R.id.stv_forget_password;
            CustomSuperTextView forgetPasswordView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordView == null) {
                break missingId;
            }

            id = R.id.stv_gift_coin;
            CustomSuperTextView giftCoinView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (giftCoinView == null) {
                break missingId;
            }

            id = R.id.stv_listen_vote;
            CustomSuperTextView listenVoteView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (listenVoteView == null) {
                break missingId;
            }

            id = R.id.stv_modify_avotar;
            CustomSuperTextView modifyAvatarView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (modifyAvatarView == null) {
                break missingId;
            }

            id = R.id.stv_modify_name;
            CustomSuperTextView modifyNameView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (modifyNameView == null) {
                break missingId;
            }

            id = R.id.stv_modify_phone;
            CustomSuperTextView modifyPhoneView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (modifyPhoneView == null) {
                break missingId;
            }

            id = R.id.stv_month_vote;
            CustomSuperTextView monthVoteView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthVoteView == null) {
                break missingId;
            }

            id = R.id.stv_recharge_recording;
            CustomSuperTextView rechargeRecordingView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (rechargeRecordingView == null) {
                break missingId;
            }

            id = R.id.stv_recommond_vote;
            CustomSuperTextView recommendVoteView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendVoteView == null) {
                break missingId;
            }

            id = R.id.stv_red_packet;
            CustomSuperTextView redPacketView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (redPacketView == null) {
                break missingId;
            }

            id = R.id.stv_reminder_name;
            CustomSuperTextView reminderNameView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (reminderNameView == null) {
                break missingId;
            }

            id = R.id.stv_report;
            CustomSuperTextView reportView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportView == null) {
                break missingId;
            }

            id = R.id.stv_user_grade;
            CustomSuperTextView userGradeView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (userGradeView == null) {
                break missingId;
            }

            id = R.id.stv_vip;
            CustomSuperTextView vipView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // Last lookup. The fixed order decides which id gets reported: if both stv_vip and
            // stv_zuiding are absent, only stv_vip is named.
            id = R.id.stv_zuiding;
            CustomSuperTextView zuidingView = (CustomSuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (zuidingView == null) {
                break missingId;
            }

            // The cast of rootView happens here, and the 33 found views go in exactly the
            // constructor's parameter order.
            return new MyActivityGuideBinding((ConstraintLayout) rootView, titleBarView, accountTv,
                    consumptionTv, gradeTv, operatingTv, otherTv, voteTv, resignButton, aboutAppView,
                    authorGradeView, autoView, balanceView, beAuthorView, bookGroupView,
                    consumptionRecordingView, contactUsView, fansView, fansLabelView, forgetPasswordView,
                    giftCoinView, listenVoteView, modifyAvatarView, modifyNameView, modifyPhoneView,
                    monthVoteView, rechargeRecordingView, recommendVoteView, redPacketView,
                    reminderNameView, reportView, userGradeView, vipView, zuidingView);
        }
        // getResourceName gives the full package:type/entry form, so a miss on R.id.stv_vip
        // produces a name ending in id/stv_vip. The local reuses the label's name without
        // conflict, since labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException also reaches callers of both inflate methods, since they
        // return through bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
