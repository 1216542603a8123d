/*
 * Registration screen: the user fills in phone, SMS code, password and confirmation, accepts the
 * agreements, and submits to RegisterPresenter. Requesting a code goes through a verification
 * dialog whose token triggers sendRegisterSms. The presenter then calls back onCaptchaVerified,
 * which stores the token and sends the captcha SMS, and startCountdown, which locks the request
 * button for a minute. Two flags drive only the selected look of the register button: formValid
 * comes from a live watch over the four inputs, and privacyChecked from the agreement toggle. The
 * full checks run again on click. On success the main screen opens, followed by the preference
 * screen when the stored token says preferences are unset.
 */
package com.zenleno.libservice.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder;

import kotlin.Unit;
import com.zenleno.libservice.ui.presenter.RegisterPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.zenleno.libservice.ui.contract.RegisterContract;

/**
* 注册
*/
@Route(path = "/service/register")
public class RegisterNewActivity extends BasePresenterActivity<RegisterPresenter>
    implements RegisterContract.RegisterView {

  @BindView(R2.id.iv_left)
  ImageView ivLeft;
  @BindView(R2.id.et_phone)
  ClearEditText etPhone;
  @BindView(R2.id.et_phone_code)
  ClearEditText etPhoneCode;
  @BindView(R2.id.tv_request)
  TextView tvRequest;
  @BindView(R2.id.et_pwd)
  ClearEditText etPwd;
  @BindView(R2.id.et_pwd_confirm)
  ClearEditText etPwdConfirm;
  @BindView(R2.id.iv_privacy)
  ImageView ivPrivacy;
  @BindView(R2.id.tv_tip)
  TextView tvTip;
  @BindView(R2.id.tv_register)
  TextView tvRegister;

  /**
   * Mirrors ivPrivacy's selected state; set only in the agreement toggle branch.
   */
  private boolean privacyChecked = false;

  /**
   * True when all four inputs are non-empty, as computed in bindFormValidation.
   */
  private boolean formValid = false;

  /**
   * Token from the latest onCaptchaVerified, sent with register; it keeps its initial value until
   * that callback runs.
   */
  private String captchaToken = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register_new;
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showShort(message);
  }

  @Override
  protected void initView() {
    // 状态栏
    ImmersionBar.with(this)
        .statusBarColor(
            Hawk.get("modeNight", false) ? R.color.color_background_night
                : R.color.color_f9)
        .init();

    // HideReturnsTransformationMethod shows the text as plain characters, so the phone field is
    // not masked.
    etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    // LinkMovementMethod is needed for the ClickableSpans below to receive taps.
    tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    String string = "我已阅读并接受《星河书城服务协议》及《隐私协议》";
    SpannableString spanText = new SpannableString(string);
    ForegroundColorSpan userspan = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
    ForegroundColorSpan privacyspan = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
    // Indices 7 to 17 and 18 to 24 cover the two bracketed agreement titles in this 24-character
    // string, so the indices must change together with the text.
    spanText.setSpan(userspan, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanText.setSpan(privacyspan, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ClickableSpan userClick = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        ARouter.getInstance().build("/service/web").withString("url",
            ServerManager.USERSERVICE_URL).navigation();
      }
    };
    ClickableSpan privacyClick = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        ARouter.getInstance().build("/service/web").withString("url",
            ServerManager.PRIVACY_URL).navigation();
      }
    };
    // Each title opens the web route with its own URL from ServerManager.
    spanText.setSpan(userClick, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spanText.setSpan(privacyClick, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // A transparent highlight stops a tapped link from showing a colored background.
    tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
    tvTip.setText(spanText);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * One handler serves four views and branches on the id.
   */
  @OnClick({R2.id.tv_request, R2.id.tv_register, R2.id.iv_privacy, R2.id.iv_left})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.tv_request) {
      if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
        ToastUtils.showShort("请输入手机号");
        return;
      }
      if (etPhone.getEditableText().toString().length() != 11) {
        ToastUtils.showShort("请输入完整手机号");
        return;
      }
      DXDialogBuilder dxDialog = new DXDialogBuilder(this);
      dxDialog.setMDXSuccesListener(t -> {
                this.requestRegisterCode(t);
                return Unit.INSTANCE;
            });
      new XPopup.Builder(this).dismissOnTouchOutside(true)
          .asCustom(dxDialog)
          .show();
    } else if (id == R.id.tv_register) {
      // Reads the view's selected state, which equals privacyChecked, before any field check, so
      // the agreement message comes first.
      if (!ivPrivacy.isSelected()) {
        ToastUtils.showShort("请先同意用户协议");
        return;
      }
      if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
        ToastUtils.showShort("请输入手机号");
        return;
      }
      if (etPhone.getEditableText().toString().length() != 11) {
        ToastUtils.showShort("请输入完整手机号");
        return;
      }
      if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
        ToastUtils.showShort("请输入密码");
        return;
      }
      // Password must be at least 6 characters: "12345" fails and "123456" passes. No upper bound
      // is checked.
      if (etPwd.getEditableText().toString().length() < 6) {
        ToastUtils.showShort("密码不得少于6位");
        return;
      }
      if (TextUtils.isEmpty(etPwdConfirm.getEditableText().toString())) {
        ToastUtils.showShort("请确认密码");
        return;
      }
      if (!etPwd.getEditableText().toString().equals(etPwdConfirm.getEditableText().toString())) {
        ToastUtils.showShort("两次密码不一致");
        return;
      }
      // The code is checked last, after both password checks.
      if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
        ToastUtils.showShort("请输入验证码");
        return;
      }
      // The phone text goes in both the first and third arguments; captchaToken is whatever the
      // last onCaptchaVerified stored.
      getPresenter().register(etPhone.getEditableText().toString(),
          etPwd.getEditableText().toString(), etPhone.getEditableText().toString(),
          etPhoneCode.getEditableText().toString(), captchaToken);
    } else if (id == R.id.iv_privacy) {
      // Toggles from the view's current state and keeps the flag and the view in step. The
      // register button is marked selected only when the form is also valid.
      privacyChecked = !ivPrivacy.isSelected();
      ivPrivacy.setSelected(privacyChecked);
      tvRegister.setSelected(privacyChecked && formValid);
    } else if (id == R.id.iv_left) {
      finish();
    }
  }

  @Override
  protected void initData() {
    super.initData();
    bindFormValidation();
  }

  /**
   * combineLatest waits for one value from each field. RxTextView.textChanges emits the current
   * text on subscribe, so a first result arrives at once and a new one follows every edit in any
   * field. Only emptiness is checked here, not length or matching passwords.
   */
  private void bindFormValidation() {
    Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etPwd),
        RxTextView.textChanges(etPwdConfirm), RxTextView.textChanges(etPhoneCode),
        (phone, pwd, pwdConfirm, phoneCode) -> !TextUtils.isEmpty(phone)
            && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdConfirm)
            && !TextUtils.isEmpty(phoneCode)
    ).subscribe(this::onFormValidChanged);
  }

  /**
   * Stores the latest validity and recomputes the register button's selected state together with
   * the agreement flag.
   */
  private void onFormValidChanged(Boolean valid) throws Exception {
    this.formValid = valid;
    tvRegister.setSelected(formValid && privacyChecked);
  }

  /**
   * Same 59-to-0 countdown as the change-phone screen: tick n shows 59 - n seconds, and the 60th
   * tick, value 0, restores the label and re-enables tvRequest. bindToLifecycle ties the stream to
   * the activity lifecycle.
   */
  @Override
  public void startCountdown() {
    int countTime = 59;
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(60)//设置循环次数
        .map(aLong -> countTime - aLong)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Disabled before the first tick so the button takes no taps during the count.
            tvRequest.setEnabled(false);
          }

          @Override
          public void onNext(Long aLong) {
            if (aLong == 0) {
              tvRequest.setText("获取验证码");
              tvRequest.setEnabled(true);
            } else {
              tvRequest.setText(aLong + "s");
            }
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });

  }

  /**
   * Called from the dialog success listener. This token is passed to sendRegisterSms but not
   * stored, unlike the one received in onCaptchaVerified.
   */
  private void requestRegisterCode(String token) {
    getPresenter().sendRegisterSms(RegisterNewActivity.this.etPhone.getEditableText().toString(),
        token);
  }

  @Override
  public void onCaptchaVerified(String token) {
    // Stored before sending so a later register call carries it; the type value 1 is passed as
    // given.
    captchaToken = token;
    getPresenter().sendCaptchaSms(etPhone.getEditableText().toString(), 1, token);
  }

  @Override
  public void onCaptchaInfo(CaptchaInfo info) {

  }

  /**
   * Opens the main screen first, then the preference screen on top only when a token exists and
   * its isLike_set_status is false. This activity is not finished here.
   */
  @Override
  public void onRegisterSuccess() {
    ARouter.getInstance().build("/main/main").navigation();
    if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken()
        .isLike_set_status()) {
      ARouter.getInstance().build("/main/preference_index").navigation();
    }
  }

  @Override
  public void onRegisterFailed() {

  }
}
