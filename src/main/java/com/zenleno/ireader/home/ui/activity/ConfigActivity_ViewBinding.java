/*
 * Connects ConfigActivity's view fields to views found by id under a root view, and sends clicks
 * on twenty-four of those views to the activity's single onViewClicked(View) handler. The
 * constructor looks up each view, checks its type, stores it on the activity, and keeps its own
 * reference to each clickable one. unbind() reverses this by clearing the activity's fields and
 * detaching every listener it set. The layout must already be inflated when the constructor runs,
 * and unbind() may run only once per instance.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * ButterKnife Unbinder for ConfigActivity; one instance covers one activity for the span between
 * construction and unbind().
 */
public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private ConfigActivity target;

  /**
   * Each private View field below holds one clickable view only so unbind() can remove its
   * listener. They are non-null from the end of the constructor until unbind() clears them.
   */
  private View clearView;

  private View phoneView;

  private View otherView;

  private View codeView;

  private View autoSubscriptionView;

  private View autoRetrospectiveView;

  private View readSettingView;

  private View columnView;

  private View preferView;

  private View recommendSettingView;

  private View skinView;

  private View pushView;

  private View shellView;

  private View sdkXrView;

  private View serviceAgreementXrView;

  private View privacyXrView;

  private View aboutView;

  private View xrView;

  private View buttonView;

  private View skinButtonView;

  private View pushButtonView;

  private View resignView;

  private View overseasView;

  /**
   * Kept only for listener removal, because the user_info_xr view has no matching field on the
   * activity.
   */
  private View userInfoXrView;

  @UiThread
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    // Stored so unbind() can clear the fields of this same activity later.
    this.target = target;

    // Reused for each clickable view. Each view is looked up once, cast into its activity field,
    // saved in a private field, and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a BarView. The quoted
    // text only names the field in that error message.
    target.barview = Utils.findRequiredViewAsType(source, R.id.barview, "field 'barview'", BarView.class);
    // The lookup and the cast are split because the same View object is needed both for the typed
    // activity field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", SuperTextView.class);
    clearView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell all
        // twenty-four views apart from that argument alone.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_clear: a required SuperTextView, its activity field, a saved reference,
    // and a debounced click to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", SuperTextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bind is bound for display only. It gets no listener and no private reference, so unbind()
    // just nulls the activity field.
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", SuperTextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two auto rows use the clickable SuperTextView pattern, so taps on them also go through
    // onViewClicked rather than a handler of their own.
    view = Utils.findRequiredView(source, R.id.tv_auto_subscription, "field 'tvAutoSubsription' and method 'onViewClicked'");
    target.tvAutoSubsription = Utils.castView(view, R.id.tv_auto_subscription, "field 'tvAutoSubsription'", SuperTextView.class);
    autoSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_retrospective, "field 'tvAutoRetrospective' and method 'onViewClicked'");
    target.tvAutoRetrospective = Utils.castView(view, R.id.tv_auto_retrospective, "field 'tvAutoRetrospective'", SuperTextView.class);
    autoRetrospectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through tv_shell, each row repeats the same four steps. A missing id or a wrong
    // widget type stops construction with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_read_setting, "field 'tvReadSetting' and method 'onViewClicked'");
    target.tvReadSetting = Utils.castView(view, R.id.tv_read_setting, "field 'tvReadSetting'", SuperTextView.class);
    readSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column, "field 'tvColumn' and method 'onViewClicked'");
    target.tvColumn = Utils.castView(view, R.id.tv_column, "field 'tvColumn'", SuperTextView.class);
    columnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prefer, "field 'tvPrefer' and method 'onViewClicked'");
    target.tvPrefer = Utils.castView(view, R.id.tv_prefer, "field 'tvPrefer'", SuperTextView.class);
    preferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_setting, "field 'tvRecommendSetting' and method 'onViewClicked'");
    target.tvRecommendSetting = Utils.castView(view, R.id.tv_recommend_setting, "field 'tvRecommendSetting'", SuperTextView.class);
    recommendSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skin, "field 'tvSkin' and method 'onViewClicked'");
    target.tvSkin = Utils.castView(view, R.id.tv_skin, "field 'tvSkin'", SuperTextView.class);
    skinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", SuperTextView.class);
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shell, "field 'tvShell' and method 'onViewClicked'");
    target.tvShell = Utils.castView(view, R.id.tv_shell, "field 'tvShell'", SuperTextView.class);
    shellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sdk_xr, service_agreement_xr and privacy_xr are SuperTextViews like the rows above and share
    // the same handler.
    view = Utils.findRequiredView(source, R.id.sdk_xr, "field 'sdkXR' and method 'onViewClicked'");
    target.sdkXR = Utils.castView(view, R.id.sdk_xr, "field 'sdkXR'", SuperTextView.class);
    sdkXrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement_xr, "field 'serviceAgreementXR' and method 'onViewClicked'");
    target.serviceAgreementXR = Utils.castView(view, R.id.service_agreement_xr, "field 'serviceAgreementXR'", SuperTextView.class);
    serviceAgreementXrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_xr, "field 'privacyXR' and method 'onViewClicked'");
    target.privacyXR = Utils.castView(view, R.id.privacy_xr, "field 'privacyXR'", SuperTextView.class);
    privacyXrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_new is a plain TextView with no listener. It is found and later nulled, but clicks on it
    // are never routed through this class.
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    // rl_about is a RelativeLayout, so the whole layout is the click target. The layout, not any
    // child inside it, is what onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xr, "field 'tvXr' and method 'onViewClicked'");
    target.tvXr = Utils.castView(view, R.id.tv_xr, "field 'tvXr'", SuperTextView.class);
    xrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_button, iv_skin_button and iv_push_button are clickable ImageViews. castView throws if
    // any of them is a different widget type.
    view = Utils.findRequiredView(source, R.id.iv_button, "field 'ivButton' and method 'onViewClicked'");
    target.ivButton = Utils.castView(view, R.id.iv_button, "field 'ivButton'", ImageView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skin_button, "field 'ivSkinButton' and method 'onViewClicked'");
    target.ivSkinButton = Utils.castView(view, R.id.iv_skin_button, "field 'ivSkinButton'", ImageView.class);
    skinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_button, "field 'ivPushButton' and method 'onViewClicked'");
    target.ivPushButton = Utils.castView(view, R.id.iv_push_button, "field 'ivPushButton'", ImageView.class);
    pushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five lookups bind a container and four section title TextViews, none of which get
    // click handling.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.settingTitleTv = Utils.findRequiredViewAsType(source, R.id.setting_title_tv, "field 'settingTitleTv'", TextView.class);
    target.shellTitleTv = Utils.findRequiredViewAsType(source, R.id.shell_title_tv, "field 'shellTitleTv'", TextView.class);
    target.likeTitleTv = Utils.findRequiredViewAsType(source, R.id.like_title_tv, "field 'likeTitleTv'", TextView.class);
    target.moreTitleTv = Utils.findRequiredViewAsType(source, R.id.more_title_tv, "field 'moreTitleTv'", TextView.class);
    // tv_resign and tv_overseas are typed as plain TextView, unlike the SuperTextView rows, but
    // are wired to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_resign, "field 'tvResign' and method 'onViewClicked'");
    target.tvResign = Utils.castView(view, R.id.tv_resign, "field 'tvResign'", TextView.class);
    resignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overseas, "field 'tvOverseas' and method 'onViewClicked'");
    target.tvOverseas = Utils.castView(view, R.id.tv_overseas, "field 'tvOverseas'", TextView.class);
    overseasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottom_ll is bound as a LinearLayout with no listener.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // user_info_xr gets a listener but no activity field, so its description names only the
    // method. After this point the view is reachable only through userInfoXrView.
    view = Utils.findRequiredView(source, R.id.user_info_xr, "method 'onViewClicked'");
    userInfoXrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared on the next line but is still needed to
    // reset the activity's fields.
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, even if the activity
    // outlives its layout.
    target.barview = null;
    target.tvClear = null;
    target.tvPhone = null;
    target.tvOther = null;
    target.tvBind = null;
    target.tvCode = null;
    target.tvAutoSubsription = null;
    target.tvAutoRetrospective = null;
    target.tvReadSetting = null;
    target.tvColumn = null;
    target.tvPrefer = null;
    target.tvRecommendSetting = null;
    target.tvSkin = null;
    target.tvPush = null;
    target.tvShell = null;
    target.sdkXR = null;
    target.serviceAgreementXR = null;
    target.privacyXR = null;
    target.tvNew = null;
    target.rlAbout = null;
    target.tvXr = null;
    target.ivButton = null;
    target.ivSkinButton = null;
    target.ivPushButton = null;
    target.ll = null;
    target.settingTitleTv = null;
    target.shellTitleTv = null;
    target.likeTitleTv = null;
    target.moreTitleTv = null;
    target.tvResign = null;
    target.tvOverseas = null;
    target.bottomLl = null;

    // Each anonymous listener captures the activity. Removing it from its view, then clearing the
    // private reference, releases that link.
    clearView.setOnClickListener(null);
    clearView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    autoSubscriptionView.setOnClickListener(null);
    autoSubscriptionView = null;
    autoRetrospectiveView.setOnClickListener(null);
    autoRetrospectiveView = null;
    readSettingView.setOnClickListener(null);
    readSettingView = null;
    columnView.setOnClickListener(null);
    columnView = null;
    preferView.setOnClickListener(null);
    preferView = null;
    recommendSettingView.setOnClickListener(null);
    recommendSettingView = null;
    skinView.setOnClickListener(null);
    skinView = null;
    pushView.setOnClickListener(null);
    pushView = null;
    shellView.setOnClickListener(null);
    shellView = null;
    sdkXrView.setOnClickListener(null);
    sdkXrView = null;
    serviceAgreementXrView.setOnClickListener(null);
    serviceAgreementXrView = null;
    privacyXrView.setOnClickListener(null);
    privacyXrView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    xrView.setOnClickListener(null);
    xrView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    skinButtonView.setOnClickListener(null);
    skinButtonView = null;
    pushButtonView.setOnClickListener(null);
    pushButtonView = null;
    resignView.setOnClickListener(null);
    resignView = null;
    overseasView.setOnClickListener(null);
    overseasView = null;
    // This is the only step that undoes the user_info_xr binding, since that view has no activity
    // field to clear.
    userInfoXrView.setOnClickListener(null);
    userInfoXrView = null;
  }
}
