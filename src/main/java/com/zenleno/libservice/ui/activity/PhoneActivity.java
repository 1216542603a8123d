/*
 * Screen for changing the account's phone number: the user enters a new 11-digit number, passes a
 * verification dialog (DXDialogBuilder) to get a token, asks for an SMS code, then submits the
 * number and code to PhonePresenter. The presenter reports back through the PhoneView callbacks.
 * startCountdown locks the code button for a minute, onCaptchaVerified sends the captcha SMS, and
 * onPhoneUpdated writes the new number into the cached user, posts UserUpdateEvent and closes the
 * screen. Input is read from the two EditText fields at the moment each step runs, so no form
 * state is kept in fields.
 */
package com.zenleno.libservice.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.server.entity.UserBean;
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder;

import kotlin.Unit;
import com.zenleno.libservice.ui.presenter.PhonePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import event.UserUpdateEvent;
import com.zenleno.libservice.ui.contract.PhoneContract;

/**
* 更换手机号
*/
@Route(path = "/service/phone")
public class PhoneActivity extends BasePresenterActivity<PhonePresenter>
        implements PhoneContract.PhoneView {

    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    /**
     * Button that requests the SMS code; startCountdown also writes the remaining seconds into its
     * text and disables it while counting.
     */
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected void initView() {

    }

    /**
     * Both buttons share this handler and branch on the view id. Checks run in a fixed order and
     * stop at the first failure with a toast, so each click shows at most one message.
     */
    @OnClick({R2.id.tv_code, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Length is checked on the raw text, with no trimming or digit check: a 10-character
            // entry is rejected, while any 11 characters pass.
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            // The SMS is not requested directly. The dialog must succeed first, and its success
            // callback hands the verification token to requestSmsCode. Returning Unit.INSTANCE
            // satisfies the Kotlin function type of the listener.
            DXDialogBuilder dxDialog = new DXDialogBuilder(this);
            dxDialog.setMDXSuccesListener(t -> {
                this.requestSmsCode(t);
                return Unit.INSTANCE;
            });
            new XPopup.Builder(this).dismissOnTouchOutside(true)
                    .asCustom(dxDialog)
                    .show();
        } else if (id == R.id.tv_submit) {
            if (TextUtils.isEmpty(etPhone.getEditableText().toString())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (etPhone.getEditableText().toString().length() != 11) {
                ToastUtils.showShort("请输入完整手机号");
                return;
            }
            if (TextUtils.isEmpty(etCode.getEditableText().toString())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // Number and code are sent as typed; the outcome comes back through onPhoneUpdated or
            // showMessage.
            getPresenter().changePhone(etPhone.getEditableText().toString(), etCode.getEditableText().toString());
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Counts down from 59 to 0 once per second. interval emits 0, 1, 2… starting immediately,
     * take(60) stops after the 60th tick, and map turns tick n into 59 - n. So the button reads
     * 59s at once and 1s after 58 seconds. At 59 seconds the value 0 restores the label and
     * re-enables the button. bindUntilDestroy ends the stream if the screen is destroyed first.
     */
    @Override
    public void startCountdown() {
        int countTime = 59;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//设置循环次数
                .map(aLong -> countTime - aLong)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabled on subscription, before the first tick, so the button takes no
                        // taps while the count runs.
                        tvCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (aLong == 0) {
                            tvCode.setText("获取验证码");
                            tvCode.setEnabled(true);
                        } else {
                            tvCode.setText(aLong + "s");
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
     * Called only from the verification dialog's success listener with that dialog's token. The
     * phone field is read again here, so the text present when the dialog succeeds is what gets
     * sent.
     */
    private void requestSmsCode(String token) {
        getPresenter().sendSmsCode(etPhone.getEditableText().toString(), token);
    }

    /**
     * The cached user is updated only when one exists, but the toast and finish happen either way.
     * Posting UserUpdateEvent after saving lets subscribers that read UserManager see the new
     * number.
     */
    @Override
    public void onPhoneUpdated(String mobile) {
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            user.setUser_tel(mobile);
            UserManager.getInstance().saveUser(user);
            EventBus.getDefault().post(new UserUpdateEvent());
        }
        ToastUtils.showShort("修改手机号成功！");
        finish();
    }

    /**
     * Reads the phone text again and forwards the token, with the fixed type value 3, to the
     * presenter.
     */
    @Override
    public void onCaptchaVerified(String token) {
        getPresenter().sendCaptchaSms(etPhone.getEditableText().toString(), 3, token);
    }

    @Override
    public void onCaptchaInfo(CaptchaInfo info) {
    }
}
