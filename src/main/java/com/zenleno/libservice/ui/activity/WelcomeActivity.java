/*
 * Shows a consent dialog when the welcome screen sets up its views and, once the user agrees,
 * opens the login route, asking for the phone-state permission first when it is not yet held. The
 * activity is its own dialog listener. The dialogShown flag is shared by the listener callbacks
 * and the root click handler and decides whether tapping the root layout reopens the dialog:
 * agreeing sets it, while disagreeing or refusing the permission clears it.
 */
package com.zenleno.libservice.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.PermissionUtils;
import com.zenleno.libservice.R;
import com.zenleno.libservice.mvp.WelcomeDialogListener;
import com.zenleno.libservice.mvp.contract.WelcomeContract;
import com.zenleno.libservice.mvp.presenter.WelcomePresenter;
import com.zenleno.libservice.ui.dialog.WelcomeDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 欢迎页
 *
 */
@Route(path = "/service/welcome")
public class WelcomeActivity extends BasePresenterActivity<WelcomePresenter> implements WelcomeContract.View,
        WelcomeDialogListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * 是否已同意，已同意时点击不再弹框
     */
    private boolean dialogShown = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }


    /**
     * This first dialog leaves dialogShown false, so until the user agrees, a tap on the root
     * layout opens another one.
     */
    @Override
    protected void initViews() {
        WelcomeDialog.create(this)
                .setListener(this)
                .show();
    }


    /**
     * Cancelling changes nothing, so the flag keeps its last value.
     */
    @Override
    public void onCancel() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void onAgree() {
        // The flag is set before the permission check, so a root tap while the system permission
        // prompt is pending does not open a second dialog.
        dialogShown = true;
        // With the permission already held, login opens. Otherwise only a grant leads to
        // login, and a refusal leaves the user here, where a root tap reopens the dialog.
        if (PermissionUtils.isPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            ARouter.getInstance().build("/service/login").navigation();
        } else {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .compose(bindToLifecycle())
                    .subscribe(granted -> {
                        if (granted) {
                            ARouter.getInstance().build("/service/login").navigation();
                        } else {
                            dialogShown = false;
                        }
                    });
        }
    }

    @Override
    public void onDisagree() {
        dialogShown = false;
    }


    @OnClick({R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                // After an agree the tap is ignored, while after a disagree or a refused
                // permission the same tap builds and shows a new dialog.
                if (dialogShown) {
                    return;
                }
                WelcomeDialog.create(this)
                        .setListener(this)
                        .show();
                break;
        }
    }
}
