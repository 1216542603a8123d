/*
 * Runs the password-reset screen: the user enters a phone number, gets a phone code, then enters
 * and confirms a new password. Tapping tv_request checks the phone number and opens a verification
 * dialog. On success that dialog's token is stored in captchaToken and the presenter is asked to
 * send the code. When the presenter reports the code as sent through onCodeSent, a 60-second
 * countdown runs on tv_request. Tapping tv_reset checks every field and passes phone, password,
 * code and the stored token to resetPassword. onResetSuccess then shows a dialog whose callback
 * navigates onward.
 */
package com.zenleno.libservice.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder;

import kotlin.Unit;
import com.zenleno.libservice.ui.dialog.SuccessDialog;
import com.zenleno.libservice.ui.presenter.ResetPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.zenleno.libservice.ui.contract.ResetContract;

/**
 * 找回密码
 *
 */
@Route(path = "/service/reset")
public class ResetActivity extends BasePresenterActivity<ResetPresenter> implements ResetContract.View{


    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.et_pwd_confirm)
    ClearEditText etPwdConfirm;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.tv_fast)
    TextView tvFast;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;

    /**
     * Set only in sendCaptcha and read by resetPassword, so a reset sent without a code request
     * this session carries the empty string; a second request replaces the earlier token.
     */
    private String captchaToken= "";

    /**
     * True only when all four fields hold at least one character; whitespace counts as filled
     * because TextUtils.isEmpty does not trim. The throws clause lets it serve as the
     * combineLatest combiner.
     */
    private static Boolean areAllFieldsFilled(CharSequence phone, CharSequence pwd, CharSequence pwdConfirm, CharSequence phoneCode) throws Exception {
        return !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(pwd)
                && !TextUtils.isEmpty(pwdConfirm)
                && !TextUtils.isEmpty(phoneCode);
    }

    /**
     * Changes only the selected look; the button stays clickable, which is why onViewClicked
     * repeats its own checks.
     */
    private void setResetSelected(Boolean selected) throws Exception {
        tvReset.setSelected(selected);
    }

    /**
     * The token is stored before the request so the later reset sends the same token the code was
     * requested with.
     */
    private void sendCaptcha(String captchaToken) {
        this.captchaToken = captchaToken;
        getPresenter().sendPhoneCode(etPhone.getEditableText().toString(), 2,captchaToken);
    }

    /**
     * Called with 59 and the tick index 0..59, it yields 59 down to 0; for example, tick 10 gives
     * 49.
     */
    private static Long subtractFromCountdown(int seconds, Long elapsed) throws Exception {
        return seconds - elapsed;
    }

    /**
     * Opens the main route first; when a token exists and its like_set_status is false, the
     * preference route is opened on top of it.
     */
    private static Unit navigateToMain() {
        ARouter.getInstance().build("/main/main").navigation();
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().isLike_set_status()) {
            ARouter.getInstance().build("/main/preference_index").navigation();
        }
        return null;
    }

    /**
     * combineLatest waits until each of the four streams has emitted once; textChanges emits the
     * current text on subscribe, so the button state is set at once and after every keystroke.
     */
    private void bindFormState() {
        Observable.combineLatest(
                RxTextView.textChanges(etPhone),
                RxTextView.textChanges(etPwd),
                RxTextView.textChanges(etPwdConfirm),
                RxTextView.textChanges(etPhoneCode),
                (phone, pwd, pwdConfirm, phoneCode) -> areAllFieldsFilled(phone, pwd, pwdConfirm, phoneCode)
        ).subscribe(this::setResetSelected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_reset;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getCaptcha();

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        // The status-bar colour follows the stored "modeNight" flag, which defaults to false.
        ImmersionBar.with(this).statusBarColor(Hawk.get("modeNight",false)?R.color.color_background_night:R.color.color_f9).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R2.id.tv_request, R2.id.tv_reset,R2.id.iv_left,R2.id.tv_fast})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Only the length of 11 is checked here, not the characters.
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // The code is requested only from the dialog's success callback; if the dialog closes
            // without success, nothing is sent.
            DXDialogBuilder dxDialog = new DXDialogBuilder(this);
            dxDialog.setMDXSuccesListener(captchaToken -> {
                sendCaptcha(captchaToken);
                return Unit.INSTANCE;
            });
            new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(dxDialog).show();
        } else if (view.getId() == R.id.tv_reset) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            if (TextUtils.isEmpty(etPwd.getEditableText().toString())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            // A mismatch is reported before length, so "12345" typed twice gets the length
            // message, while "12345" and "123456" get the mismatch message.
            if (!TextUtils.equals(etPwd.getEditableText().toString(),etPwdConfirm.getEditableText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // Exactly 6 characters passes; 5 is rejected.
            if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }
            getPresenter().resetPassword(etPhone.getEditableText().toString(), etPwd.getEditableText().toString(), etPhoneCode.getEditableText().toString(), captchaToken);
        }else if(view.getId()==R.id.iv_left){
            finish();
        }else if(view.getId()==R.id.tv_fast){
            // Quick login is offered only while mobile data is enabled; otherwise the user just
            // gets a toast.
            if(NetworkUtils.getMobileDataEnabled()){
                LoginManager.getInstance().quickLogin(this);
            }else {
                ToastUtils.showShort("手机号快捷登录需开启3G/4G网络");
            }
        }
    }

    @Override
    public void onCaptchaInfo(CaptchaInfo captchaInfo) {

    }

    @Override
    public void onResetSuccess() {
        // Back press and outside touches cannot dismiss this dialog; navigateToMain is handed over
        // as its callback.
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SuccessDialog(this,"修改成功!",ResetActivity::navigateToMain)).show();
    }
    @Override
    protected void initListener() {
        super.initListener();
        bindFormState();
    }

    /**
     * interval starts at 0, and take(60) gives ticks 0..59, mapped to 59..0. The first value,
     * "59s", shows at once, and the last value restores the label. bindUntilDestroy ends the
     * stream when the activity is destroyed, so views are not touched afterwards.
     */
    @Override
    public void onCodeSent() {
        // 获取验证码倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> ResetActivity.subtractFromCountdown(59, aLong))
                .compose(this.<Long>bindUntilDestroy())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The button is disabled before the first tick, so repeated taps cannot start
                // overlapping countdowns.
                tvRequest.setEnabled(false);
            }

            @Override
            public void onNext(Long aLong) {
                // Zero is the last value of the countdown, so the button stays disabled for about
                // 59 seconds.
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

    @Override
    public void onResetFailed() {
    }
}
