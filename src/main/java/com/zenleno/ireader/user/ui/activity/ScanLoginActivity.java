/*
 * Shows the signed-in user's nickname and, when the login button is pressed, passes the scanned
 * uuid to the presenter for confirmation. The presenter answers through the view interface.
 * onLoginConfirmed shows a toast and closes the page, and showMessage only shows a toast, so the
 * user can try again or cancel. The cancel button closes the page without any server call.
 */
package com.zenleno.ireader.user.ui.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.contract.ScanLoginContract;
import com.zenleno.ireader.user.ui.presenter.ScanLoginPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libservice.manager.UserManager;

/**
 * 登录确认 (/activity/scan_login): the page the scanner opens with a web sign-in code's uuid
 * ("mUUID"); 确认登录 signs that web page in as the user, 取消 leaves.
 */
@Route(path = "/activity/scan_login")
public class ScanLoginActivity extends BasePresenterActivity<ScanLoginPresenter> implements ScanLoginContract.ScanLoginView {
    /**
     * Filled from the intent extra of the same name. The click handler reads the field when it
     * runs, not when initView runs.
     */
    @Autowired(name = "mUUID")
    String mUUID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    protected void initView() {
        // With nobody signed in, getUser() is null, and name_tv keeps whatever text the layout
        // gives it.
        if (UserManager.getInstance().getUser() != null) {
            ((TextView) findViewById(R.id.name_tv)).setText(UserManager.getInstance().getUser().getUser_nickname());
        }
        findViewById(R.id.login_btn).setOnClickListener(v -> getPresenter().confirm(mUUID));
        findViewById(R.id.cancle_btn).setOnClickListener(v -> finish());
    }

    @Override
    public void onLoginConfirmed() {
        ToastUtils.showShort("登录成功");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
