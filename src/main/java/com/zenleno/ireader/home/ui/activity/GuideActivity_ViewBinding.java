/*
 * A ButterKnife-style binder for GuideActivity that runs through the layout once and fills the
 * activity's view fields. For each clickable id it also adds a debouncing click listener that
 * forwards to GuideActivity.onClick. Each clickable view is also kept in a private field so unbind
 * can later remove its listener. unbind is meant to be called once: it drops the target, nulls
 * every activity field and detaches every listener, and a second call throws.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

/**
 * Created with the activity once its content view is set, and its unbind must be called at most
 * once.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and unbind uses it as its "already cleared" flag. It is non-null
   * from construction until unbind sets it to null.
   */
  private GuideActivity activity;

  private View forgetPasswordView;
  private View modifyAvatarView;
  private View modifyNameView;
  private View modifyPhoneView;
  private View monthVoteView;
  private View recommendVoteView;
  private View reminderNameView;
  private View autoView;
  private View listenVoteView;
  private View bookGroupView;
  private View reportView;
  private View balanceView;
  private View consumptionRecordingView;
  private View rechargeRecordingView;
  private View giftCoinView;
  private View userGradeView;
  private View authorGradeView;
  private View fansView;
  private View vipView;
  private View beAuthorView;
  private View aboutGuguView;
  private View contactUsView;
  private View resignView;
  private View zuidingView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content view must already be set, or the required lookups will fail.
   */
  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against the given root view. The local `view` is reused for each clickable lookup so the
   * same object can be cast into the activity field, stored for unbind and given a listener.
   */
  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.activity = target;
    View view;
    // A view that is only displayed is found and cast in one step. The description string is used
    // in the exception message when the id is missing or the view has the wrong type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.guideAccountTv = Utils.findRequiredViewAsType(source, R.id.guide_account_tv, "field 'guideAccountTv'", TextView.class);
    // A clickable row is looked up first and cast as a separate step, because the uncast view is
    // also stored and given a listener. Its description names both the field and the onClick
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.stv_forget_password, "field 'stvForgetPassword' and method 'onClick'");
    target.stvForgetPassword = Utils.castView(view, R.id.stv_forget_password, "field 'stvForgetPassword'", SuperTextView.class);
    forgetPasswordView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // its re-enable is posted to the main thread. This stops a quick double tap from opening the
    // same route twice, and doClick receives the clicked view, which onClick switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_modify_avotar, "field 'stvModifyAvotar' and method 'onClick'");
    target.stvModifyAvotar = Utils.castView(view, R.id.stv_modify_avotar, "field 'stvModifyAvotar'", SuperTextView.class);
    modifyAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_modify_name, "field 'stvModifyName' and method 'onClick'");
    target.stvModifyName = Utils.castView(view, R.id.stv_modify_name, "field 'stvModifyName'", SuperTextView.class);
    modifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_modify_phone, "field 'stvModifyPhone' and method 'onClick'");
    target.stvModifyPhone = Utils.castView(view, R.id.stv_modify_phone, "field 'stvModifyPhone'", SuperTextView.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The section heading text views are bound only as fields and get no click listener.
    target.guideVoteTv = Utils.findRequiredViewAsType(source, R.id.guide_vote_tv, "field 'guideVoteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_month_vote, "field 'stvMonthVote' and method 'onClick'");
    target.stvMonthVote = Utils.castView(view, R.id.stv_month_vote, "field 'stvMonthVote'", SuperTextView.class);
    monthVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_recommond_vote, "field 'stvRecommondVote' and method 'onClick'");
    target.stvRecommondVote = Utils.castView(view, R.id.stv_recommond_vote, "field 'stvRecommondVote'", SuperTextView.class);
    recommendVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_reminder_name, "field 'stvReminderName' and method 'onClick'");
    target.stvReminderName = Utils.castView(view, R.id.stv_reminder_name, "field 'stvReminderName'", SuperTextView.class);
    reminderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Heading for the operating section, bound like the other headings with no click handling.
    target.guideOperatingTv = Utils.findRequiredViewAsType(source, R.id.guide_operating_tv, "field 'guideOperatingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_auto, "field 'stvAuto' and method 'onClick'");
    target.stvAuto = Utils.castView(view, R.id.stv_auto, "field 'stvAuto'", SuperTextView.class);
    autoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_listen_vote, "field 'stvListenVote' and method 'onClick'");
    target.stvListenVote = Utils.castView(view, R.id.stv_listen_vote, "field 'stvListenVote'", SuperTextView.class);
    listenVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_book_group, "field 'stvBookGroup' and method 'onClick'");
    target.stvBookGroup = Utils.castView(view, R.id.stv_book_group, "field 'stvBookGroup'", SuperTextView.class);
    bookGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_report, "field 'stvReport' and method 'onClick'");
    target.stvReport = Utils.castView(view, R.id.stv_report, "field 'stvReport'", SuperTextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Heading for the consumption section. The four rows after it are bound the same way, each
    // with its own stored view and listener.
    target.guideConsumptionTv = Utils.findRequiredViewAsType(source, R.id.guide_consumption_tv, "field 'guideConsumptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_balance, "field 'stvBalance' and method 'onClick'");
    target.stvBalance = Utils.castView(view, R.id.stv_balance, "field 'stvBalance'", SuperTextView.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_consumption_recording, "field 'stvConsumptionRecording' and method 'onClick'");
    target.stvConsumptionRecording = Utils.castView(view, R.id.stv_consumption_recording, "field 'stvConsumptionRecording'", SuperTextView.class);
    consumptionRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_recharge_recording, "field 'stvRechargeRecording' and method 'onClick'");
    target.stvRechargeRecording = Utils.castView(view, R.id.stv_recharge_recording, "field 'stvRechargeRecording'", SuperTextView.class);
    rechargeRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_gift_coin, "field 'stvGiftCoin' and method 'onClick'");
    target.stvGiftCoin = Utils.castView(view, R.id.stv_gift_coin, "field 'stvGiftCoin'", SuperTextView.class);
    giftCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guideGradeTv = Utils.findRequiredViewAsType(source, R.id.guide_grade_tv, "field 'guideGradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_user_grade, "field 'stvUserGrade' and method 'onClick'");
    target.stvUserGrade = Utils.castView(view, R.id.stv_user_grade, "field 'stvUserGrade'", SuperTextView.class);
    userGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_author_grade, "field 'stvAuthorGrade' and method 'onClick'");
    target.stvAuthorGrade = Utils.castView(view, R.id.stv_author_grade, "field 'stvAuthorGrade'", SuperTextView.class);
    authorGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fans, "field 'stvFans' and method 'onClick'");
    target.stvFans = Utils.castView(view, R.id.stv_fans, "field 'stvFans'", SuperTextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_vip, "field 'stvVip' and method 'onClick'");
    target.stvVip = Utils.castView(view, R.id.stv_vip, "field 'stvVip'", SuperTextView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Heading for the last section, bound with no click handling like the other headings.
    target.guideOtherTv = Utils.findRequiredViewAsType(source, R.id.guide_other_tv, "field 'guideOtherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_be_author, "field 'stvBeAuthor' and method 'onClick'");
    target.stvBeAuthor = Utils.castView(view, R.id.stv_be_author, "field 'stvBeAuthor'", SuperTextView.class);
    beAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_about_gugu, "field 'stvAboutGugu' and method 'onClick'");
    target.stvAboutGugu = Utils.castView(view, R.id.stv_about_gugu, "field 'stvAboutGugu'", SuperTextView.class);
    aboutGuguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_contact_us, "field 'stvContactUs' and method 'onClick'");
    target.stvContactUs = Utils.castView(view, R.id.stv_contact_us, "field 'stvContactUs'", SuperTextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resign control is bound as an ImageButton rather than a SuperTextView, but its click
    // goes to the same onClick.
    view = Utils.findRequiredView(source, R.id.ibtn_resign, "field 'ibtnResign' and method 'onClick'");
    target.ibtnResign = Utils.castView(view, R.id.ibtn_resign, "field 'ibtnResign'", ImageButton.class);
    resignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // stv_zuiding is bound only for its click method. The activity has no field for it, so the
    // view is kept only in zuidingView for unbind.
    view = Utils.findRequiredView(source, R.id.stv_zuiding, "method 'onClick'");
    zuidingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.activity;
    // A second unbind finds the target already null and throws rather than running the clean-up
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips on any later call even
    // if a step below fails.
    this.activity = null;
    // Activity fields are nulled in declaration order. Activity code that reads a view after
    // unbind will get null.
    target.barView = null;
    target.guideAccountTv = null;
    target.stvForgetPassword = null;
    target.stvModifyAvotar = null;
    target.stvModifyName = null;
    target.stvModifyPhone = null;
    target.guideVoteTv = null;
    target.stvMonthVote = null;
    target.stvRecommondVote = null;
    target.stvReminderName = null;
    target.guideOperatingTv = null;
    target.stvAuto = null;
    target.stvListenVote = null;
    target.stvBookGroup = null;
    target.stvReport = null;
    target.guideConsumptionTv = null;
    target.stvBalance = null;
    target.stvConsumptionRecording = null;
    target.stvRechargeRecording = null;
    target.stvGiftCoin = null;
    target.guideGradeTv = null;
    target.stvUserGrade = null;
    target.stvAuthorGrade = null;
    target.stvFans = null;
    target.stvVip = null;
    target.guideOtherTv = null;
    target.stvBeAuthor = null;
    target.stvAboutGugu = null;
    target.stvContactUs = null;
    target.ibtnResign = null;

    // Each listener is an anonymous class that holds the activity, so setting it to null removes
    // the views' reference back to it. The stored view is then dropped as well.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    modifyAvatarView.setOnClickListener(null);
    modifyAvatarView = null;
    modifyNameView.setOnClickListener(null);
    modifyNameView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    monthVoteView.setOnClickListener(null);
    monthVoteView = null;
    recommendVoteView.setOnClickListener(null);
    recommendVoteView = null;
    reminderNameView.setOnClickListener(null);
    reminderNameView = null;
    autoView.setOnClickListener(null);
    autoView = null;
    listenVoteView.setOnClickListener(null);
    listenVoteView = null;
    bookGroupView.setOnClickListener(null);
    bookGroupView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    consumptionRecordingView.setOnClickListener(null);
    consumptionRecordingView = null;
    rechargeRecordingView.setOnClickListener(null);
    rechargeRecordingView = null;
    giftCoinView.setOnClickListener(null);
    giftCoinView = null;
    userGradeView.setOnClickListener(null);
    userGradeView = null;
    authorGradeView.setOnClickListener(null);
    authorGradeView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    beAuthorView.setOnClickListener(null);
    beAuthorView = null;
    aboutGuguView.setOnClickListener(null);
    aboutGuguView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    resignView.setOnClickListener(null);
    resignView = null;
    // The view with no activity field is detached last, using the only reference this class kept
    // to it.
    zuidingView.setOnClickListener(null);
    zuidingView = null;
  }
}
