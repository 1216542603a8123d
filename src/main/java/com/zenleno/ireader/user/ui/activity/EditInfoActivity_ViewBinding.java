/*
 * Connects EditInfoActivity's annotated fields and its click handler to the views of its layout,
 * and later disconnects them. The constructor looks up each view by id under a root view and
 * stores it in the activity's field. For the clickable ids it also installs a listener that
 * forwards to onViewClicked and keeps the view in this object's own fields. unbind reverses this:
 * it clears the activity fields, removes the listeners through those kept references, and can run
 * only once.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

public class EditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private EditInfoActivity target;

    /**
     * Each view* field keeps one clickable view so that unbind can later remove its listener.
     */
    private View viewNickname;

    private View viewAvatar;

    private View viewPhone;

    private View viewLevel;

    private View viewChargeRecord;

    private View viewHead;

    private View viewFinanceLevel;

    private View viewSignature;

    /**
     * viewHurryRecord through viewZhuiding are the only references to their views, because the
     * activity has no fields for those ids.
     */
    private View viewHurryRecord;

    private View viewSubscribeRecord;

    private View viewRewardRecord;

    private View viewGiftRecord;

    private View viewAuto;

    private View viewZhuiding;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. The content view must already be set, or the required lookups fail.
     */
    @UiThread
    public EditInfoActivity_ViewBinding(EditInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of the wrong type, makes the required lookups throw. The quoted
     * description names the field or method in that error. The local variable view is reused for
     * every clickable row.
     */
    @UiThread
    public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
        this.target = target;

        View view;
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the untyped View is also needed. It is stored in viewNickname and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", SuperTextView.class);
        viewNickname = view;
        // DebouncingOnClickListener filters rapid repeat clicks and then calls doClick, which
        // hands the clicked view to onViewClicked. That method tells the rows apart by
        // view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_avatar, "field 'tvAvatar' and method 'onViewClicked'");
        target.tvAvatar = Utils.castView(view, R.id.tv_avatar, "field 'tvAvatar'", SuperTextView.class);
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only rows are fetched already cast and get no listener.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
        target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", SuperTextView.class);
        viewLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rows from tvLevelInfo through tvConsumeRecord are display-only as well. bindUser
        // writes most of them.
        target.tvLevelInfo = Utils.findRequiredViewAsType(source, R.id.tv_level_info, "field 'tvLevelInfo'", SuperTextView.class);
        target.tvExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_exp_info, "field 'tvExpInfo'", SuperTextView.class);
        target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", SuperTextView.class);
        target.tvLastLogin = Utils.findRequiredViewAsType(source, R.id.tv_last_login, "field 'tvLastLogin'", SuperTextView.class);
        target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", SuperTextView.class);
        target.tvMonthLeft = Utils.findRequiredViewAsType(source, R.id.tv_month_left, "field 'tvMonthLeft'", SuperTextView.class);
        target.tvMonthNext = Utils.findRequiredViewAsType(source, R.id.tv_month_next, "field 'tvMonthNext'", SuperTextView.class);
        target.tvRecommendLeft = Utils.findRequiredViewAsType(source, R.id.tv_recommend_left, "field 'tvRecommendLeft'", SuperTextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", SuperTextView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", SuperTextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", SuperTextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", SuperTextView.class);
        target.tvConsumeRecord = Utils.findRequiredViewAsType(source, R.id.tv_consume_record, "field 'tvConsumeRecord'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_charge_record, "field 'tvChargeRecord' and method 'onViewClicked'");
        target.tvChargeRecord = Utils.castView(view, R.id.tv_charge_record, "field 'tvChargeRecord'", SuperTextView.class);
        viewChargeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBookList = Utils.findRequiredViewAsType(source, R.id.tv_book_list, "field 'tvBookList'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        // The head view is cast to ImageView rather than SuperTextView, because it receives the
        // avatar image.
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finance_level, "field 'tvFinanceLevel' and method 'onViewClicked'");
        target.tvFinanceLevel = Utils.castView(view, R.id.tv_finance_level, "field 'tvFinanceLevel'", SuperTextView.class);
        viewFinanceLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPay365 = Utils.findRequiredViewAsType(source, R.id.tv_pay_365, "field 'tvPay365'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onViewClicked'");
        target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", SuperTextView.class);
        viewSignature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six ids only trigger onViewClicked and have no activity field, so their
        // descriptions name just the method.
        view = Utils.findRequiredView(source, R.id.tv_hurry_record, "method 'onViewClicked'");
        viewHurryRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subscribe_record, "method 'onViewClicked'");
        viewSubscribeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reward_record, "method 'onViewClicked'");
        viewRewardRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gift_record, "method 'onViewClicked'");
        viewGiftRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
        viewAuto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuiding, "method 'onViewClicked'");
        viewZhuiding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target and nulls it first, so a second call hits the null check and throws
     * IllegalStateException instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which is the case the tvNickname check
        // in onResume guards against.
        target.barView = null;
        target.tvNickname = null;
        target.tvAvatar = null;
        target.tvId = null;
        target.tvPhone = null;
        target.tvLevel = null;
        target.tvLevelInfo = null;
        target.tvExpInfo = null;
        target.tvRegisterDate = null;
        target.tvLastLogin = null;
        target.tvShell = null;
        target.tvMonthLeft = null;
        target.tvMonthNext = null;
        target.tvRecommendLeft = null;
        target.tvSign = null;
        target.tvCoin = null;
        target.tvReply = null;
        target.tvComment = null;
        target.tvConsumeRecord = null;
        target.tvChargeRecord = null;
        target.tvBookList = null;
        target.ivHead = null;
        target.tvFinanceLevel = null;
        target.tvPay365 = null;
        target.tvSignature = null;

        // Each listener captures the activity as target, so removing the listeners stops a view
        // that outlives this binding from keeping the activity reachable. Every view* field is
        // assigned in the constructor, so none is null here.
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewLevel.setOnClickListener(null);
        viewLevel = null;
        viewChargeRecord.setOnClickListener(null);
        viewChargeRecord = null;
        viewHead.setOnClickListener(null);
        viewHead = null;
        viewFinanceLevel.setOnClickListener(null);
        viewFinanceLevel = null;
        viewSignature.setOnClickListener(null);
        viewSignature = null;
        viewHurryRecord.setOnClickListener(null);
        viewHurryRecord = null;
        viewSubscribeRecord.setOnClickListener(null);
        viewSubscribeRecord = null;
        viewRewardRecord.setOnClickListener(null);
        viewRewardRecord = null;
        viewGiftRecord.setOnClickListener(null);
        viewGiftRecord = null;
        viewAuto.setOnClickListener(null);
        viewAuto = null;
        viewZhuiding.setOnClickListener(null);
        viewZhuiding = null;
    }
}
