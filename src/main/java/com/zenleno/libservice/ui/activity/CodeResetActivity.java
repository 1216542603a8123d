/*
 * Password-reset screen where the user enters a phone number, requests an SMS code, then submits
 * the code with a new password. Clicks are checked here and handed to the presenter. The presenter
 * answers through onSendCodeSuccess, which starts the resend countdown, onResetSuccess, which
 * routes to login, and showMessage, which shows a toast. The ButterKnife binding class fills in
 * the views and the click handler.
 */
package com.zenleno.libservice.ui.activity;

import android.text.TextUtils;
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
import com.zenleno.libservice.mvp.contract.ResetPwdContract;
import com.zenleno.libservice.mvp.presenter.ResetPwdPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/service/reset")
public class CodeResetActivity extends BasePresenterActivity<ResetPwdPresenter>
        implements ResetPwdContract.IView {


    /**
     * The annotations use R2 ids because they need compile-time constants, while the runtime
     * comparisons in onViewClicked use R ids.
     */
    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R2.id.tv_request)
    TextView tvRequest;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.tv_reset)
    TextView tvReset;



    @Override
    protected void initData() {


    }


    /**
     * interval emits 0, 1, 2 and so on each second, starting at once, and take(60) stops after 60
     * ticks. The map turns these into 59 down to 0, so the label shows 59s immediately and the
     * button comes back on the final tick, about 59 seconds later.
     */
    @Override
    public void onSendCodeSuccess() {
        // 60 秒倒计时，结束前禁止重复获取验证码
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(60L)
                .map(aLong -> 59 - aLong)
                .compose(this.<Long>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The button is disabled on subscription, before the first tick, so a code
                        // cannot be requested again while the countdown runs.
                        tvRequest.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The last value, 0, restores the label and re-enables the button. Every
                        // other value shows the remaining seconds.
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
    public void onResetSuccess() {
        // Calling finish removes the reset screen, so leaving the login screen does not come back
        // here.
        ARouter.getInstance().build("/service/login").navigation();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    @OnClick({R2.id.tv_request, R2.id.tv_reset})
    public void onViewClicked(View view) {
        // Both actions first require the phone number to be non-empty and exactly 11 characters
        // long; the characters themselves are not checked.
        if (view.getId() == R.id.tv_request) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if(etPhone.getEditableText().toString().length()!=11){
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // The countdown does not start here. It waits for the presenter to call
            // onSendCodeSuccess, so a failed send leaves the button enabled.
            getPresenter().sendCode(etPhone.getEditableText().toString(), 2);

        } else if (view.getId() == R.id.tv_reset) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if(etPhone.getEditableText().toString().length()!=11){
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
            // The checks run in order and stop at the first failure, so only one toast appears.
            // The password needs at least 6 characters, with no upper limit here.
            if (etPwd.getEditableText().toString().length()<6) {
                ToastUtils.showShort("密码不得少于6位");
                return;
            }


            // The argument order is phone, then password, then code.
            getPresenter().resetPwd(etPhone.getEditableText().toString(),
                    etPwd.getEditableText().toString(), etPhoneCode.getEditableText().toString());
        }
    }
}
