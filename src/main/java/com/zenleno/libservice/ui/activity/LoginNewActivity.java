/*
 * Drives the login screen: password login gated by a privacy checkbox, field checks and a
 * verification dialog, plus WeChat, QQ, Weibo and phone quick-login entry points. Every bound
 * click goes through onViewClicked. That method either validates and hands off to the presenter or
 * starts a third-party SDK. SDK results come back through listener callbacks, through
 * onActivityResult, or for WeChat through an EventBus event, and each path ends in a presenter
 * call. The presenter answers through the View methods such as onLoginSuccess, hideLoading,
 * goPhoneLogin and onThirdPartyLogin. inputValid and privacyChecked are shared state that together
 * decide the login button's selected look, and a global-layout listener measures the keyboard
 * height for KeyboardManager.
 */
package com.zenleno.libservice.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.component.dialog.CommonDialog;
import com.zenleno.libservice.manager.KeyboardManager;
import com.zenleno.libservice.manager.WbApiManager;
import com.zenleno.libservice.manager.WxApiManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder;

import kotlin.Unit;
import com.zenleno.libservice.ui.presenter.LoginPresenter;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.ui.contract.LoginContract;

import app.model2.WxAuthEvent;

/**
 * Registered with ARouter under "/service/login", so other screens open it by that path; the
 * activity is both the presenter's View and the Umeng listener used for QQ authorization.
 */
@Route(path = "/service/login")
public class LoginNewActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.View, UMAuthListener {

