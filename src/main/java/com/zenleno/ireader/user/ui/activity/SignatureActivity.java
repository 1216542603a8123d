/*
 * Lets the signed-in user edit their profile signature. initData fills the field with the cached
 * signature, or shows a placeholder hint when there is none. A text watcher keeps a length counter
 * up to date, and the bar's right-hand text validates the input and sends it through
 * SignaturePresenter. On success, onSignatureUpdated stores the signature in the cached UserBean,
 * posts a SignatureChangedEvent on the default EventBus for other listeners, and closes the
 * screen.
 */
package com.zenleno.ireader.user.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.LimitEditText;
import com.zenleno.ireader.user.ui.presenter.SignaturePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.greenrobot.eventbus.EventBus;

import event.SignatureChangedEvent;

import com.zenleno.ireader.user.ui.contract.SignatureContract;

/**
 * @desc 修改签名
 */
@Route(path = "/main/signature")
public class SignatureActivity extends BasePresenterActivity<SignaturePresenter> implements SignatureContract.SignatureView {


    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_sign)
    LimitEditText etSign;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }



    @Override
    protected void initData() {
        super.initData();
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean!=null){
            // A null or empty signature leaves the field empty and shows a hint instead, rather
            // than filling the field with an empty string.
            if (TextUtils.isEmpty(userBean.getUser_sign())){
                etSign.setHint("我已加入联合阅读大家庭！");
            }else {
                etSign.setText(userBean.getUser_sign());
            }
        }
    }

    @Override
    protected void initView() {

    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(this::validateAndSubmitSignature);
        etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 30, for example "12/30". The 30 is
                // only a label here; this watcher does not limit input.
                tvCount.setText(etSign.getEditableText().toString().length()+"/30");
            }
        });
    }

    /**
     * 校验签名
     */
    private void validateAndSubmitSignature() {
        String sign = etSign.getEditableText().toString();
        // Empty and one-character input get the same toast: "a" is rejected and "ab" is sent.
        if (TextUtils.isEmpty(sign)){
            ToastUtils.showShort("签名不得少于2个字");
            return;
        }
        if (sign.length()<2){
            ToastUtils.showShort("签名不得少于2个字");
            return;
        }
        // The text is read from the field again instead of reusing sign; both hold the same value
        // at this point.
        getPresenter().submitSignature(etSign.getEditableText().toString());
    }


    @Override
    public void onSignatureUpdated(String sign) {
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean!=null){
            userBean.setUser_sign(sign);
            UserManager.getInstance().saveUser(userBean);
        }
        // The event is posted even when no user is cached, and it carries the sign value that the
        // presenter passed in.
        EventBus.getDefault().post(new SignatureChangedEvent(sign));
        finish();
    }
}
