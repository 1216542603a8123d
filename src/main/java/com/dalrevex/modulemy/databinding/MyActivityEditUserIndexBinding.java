/*
 * Gives typed access to the views of the my_activity_edit_user_index layout: one AvatarFrameView
 * and twenty-seven CustomSuperTextView rows under a LinearLayout root. Both inflate overloads
 * build the view tree from that layout and hand it to bind. bind looks up every required id in a
 * fixed order and only then calls the private constructor, so each public field is non-null once
 * an instance exists. A missing view stops binding at the first absent id and raises a
 * NullPointerException naming that id. The binding holds references only, and callers reach the
 * screen through the fields and getRoot.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * binding stays tied to the one view tree it was bound to, and a different tree needs a new call
 * to bind.
 */
public final class MyActivityEditUserIndexBinding implements ViewBinding {

    /**
     * Holds the view found under R.id.iv_head; unlike the other view fields it is an
     * AvatarFrameView, so if the layout puts a different view class under that id, the assignment
     * in bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AvatarFrameView ivHead;

    /**
     * This and the following CustomSuperTextView fields each hold the view found under the
     * matching tv_ id (tvPay365 under tv_pay_365); the field order here matches the constructor
     * parameters and the lookup order in bind.
     */
    @NonNull
    public final CustomSuperTextView tvAuto;

    @NonNull
    public final CustomSuperTextView tvAvatar;

    @NonNull
    public final CustomSuperTextView tvBookList;

    @NonNull
    public final CustomSuperTextView tvChargeRecord;

    @NonNull
    public final CustomSuperTextView tvCoin;

    @NonNull
    public final CustomSuperTextView tvComment;

    @NonNull
    public final CustomSuperTextView tvConsumeRecord;

    @NonNull
    public final CustomSuperTextView tvExpInfo;

    @NonNull
    public final CustomSuperTextView tvFinanceLevel;

    @NonNull
    public final CustomSuperTextView tvGiftRecord;

    @NonNull
    public final CustomSuperTextView tvHurryRecord;

    @NonNull
    public final CustomSuperTextView tvId;

    @NonNull
    public final CustomSuperTextView tvLastLogin;

    @NonNull
    public final CustomSuperTextView tvLevel;

    @NonNull
    public final CustomSuperTextView tvLevelInfo;

    @NonNull
    public final CustomSuperTextView tvMonthLeft;

    @NonNull
    public final CustomSuperTextView tvMonthNext;

    @NonNull
    public final CustomSuperTextView tvNickname;

    @NonNull
    public final CustomSuperTextView tvPay365;

    @NonNull
    public final CustomSuperTextView tvRecommendLeft;

    @NonNull
    public final CustomSuperTextView tvRegisterDate;

    @NonNull
    public final CustomSuperTextView tvReply;

    @NonNull
    public final CustomSuperTextView tvRewardRecord;

    @NonNull
    public final CustomSuperTextView tvShell;

    @NonNull
    public final CustomSuperTextView tvSign;

    @NonNull
    public final CustomSuperTextView tvSubscribeRecord;

