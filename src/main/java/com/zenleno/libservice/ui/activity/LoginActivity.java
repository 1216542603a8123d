/*
 * Login screen. Phone number, password and a small addition captcha are checked on the device
 * before the presenter's login is called. It also starts third-party sign-in through UMShareAPI
 * and measures the soft keyboard's height. Captcha state lives in three int fields that
 * refreshCaptcha() rewrites and the login click reads. The presenter reports back through
 * dismissLoading, onLoginSuccess and goPhoneLogin, and the loading popup shown on a login click is
 * closed by the first two. A global-layout listener, added in onCreate and removed in onDestroy,
 * compares each visible window height with the first one it saw and stores the difference in
 * KeyboardManager.
 */
package com.zenleno.libservice.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.manager.KeyboardManager;
import com.zenleno.libservice.manager.login.LoginHelper;
import com.zenleno.libservice.mvp.contract.LoginContract;
import com.zenleno.libservice.mvp.presenter.LoginPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Random;

// 登录页面
@Route(path = "/service/login")
public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginContract.View, UMAuthListener {

    @BindView(R2.id.bvTitle)
    BarView bvTitle;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.tv_visibility)
    ImageView tvVisibility;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.iv_code)
    TextView ivCode;
    @BindView(R2.id.et_code)
    ClearEditText etCode;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_register)
    TextView tvRegister;

    /**
     * Two operands, each 0–9, so captchaSum ranges from 0 to 18. They change only in
     * refreshCaptcha(), so a wrong answer leaves the same question on screen.
     */
    private int captchaA;
    private int captchaB;
    private int captchaSum;

    /**
     * Null until the first login attempt that passes validation. Each such attempt replaces it
     * with a new popup.
     */
    private LoadingPopupView loadingPopup;

    /**
     * A new Random is made on each call. For example, operands 3 and 7 give the label "3+7=?" and
     * store captchaSum 10, which the login click later compares with the typed code.
     */
    private void refreshCaptcha() {
        Random random =new Random();
        captchaA =  random.nextInt(10);
        captchaB =  random.nextInt(10);
        captchaSum =captchaA + captchaB;

        ivCode.setText(captchaA + "+" + captchaB + "=?");

    }


    @Override
    public void dismissLoading() {
        // The presenter may call this before any login attempt has created the popup.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initViews() {
        // Builds the first question before any input, so the label and captchaSum agree from the
        // start.
        refreshCaptcha();

        // An unselected icon stands for a masked password. The tv_visibility click branch toggles
        // from this state, so the two must start in sync.
        tvVisibility.setSelected(false);
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so that the sign-in started by getPlatformInfo can finish
        // and call back into this activity's UMAuthListener methods.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        L.e(TAG, "onStart = " + share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        // Only the WEIXIN branch reaches the presenter, passing its "unionid" value to thirdLogin
        // with type 1.
        if (SHARE_MEDIA.SINA.equals(platform)) {
            String id = data.get("id");

        } else if (SHARE_MEDIA.QQ.equals(platform)) {
            String openId = data.get("openid");

        } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
            String unionId = data.get("unionid");
            getPresenter().thirdLogin(unionId, 1);
        }
    }


    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        L.e(TAG, "onError = " + share_media);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        L.e(TAG, "onCancel = " + share_media);
    }

    /**
     * Zero means no baseline yet. The first layout pass stores the full visible height here, and
     * it is never reset afterwards.
     */
    private int screenHeight = 0;
    /**
     * Kept in a field so that onDestroy removes the same listener instance that onCreate added. A
     * second method reference would be a different object.
     */
    private  ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onGlobalLayout;

    private void onGlobalLayout() {
        Rect r = new Rect();
        //获取窗口的可见区域
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Example: a baseline of 1920 and a visible height of 1200 with the keyboard open give
        // 720, which is sent to KeyboardManager. A height equal to the baseline stores nothing, so
        // the last height recorded stays.
        int displayHeight = r.height();
        if (screenHeight == 0) {
            //记录初始工作区高度
            screenHeight = displayHeight;
        } else {
            //当前工作区高度与初始工作区高度不相等时，两者之差即为键盘高度
            if (screenHeight != displayHeight) {
                KeyboardManager.getInstance().setKeyboardHeight(screenHeight - displayHeight);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //注册监听
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除监听
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Login checks run in order: phone not empty, phone exactly 11 characters, password not empty,
     * code not empty, code equal to captchaSum. Each failure shows a toast and returns before any
     * popup or presenter call, so only input that passes every check reaches login.
     */
    @OnClick({R2.id.tv_login, R2.id.tv_forget, R2.id.tv_register, R2.id.iv_code, R2.id.tv_visibility, R2.id.iv_wechat, R2.id.iv_qq, R2.id.iv_weibo, R2.id.iv_phone})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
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
            if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }

            // The typed code is parsed as an integer and compared with the stored sum. With
            // "3+7=?", the input "10" passes and "9" is rejected.
            if (captchaSum !=  Integer.parseInt(etCode.getEditableText().toString())) {
                ToastUtils.showShort("验证码不正确");
                return;
            }

            // Touching outside does not close the popup. It stays until the presenter calls
            // dismissLoading or onLoginSuccess.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("正在登陆···").show();
            getPresenter().login(etName.getEditableText().toString(), etPwd.getEditableText().toString());
        } else if (id == R.id.tv_forget) {
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (id == R.id.tv_register) {
            ARouter.getInstance().build("/service/register").navigation();
        } else if (id == R.id.iv_code) {
            refreshCaptcha();
        } else if (id == R.id.tv_visibility) {
            // Selected means the password is shown as plain text; unselected masks it again.
            tvVisibility.setSelected(!tvVisibility.isSelected());
            if (tvVisibility.isSelected()) {
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Puts the cursor back at the end of the password after the transformation changes.
            etPwd.setSelection(etPwd.getEditableText().toString().length());

        } else if (id == R.id.iv_wechat) {
            // Passes this activity as the listener, so the result comes back through onStart,
            // onComplete, onError or onCancel.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this);
        } else if (id == R.id.iv_qq) {
            ToastUtils.showShort("即将开放，敬请期待！");
        } else if (id == R.id.iv_weibo) {
            ToastUtils.showShort("即将开放，敬请期待！");
        } else if (id == R.id.iv_phone) {
            // Quick login starts only when mobile data is on. Otherwise a toast asks the user to
            // enable the mobile network.
            if (NetworkUtils.getMobileDataEnabled()) {
                LoginHelper.getInstance().quickLogin(this);
            } else {
                ToastUtils.showShort("手机号快捷登陆需开启3G/4G网络");
            }
        }
    }

    @Override
    public void onLoginSuccess() {
        // Closes the popup before finishing so it does not outlive the activity. The popup is null
        // if login succeeds without one having been shown.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        finish();
    }

    @Override
    public void goPhoneLogin() {
        // Finishes the login screen first, then opens the phone-login route, so back navigation
        // does not return here.
        this.finish();
        ARouter.getInstance().build("/service/phone").navigation();
    }
}
