/*
 * Registration screen. A phone number, password entered twice and an SMS code are checked on the
 * device before the presenter's register call. The presenter drives the SMS flow. A tv_sms click
 * sends the phone number to sendSms, and the presenter later calls back startSmsCountdown, which
 * keeps the button disabled for a 60-tick countdown. The presenter's checkPhone callback makes
 * this activity pass the current phone text back for checking. onRegisterSuccess moves to the main
 * route, and other clicks open the reset or login routes through ARouter.
 */
package com.zenleno.libservice.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.mvp.contract.RegisterContract;
import com.zenleno.libservice.mvp.presenter.RegisterPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The route path is the one LoginActivity's register click navigates to.
 */
@Route(path = "/service/register")
public class RegisterActivity extends BasePresenterActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R2.id.bvTitle)
    BarView bvTitle;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_psw_again)
    ClearEditText etPswAgain;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_forget)
    TextView tvForget;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_sms)
    TextView tvSms;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initViews() {
        // Shows the phone field as plain text.
        etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public void startSmsCountdown() {
        // interval(0, 1s) emits 0, 1, 2… with the first value right away. take(60) keeps 60 of
        // them, and the map turns them into 59 down to 0. The button therefore shows "59s" through
        // "1s", about 59 seconds in all, and is re-enabled when 0 arrives.
        int countTime = 60;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime)
                .map(aLong -> (countTime - 1) - aLong)
                .compose(this.<Long>bindToLifecycle()) //请注意顺序
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disables the button as soon as the subscription starts, before the first
                        // tick, so it cannot be tapped again while the countdown runs.
                        tvSms.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Zero is the last value take() lets through, so this branch runs once,
                        // restores the button's label and re-enables it.
                        if (aLong == 0) {
                            tvSms.setText("获取验证码");
                            tvSms.setEnabled(true);
                        } else {
                            tvSms.setText(aLong + "s");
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
     * The SMS click checks only that the phone is present and exactly 11 characters. The register
     * click checks, in order: phone present, phone 11 characters, password present, password at
     * least 6 characters, confirmation present, confirmation equal to the password, code present.
     * Each failure shows a toast and returns, so, for example, the password "12345" stops at the
     * length check.
     */
    @OnClick({R2.id.tv_sms, R2.id.tv_register, R2.id.tv_forget, R2.id.tv_login})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_sms) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            getPresenter().sendSms(etPhone.getEditableText().toString());
        } else if (id == R.id.tv_register) {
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
            if (etPwd.getEditableText().toString().length() < 6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }
            if (TextUtils.isEmpty(etPswAgain.getEditableText().toString())) {
                ToastUtils.showShort("请确认密码");
                return;
            }
            // The two passwords must match exactly, with no trimming or case folding, so "abc123"
            // and "abc123 " count as different.
            if (!etPwd.getEditableText().toString().equals(etPswAgain.getEditableText().toString())) {
                ToastUtils.showShort("两次密码不一致");
                return;
            }

            if (TextUtils.isEmpty(etPhoneCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // The phone text is passed as both the first and third arguments to register, with the
            // password second and the SMS code last.
            getPresenter().register(etPhone.getEditableText().toString(), etPwd.getEditableText().toString(), etPhone.getEditableText().toString(), etPhoneCode.getEditableText().toString());
        } else if (id == R.id.tv_forget) {
            ARouter.getInstance().build("/service/reset").navigation();
        } else if (id == R.id.tv_login) {
            ARouter.getInstance().build("/service/login").navigation();
        }
    }


    @Override
    public void onRegisterDone() {
    }

    @Override
    public void onRegisterSuccess() {
        // Opens the main route without calling finish, so this activity stays on the back stack.
        ARouter.getInstance().build("/main/main").navigation();
    }

    @Override
    public void checkPhone() {
        // Sends the phone field's current text, with type 1, back to the presenter's checkPhone.
        getPresenter().checkPhone( etPhone.getEditableText().toString(), 1);
    }
}