    @NonNull
    public final CustomSuperTextView tvZhuiding;

    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
     * to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances only come from bind after every lookup has succeeded; it stores
     * references without checks, and since all parameters after the first two share one type,
     * swapping two CustomSuperTextView arguments would still compile and silently mix up the
     * fields.
     */
    private MyActivityEditUserIndexBinding(
            @NonNull LinearLayout rootView,
            @NonNull AvatarFrameView ivHead,
            @NonNull CustomSuperTextView tvAuto,
            @NonNull CustomSuperTextView tvAvatar,
            @NonNull CustomSuperTextView tvBookList,
            @NonNull CustomSuperTextView tvChargeRecord,
            @NonNull CustomSuperTextView tvCoin,
            @NonNull CustomSuperTextView tvComment,
            @NonNull CustomSuperTextView tvConsumeRecord,
            @NonNull CustomSuperTextView tvExpInfo,
            @NonNull CustomSuperTextView tvFinanceLevel,
            @NonNull CustomSuperTextView tvGiftRecord,
            @NonNull CustomSuperTextView tvHurryRecord,
            @NonNull CustomSuperTextView tvId,
            @NonNull CustomSuperTextView tvLastLogin,
            @NonNull CustomSuperTextView tvLevel,
            @NonNull CustomSuperTextView tvLevelInfo,
            @NonNull CustomSuperTextView tvMonthLeft,
            @NonNull CustomSuperTextView tvMonthNext,
            @NonNull CustomSuperTextView tvNickname,
            @NonNull CustomSuperTextView tvPay365,
            @NonNull CustomSuperTextView tvRecommendLeft,
            @NonNull CustomSuperTextView tvRegisterDate,
            @NonNull CustomSuperTextView tvReply,
            @NonNull CustomSuperTextView tvRewardRecord,
            @NonNull CustomSuperTextView tvShell,
            @NonNull CustomSuperTextView tvSign,
            @NonNull CustomSuperTextView tvSubscribeRecord,
            @NonNull CustomSuperTextView tvZhuiding) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAuto = tvAuto;
        this.tvAvatar = tvAvatar;
        this.tvBookList = tvBookList;
        this.tvChargeRecord = tvChargeRecord;
        this.tvCoin = tvCoin;
        this.tvComment = tvComment;
        this.tvConsumeRecord = tvConsumeRecord;
        this.tvExpInfo = tvExpInfo;
        this.tvFinanceLevel = tvFinanceLevel;
        this.tvGiftRecord = tvGiftRecord;
        this.tvHurryRecord = tvHurryRecord;
        this.tvId = tvId;
        this.tvLastLogin = tvLastLogin;
        this.tvLevel = tvLevel;
        this.tvLevelInfo = tvLevelInfo;
        this.tvMonthLeft = tvMonthLeft;
        this.tvMonthNext = tvMonthNext;
        this.tvNickname = tvNickname;
        this.tvPay365 = tvPay365;
        this.tvRecommendLeft = tvRecommendLeft;
        this.tvRegisterDate = tvRegisterDate;
        this.tvReply = tvReply;
        this.tvRewardRecord = tvRewardRecord;
        this.tvShell = tvShell;
        this.tvSign = tvSign;
        this.tvSubscribeRecord = tvSubscribeRecord;
        this.tvZhuiding = tvZhuiding;
    }

    /**
     * Returns the LinearLayout in place of the plain View that ViewBinding declares, so callers
     * need no cast to use it as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; use the
     * three-argument form when the target ViewGroup is known.
     */
    @NonNull
    public static MyActivityEditUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityEditUserIndexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from that parent without adding it, and the addView below attaches only when asked;
        // when attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.my_activity_edit_user_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so a layout lacking any required id fails here with the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Precondition: rootView is a LinearLayout whose descendants carry all twenty-eight required
     * ids; ViewBindings.findChildViewById searches below rootView rather than matching rootView
     * itself. Each failed lookup breaks out to the shared throw, and the return at the end of the
     * block is reached only when every lookup returned a view.
     */
    @NonNull
    public static MyActivityEditUserIndexBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Lookups run in declaration order and stop at the first null, so only the earliest
        // missing id is reported: with tv_auto and tv_zhuiding both absent, id is left at
        // R.id.tv_auto and the later lookups never run.
        missingId: {
            id = R.id.iv_head;
            AvatarFrameView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_auto;
            CustomSuperTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            CustomSuperTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_book_list;
            CustomSuperTextView tvBookList = ViewBindings.findChildViewById(rootView, id);
            if (tvBookList == null) {
                break missingId;
            }

            id = R.id.tv_charge_record;
            CustomSuperTextView tvChargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeRecord == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            CustomSuperTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            CustomSuperTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_consume_record;
            CustomSuperTextView tvConsumeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeRecord == null) {
                break missingId;
            }

            id = R.id.tv_exp_info;
            CustomSuperTextView tvExpInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvExpInfo == null) {
                break missingId;
            }

            id = R.id.tv_finance_level;
            CustomSuperTextView tvFinanceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvFinanceLevel == null) {
                break missingId;
            }

            id = R.id.tv_gift_record;
            CustomSuperTextView tvGiftRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftRecord == null) {
                break missingId;
            }

            id = R.id.tv_hurry_record;
            CustomSuperTextView tvHurryRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvHurryRecord == null) {
                break missingId;
            }

            id = R.id.tv_id;
            CustomSuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_last_login;
            CustomSuperTextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLogin == null) {
                break missingId;
            }

            id = R.id.tv_level;
            CustomSuperTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_info;
            CustomSuperTextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelInfo == null) {
                break missingId;
            }

            id = R.id.tv_month_left;
            CustomSuperTextView tvMonthLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthLeft == null) {
                break missingId;
            }

            id = R.id.tv_month_next;
            CustomSuperTextView tvMonthNext = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthNext == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            CustomSuperTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_pay_365;
            CustomSuperTextView tvPay365 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay365 == null) {
                break missingId;
            }

            id = R.id.tv_recommend_left;
            CustomSuperTextView tvRecommendLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLeft == null) {
                break missingId;
            }

            id = R.id.tv_register_date;
            CustomSuperTextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterDate == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            CustomSuperTextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_reward_record;
            CustomSuperTextView tvRewardRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardRecord == null) {
                break missingId;
            }

            id = R.id.tv_shell;
            CustomSuperTextView tvShell = ViewBindings.findChildViewById(rootView, id);
            if (tvShell == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            CustomSuperTextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_record;
            CustomSuperTextView tvSubscribeRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeRecord == null) {
                break missingId;
            }

            // Last lookup; getting past this check means every field has a view.
            id = R.id.tv_zhuiding;
            CustomSuperTextView tvZhuiding = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuiding == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new MyActivityEditUserIndexBinding((LinearLayout) rootView, ivHead, tvAuto, tvAvatar,
                    tvBookList, tvChargeRecord, tvCoin, tvComment, tvConsumeRecord, tvExpInfo,
                    tvFinanceLevel, tvGiftRecord, tvHurryRecord, tvId, tvLastLogin, tvLevel,
                    tvLevelInfo, tvMonthLeft, tvMonthNext, tvNickname, tvPay365, tvRecommendLeft,
                    tvRegisterDate, tvReply, tvRewardRecord, tvShell, tvSign, tvSubscribeRecord,
                    tvZhuiding);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // tv_auto gives the message Missing required view with ID: package:id/tv_auto. Throwing
        // instead of returning null keeps the @NonNull result of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
