/*
 * Screen that links a third-party login to a phone number. The routed fields arrive as intent
 * extras, and initData shows the name and avatar. The user then enters a phone number and a code.
 * Taps and the back key go to the presenter, which reports back through the view callbacks:
 * onCaptchaVerified requests a code, startCountdown locks the request button, onBindSuccess leaves
 * the login flow, and onBindError offers one of two follow-up dialogs. The captcha dialog's
 * success token goes to bindWithPhone, and a 400 error reuses it for a code request.
 */
package com.zenleno.libservice.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder;

import kotlin.Unit;
import com.zenleno.libservice.ui.presenter.BindThirdPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.zenleno.libservice.ui.contract.BindThirdContract;

@Route(path = "/service/bind_third")
public class BindThirdActivity extends BasePresenterActivity<BindThirdPresenter> implements BindThirdContract.IView {

    @Autowired(name = "url")
    String avatarUrl;

    @Autowired(name = "name")
    String nickname;

    @Autowired(name = "type")
    String loginType;

    @Autowired(name = "access_token")
    String accessToken;

    /**
     * Display label derived from loginType in initData and used in the texts of the onBindError
     * dialogs.
     */
    String platformName;


    @BindView(R2.id.iv_left)
    ModeImageView ivLeft;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.tv_bind)
    TextView tvBind;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_third;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a nickname the screen closes at once, and the label and avatar are never set.
        if (TextUtils.isEmpty(nickname)) {
            finish();
            return;
        }
        // "weixin" and "qq" get their own labels, and any other value, null included, falls to the
        // third. For example, loginType "qq" gives "QQ", while "sina" gives the last label.
        platformName = TextUtils.equals(loginType, "weixin") ? "微信" :
                (TextUtils.equals(loginType, "qq") ? "QQ" : "微博");
        tvName.setText(nickname);
        MyGlideApp.with(this).loadThirdRound(avatarUrl).into(ivHead);
    }

    @Override
    public void onCaptchaInfo(CaptchaInfo captchaInfo) {

    }

    @Override
    public void onCaptchaVerified(String dx_token) {
        // Reads the phone field when the captcha is verified, so the number sent is whatever is
        // typed at that moment.
        getPresenter().requestPhoneCode(etPhone.getEditableText().toString(), 4, dx_token);
    }

    @Override
    public void onBindSuccess() {
        ActivityCollector.get().clearLoginActivity();
        // The preference route opens only when a token is stored and its like_set_status flag is
        // false; with no token, nothing is opened here.
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance().build("/main/preference_index").navigation();
        }
    }

    @Override
    public void onBindError(int code, String dx_token) {
        // Only codes 400 and 409 show a dialog, and any other code is ignored here. For 400,
        // confirming requests a phone code with the same captcha token, so no new captcha is
        // shown.
        if (code == 400) {
            new XPopup.Builder(this)
                    .hasNavigationBar(
                            false)
                    .asConfirm("该手机号已存在账号，是否绑定" + platformName + "？", "该手机号已存在对应账号，您是否想为已存在的账号追加" + platformName + "登陆方式？追加后可以使用" + platformName + "登陆，但原账号的昵称、头像和个人信息将保持不变", "取消", "确定",
                            () -> sendPhoneCode(dx_token),
                            null, false, R.layout.dialog_common)
                    .show();
        } else if (code == 409) {
            // For 409, confirming runs startPhoneLogin; no cancel listener is given.
            new XPopup.Builder(this)
                    .hasNavigationBar(
                            false)
                    .asConfirm("该手机号已绑定其他" + platformName + "，是否用该手机号登录", null, "绑定其他手机", "本机号登录",
                            () -> startPhoneLogin(),
                            null, false, R.layout.dialog_common)
                    .show();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void initView() {
        // The "modeNight" Hawk flag picks the status bar colour, defaulting to false, which gives
        // the day colour.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false) ? R.color.color_background_night : R.color.color_f9)
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handed to cancelBind, the same call the left icon makes,
        // instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getPresenter().cancelBind(accessToken, loginType);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R2.id.tv_request, R2.id.tv_bind,R2.id.iv_left})
    public void onViewClicked(View view) {
        // Request and bind run the same phone checks: first not empty, then exactly 11 characters.
        // The check counts characters, not digits.
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            DXDialogBuilder dxDialog = new DXDialogBuilder(this);
            // The captcha dialog takes a Kotlin function, so the lambda must return Unit.INSTANCE.
            // The token it receives goes to bindWithPhone.
            dxDialog.setMDXSuccesListener(s -> {
                requestBindWithPhone(s);
                return Unit.INSTANCE;
            });
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(dxDialog).show();
        } else if (view.getId() == R.id.tv_bind) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // Bind also needs a non-empty code, but the code's content and length are not checked
            // here.
            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // 绑定
            getPresenter().bindWithPhoneCode(accessToken, loginType, etPhone.getEditableText().toString(), etPhoneCode.getEditableText().toString());
        } else if (view.getId() == R.id.iv_left) {
            getPresenter().cancelBind(accessToken, loginType);
        }
    }

    /**
     * Sends the current phone text, the login type and the captcha token; the access token is not
     * passed on this path.
     */
    private void requestBindWithPhone(String dx_token) {
        getPresenter().bindWithPhone(etPhone.getEditableText().toString(), loginType, dx_token);
    }

    @Override
    protected void initListener() {
        // combineLatest emits only after both fields have emitted. RxTextView emits each field's
        // current text on subscription, so the bind button's state is set right away.
        super.initListener();
        // the bind button is highlighted only when both phone and code are filled in
        Observable.combineLatest(RxTextView.textChanges(etPhone), RxTextView.textChanges(etPhoneCode),
                        (etName, etPass) -> !TextUtils.isEmpty(etName) && !TextUtils.isEmpty(etPass))
                .subscribe(this::setBindSelected);
    }

    /**
     * Declared to throw Exception so the method reference fits the RxJava Consumer taken by
     * subscribe.
     */
    private void setBindSelected(Boolean aBoolean) throws Exception {
        tvBind.setSelected(aBoolean);
    }

    /**
     * take(60) yields ticks n = 0..59, and map turns them into 59 - n. The first tick comes at
     * once and shows "59s"; after 59 seconds the value 0 restores the label and re-enables the
     * button. bindUntilDestroy ends the stream when the activity is destroyed.
     */
    @Override
    public void startCountdown() {
        // counts down from 59 to 0, one step per second
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 59 - aLong)
                .compose(this.<Long>bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabled on subscribe, before the first tick, so the button cannot start
                        // a second countdown while one is running.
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

    private void sendPhoneCode(String dxToken) {
        // Same request as onCaptchaVerified, but with the captcha token carried over from the
        // failed bind.
        getPresenter().requestPhoneCode(etPhone.getEditableText().toString(), 4, dxToken);
    }

    private void startPhoneLogin() {
        // With mobile data on, LoginManager's quick login is used; otherwise the login activities
        // are cleared and the normal login route opens.
        if (NetworkUtils.getMobileDataEnabled()) {
            LoginManager.getInstance().quickLogin(this);
        } else {
            ActivityCollector.get().clearLoginActivity();
            ARouter.getInstance().build("/service/login").navigation();
        }
    }

}