    /**
     * Password visibility toggle; its selected state means the password is shown as plain text.
     */
    @BindView(R2.id.tv_visibility)
    ModeImageView tvVisibility;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    /**
     * Privacy checkbox; its selected state is what the login click checks, and privacyChecked
     * mirrors it.
     */
    @BindView(R2.id.iv_privacy)
    ImageView ivPrivacy;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.iv_phone)
    ImageView ivPhone;
    @BindView(R2.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R2.id.iv_qq)
    ImageView ivQq;
    @BindView(R2.id.iv_weibo)
    ImageView ivWeibo;

    /**
     * Set in initThirdPartyListener; the WeChat event handler and onThirdPartyLogin both pass it
     * on, so they depend on that hook having run.
     */
    private LoginManager.ThirdPartyListener thirdPartyListener;

    /**上次记录的窗口可见高度**/
    private int lastWindowHeight = 0;

    /**
     * Two digits from 0 to 9 and their sum (0 to 18), filled by generateCaptcha; for example 4 and
     * 8 give 12.
     */
    private int firstRandom ;
    private int secondRandom ;
    private int randomSum;
    /**
     * Weibo client fetched right after WbApiManager.register in initLifecycle; onActivityResult
     * null-checks it before forwarding results.
     */
    private IWBAPI weiboApi;

    /**
     * Both flags must be true for the login button to look enabled; the text watcher updates one
     * and the checkbox click the other, and each path recomputes tvLogin's selected state from the
     * pair.
     */
    private boolean inputValid = false;
    private boolean privacyChecked = false;

    /**
     * Kept so onLoginSuccess and hideLoading can dismiss the popup shown by loginWithCode; null
     * until the first password login attempt.
     */
    private LoadingPopupView loadingPopup;

    /**
     * 生成验证码
     */
    private void generateCaptcha() {
        // A new Random is made on each call; nextInt(10) yields 0 to 9 inclusive.
        Random random = new Random();
        firstRandom = random.nextInt(10);
        secondRandom = random.nextInt(10);
        randomSum = firstRandom + secondRandom;

    }

    /**
     * 判断输入完整
     */
    private static Boolean bothNotEmpty(CharSequence charSequence, CharSequence charSequence2) throws Exception {

        // TextUtils.isEmpty treats null and zero-length text alike, so an empty field gives false;
        // whitespace-only text counts as non-empty.
        return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2);
    }

    /**
     * 设置输入是否完整
     */
    private void setInputValid(Boolean aBoolean) throws Exception {
        inputValid = aBoolean;

        // Only the selected, styled state changes; the click handler repeats its own checks, so
        // the button reacts to taps either way.
        tvLogin.setSelected(inputValid && privacyChecked);
    }

    /**
     * onglobal监听器
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> onGlobalLayout();

    private void onGlobalLayout() {
        Rect r = new Rect();
        // The visible frame shrinks when the soft keyboard opens, so the change in its height is
        // the keyboard size.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int windowHeight = r.height();

        // The first layout only records a baseline, and lastWindowHeight is never updated
        // afterwards, so every later height is compared with that first one. With a baseline of
        // 2000, a keyboard that shrinks the frame to 1200 saves 800; when the frame returns to
        // 2000, nothing is saved.
        if (lastWindowHeight == 0) {
            lastWindowHeight = windowHeight;
        } else if (lastWindowHeight != windowHeight) {
            int keyboardHeight = lastWindowHeight - windowHeight;
            KeyboardManager.getInstance().saveKeyboardHeight(keyboardHeight);
        }
    }

    /**
     * 请求登录
     */
    private void loginWithCode(String ds) {
        // Outside touches are ignored so the spinner stays until the presenter reports success or
        // calls hideLoading.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(LoginNewActivity.this)
                .dismissOnTouchOutside(false)
                .asLoading("正在登录···")
                .show();
        // ds is the token from the verification dialog, sent along with the phone number and the
        // password.
        getPresenter().login(etName.getEditableText().toString(), etPwd.getEditableText().toString(), ds);
    }

    /**
     * 绑定输入是否完整
     */
    private void bindInputValidity() {
        // combineLatest emits only once both streams have emitted; RxTextView emits the current
        // text on subscribe, so the state is computed at once and again after each edit of either
        // field.
        Observable.combineLatest(RxTextView.textChanges(etName), RxTextView.textChanges(etPwd),
                (charSequence, charSequence2) -> bothNotEmpty(charSequence, charSequence2))
                .subscribe(aBoolean -> setInputValid(aBoolean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_login_new;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // The status bar color follows the "modeNight" flag stored in Hawk, and falls back to the
        // day color when the flag is unset.
        ImmersionBar.with(this)
                .statusBarColor(Hawk.get("modeNight", false)?R.color.color_background_night:R.color.color_f9)
                .init();
        WbApiManager.getInstance().register(this);
        weiboApi = WbApiManager.getInstance().getWeiboApi();
        // Needed for onMessageEvent to receive the WeChat auth result; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        generateCaptcha();
        // The password starts hidden, matching tvVisibility's unselected state.
        tvVisibility.setSelected(false);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Without LinkMovementMethod, the ClickableSpans set below would not receive taps.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // The span offsets below depend on this exact text: 7 to 17 covers the first 《…》 title
        // with its brackets, and 18 to 24 covers the second, ending at the string length of 24.
        // Changing the wording means recounting them.
        String conent = "我已阅读并接受《云帆书城服务协议》及《隐私协议》";
        SpannableString spannableString = new SpannableString(conent);
        ForegroundColorSpan colorTrans = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        ForegroundColorSpan colorTrans2 = new ForegroundColorSpan(getResources().getColor(R.color.gray333_ff70));
        spannableString.setSpan(colorTrans, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorTrans2, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //用户协议
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.USERSERVICE_URL)
                        .navigation();
            }
        };
        // The two clickable spans open the service agreement URL and the privacy URL in the
        // "/service/web" route.
        spannableString.setSpan(clickableSpan, 7, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //隐私协议
                ARouter.getInstance().build("/service/web")
                        .withString("url", ServerManager.PRIVACY_URL)
                        .navigation();
            }
        };
        spannableString.setSpan(clickableSpan2, 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops LinkMovementMethod from tinting the tapped span.
        tvTip.setHighlightColor(getResources().getColor(R.color.transparent));
        tvTip.setText(spannableString);

        // Asks Umeng to authorize before fetching user info, so getPlatformInfo in the QQ branch
        // runs an authorization first.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @OnClick({
            R2.id.tv_login, R2.id.tv_forget, R2.id.tv_register, R2.id.tv_visibility,
            R2.id.iv_wechat, R2.id.iv_qq, R2.id.iv_weibo, R2.id.iv_phone, R2.id.iv_privacy, R2.id.iv_left
    })
    public void onViewClicked(View view) {
        // Dispatches by view id; the ids are R.id values, the same ones the view binding looks up.
        if (view.getId() == R.id.tv_login) {
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // privacy not accepted, empty phone, phone length other than exactly 11 characters (10
            // digits fails), empty password.
            if (!ivPrivacy.isSelected()) {
                ToastUtils.showShort("请先同意用户协议");
                return;
            }
            if (TextUtils.isEmpty(etName.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etName.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // The login is not sent directly; it waits for the verification dialog's success
            // callback, whose token becomes the ds argument. Returning Unit.INSTANCE satisfies the
            // Kotlin function type.
            DXDialogBuilder dialog = new DXDialogBuilder(LoginNewActivity.this);
            dialog.setMDXSuccesListener(token -> {
                loginWithCode(token);
                return Unit.INSTANCE;
            });
            new XPopup.Builder(LoginNewActivity.this)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();

        } else if (view.getId() == R.id.tv_forget) {
            //找回密码
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (view.getId() == R.id.tv_register) {
           // 注册
            ARouter.getInstance().build("/service/register").navigation();
        } else if (view.getId() == R.id.tv_visibility) {
            // Flips the state first, then picks the transformation from the new state.
            tvVisibility.setSelected(!tvVisibility.isSelected());
            if (tvVisibility.isSelected()){
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so the cursor is put back at
            // the end of the text.
            etPwd.setSelection(etPwd.getEditableText().toString().length());
        } else if (view.getId() == R.id.iv_wechat) {
            //微信登录
            if (WxApiManager.getInstance().getApi().isWXAppInstalled()) {
                // The WeChat result does not return here; it arrives as a WxAuthEvent handled by
                // onMessageEvent.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                WxApiManager.getInstance().getApi().sendReq(req);
            } else {
                ToastUtils.showShort("请安装微信");
            }
        } else if (view.getId() == R.id.iv_qq) {
            //QQ登录
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                // The activity itself is the listener: on success onComplete reads access_token,
                // and the SDK's result data arrives through onActivityResult.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
            } else {
                ToastUtils.showShort("请安装qq");
            }
        } else if (view.getId() == R.id.iv_weibo) {
            //微博登录
            if (weiboApi.isWBAppInstalled()) {
                // On success the access token goes straight to the presenter with type "weibo";
                // errors are ignored and a cancel is only logged.
                weiboApi.authorizeClient(this, new WbAuthListener() {
                    @Override
                    public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                        getPresenter().loginWithToken(oauth2AccessToken.getAccessToken(), "weibo");
                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {
                        L.e(TAG, "onCancel = ");
                    }
                });
            } else {
                ToastUtils.showShort("请安装新浪微博app");
            }
        } else if (view.getId() == R.id.iv_phone) {
            //手机号登录
            if (NetworkUtils.getMobileDataEnabled()) {
                LoginManager.getInstance().quickLogin(this);
            } else {
                ToastUtils.showShort("手机号快捷登录需开启3G/4G网络");
            }

        } else if (view.getId() == R.id.iv_privacy) {
            // Inverts the current checkbox state and stores it in both the view and privacyChecked
            // so the two stay in step.
            privacyChecked = !ivPrivacy.isSelected();
            ivPrivacy.setSelected(privacyChecked);
            tvLogin.setSelected(inputValid && privacyChecked);
        } else if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindInputValidity();
    }

    @Override
    public void onLoginSuccess() {
        // The null check covers successes reached without a password login, such as those from the
        // third-party buttons, which never create the popup.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }

        // If the token says preferences are not set yet, the user is sent to the preference screen
        // first; a null token skips that step. The activity finishes in both cases.
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance().build("/main/preference_index").navigation();
        }
        finish();
    }

    @Override
    public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void goPhoneLogin() {
        // Finishes first, so going back from the phone login screen does not return here.
        finish();
        ARouter.getInstance().build("/service/phone").navigation();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both Umeng, for QQ, and Weibo deliver authorization results through this callback, so
        // each must receive the forwarded result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (weiboApi != null) {
            weiboApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void initThirdPartyListener() {
        super.initThirdPartyListener();
        thirdPartyListener = new LoginManager.ThirdPartyListener() {
            // Nickname and avatar are not used here; only the token and the type go to the
            // presenter.
            @Override
            public void onThirdPartyAuthorized(String token, String type, String nickname, String avatar) {


                getPresenter().loginWithThirdParty(token, type);
            }

            @Override
            public void onBindResult(int state, String code, String token, String type, String nickname, String avatar) {
                // Maps type to a display name; any value other than "weixin" or "qq" is shown as
                // Weibo.
                String message = "";
                if (TextUtils.equals(type, "weixin")) {
                    message = "微信";
                } else if (TextUtils.equals(type, "qq")) {
                    message = "QQ";
                } else {
                    message = "微博";
                }
                // Outcomes: 200 binds at once; 400 asks first, binding on confirm or logging in
                // with the third-party account on cancel; 409 offers a dialog where one button
                // opens the bind screen with nickname, avatar, type and token. Any other state
                // does nothing.
                if (state == 200) {
                    getPresenter().bindThirdParty(token, code, type);
                } else if (state == 400) {
                    //弹框绑定
                    String tip = "该手机号已存在账号，是否绑定" + message + "？";
                    String tipDetail = "该手机号已存在对应账号，您是否想为已存在的账号追加"
                            + message + "登陆方式？追加后可以使用" + message + "登陆，但原账号的昵称、头像和个人信息将保持不变";
                    // Back presses and outside touches are disabled, so the user must pick one of
                    // the two buttons.
                    new XPopup.Builder(LoginNewActivity.this)
                            .popupType(PopupType.Center)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CommonDialog(LoginNewActivity.this, tip, tipDetail,"确定",
                                    "取消", new CommonDialog.Listener() {
                                @Override
                                public void onConfirm() {
                                    getPresenter().bindThirdParty(token, code, type);
                                }

                                @Override
                                public void onCancel() {
                                    getPresenter().loginWithThirdParty(token, type);
                                    L.e(TAG, "type = " + type);
                                }
                            })).show();
                } else if (state == 409) {
                    //已绑定
                    new XPopup.Builder(LoginNewActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("该手机号已绑定其他" + message + "，是否用该手机号登录", null, "绑定其他手机", "用本机号登录",
                                    () -> {
                                    },
                                    () -> {
                                        //跳转至绑定界面
                                        ARouter.getInstance().build("/service/bind_third")
                                                .withString("name", nickname)
                                                .withString("url", avatar)
                                                .withString("type", type)
                                                .withString("access_token",token)
                                                .navigation();
                                    },
                                    false,R.layout.dialog_common)
                            .show();
                }
            }


        };
    }

    @Override
    public void onThirdPartyLogin(String type, String nickname, String avatar, String token) {
        // Called by the presenter; LoginManager reports back through thirdPartyListener's
        // onThirdPartyAuthorized or onBindResult.
        LoginManager.getInstance().thirdPartyLogin(this, type, nickname, avatar, token, thirdPartyListener);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added after super.onCreate, once the window's decor view exists; removed again in
        // onDestroy.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors setup: the layout listener, EventBus and the Weibo manager are released
        // before super.onDestroy.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        EventBus.getDefault().unregister(this);
        WbApiManager.getInstance().unregister();
        super.onDestroy();
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, because the listener it feeds shows
     * dialogs and navigates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxAuthEvent event) {
        //微信登录
        WxApiManager.getInstance().handleAuth(event.getCode(), thirdPartyListener);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        L.e(TAG, "onStart = " + share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Only QQ is handled here; the token is read from the "access_token" key and is null if
        // the map lacks that key.
        if (SHARE_MEDIA.QQ.equals(share_media)) {
            String token = map.get("access_token");
            getPresenter().loginWithToken(token, "qq");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    /**
     * Umeng cancel and start callbacks are only logged.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        L.e(TAG, "onCancel = " + share_media);
    }
}
