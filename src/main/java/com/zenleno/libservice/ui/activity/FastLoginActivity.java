/*
 * One-tap login screen built on the phone number auth helper, with a route to password login.
 * initView creates the helper with a token listener, runs its environment check and tries to show
 * the SIM's line number; initData asks for READ_PHONE_STATE and reads the number again once it is
 * granted. Tapping login reconfigures the auth page and requests a login token. The listener
 * handles results on the UI thread, where the success code stores the token and closes the auth
 * page. onDestroy detaches the listener.
 */
package com.zenleno.libservice.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.mvp.contract.FastLoginContract;
import com.zenleno.libservice.mvp.presenter.FastLoginPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@Route(path = "/service/login_fast")
public class FastLoginActivity extends BasePresenterActivity<FastLoginPresenter>
implements FastLoginContract.IView {


    private static final int TYPE_FAST = 1;
    private static final int TYPE_OTHER = 2;

    /**
     * Set by the token listener when the helper reports the success code.
     */
    private String token;

    /**
     * Created in initView. configAuthUi and the login click both assume it exists.
     */
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenResultListener;
    private TextView switchAccView;
    @BindView(R2.id.barView)
    BarView barView;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_go_pwd)
    TextView tvGoPwd;

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onDestroy() {
        // The listener is detached before super.onDestroy so that a late callback from the helper
        // does not reach this activity, which the anonymous listener refers to.
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    private void configAuthUi() {
        createSwitchAccView();
        // configAuthUi runs on every login tap and builds a fresh custom view each time. Earlier
        // registered views and XML configs are cleared first so that only one copy is added.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(switchAccView)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Tapping the custom view only closes the auth page.
                        authHelper.quitLoginPage();
                    }
                })
                .build());
        // The page uses sensor portrait normally. On API 26 exactly, it follows the orientation of
        // the activity beneath it instead.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The enter and exit animations and the logo are named by strings rather than resource
        // ids. The privacy checkbox is hidden, and the privacy state is set to false.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(screenOrientation)
                .create());
    }
    /**
     * The lint permission check is suppressed because READ_PHONE_STATE may not be granted yet; the
     * SecurityException that follows is caught and logged, leaving tvPhone unchanged. This runs
     * once from initView and again from initData after the permission is granted.
     */
    @SuppressLint("MissingPermission")
    private void loadPhoneNumber(){
        TelephonyManager  manager=
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            manager.getDeviceId();
            String mPhone = manager.getLine1Number();
            tvPhone.setText(mPhone);
        } catch (SecurityException e) {
            L.e(TAG, "loadPhoneNumber:" + e.getMessage());
        }

    }

    private void initAuthHelper(){
        tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(final String msg) {
                L.e(TAG, "onTokenFailed:" + msg);
                // Callbacks are moved to the UI thread before they touch the helper's loading
                // view.
                FastLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authHelper.hideLoginLoading();
                        L.e(TAG,"失败:\n" + msg);
                    }
                });
            }

            @Override
            public void onTokenSuccess(final String msg) {

                FastLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.e(TAG, "onTokenSuccess");
                        TokenRet tokenRet = null;
                        // A parse failure leaves tokenRet null, so none of the code checks below
                        // match and only the stack trace is printed.
                        try {
                            tokenRet = JSON.parseObject(msg, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Codes are compared as strings. Two of them are only logged, and only the
                        // third stores the token and closes the auth page.
                        if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                            L.e(TAG, "终端自检成功:\n" + msg);
                        }

                        if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                            L.e(TAG, "唤起授权页成功:\n" + msg);
                        }
                        if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                            // 获取token成功
                            token=tokenRet.getToken();
                            authHelper.quitLoginPage();
                            L.e(TAG, "获取token成功");

                        }
                    }
                });
            }
        };

        // 获取认证token实例
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener);
        // The same listener is passed to getInstance and then set again. onDestroy later clears it
        // through setAuthListener.
        authHelper.setAuthListener(tokenResultListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo( "YOUR_AUTH_SDK_INFO");
        // The environment check runs as soon as the helper is set up, before any login tap.
        authHelper.checkEnvAvailable(2);
    }
    private void createSwitchAccView() {
        switchAccView = new TextView(getApplicationContext());
        // The view is 50 dp tall, centred horizontally and placed 450 dp below the top of its
        // parent, with both values converted to pixels.
        RelativeLayout.LayoutParams layoutParamsSwithc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(50));
        layoutParamsSwithc.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParamsSwithc.setMargins(0, ScreenUtils.dpToPx(450), 0, 0);
        switchAccView.setText("-----  自定义view  -----");
        switchAccView.setTextColor(0xff999999);
        switchAccView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchAccView.setLayoutParams(layoutParamsSwithc);
    }


    @Override
    protected void initBefore() {
        super.initBefore();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_fast;
    }

    @Override
    protected void initView() {
        super.initView();
        initAuthHelper();
        loadPhoneNumber();
    }

    @Override
    protected void initListener() {


        super.initListener();
    }

    @SuppressLint("checkResult")
    @Override
    protected void initData() {
        // 申请读取手机状态权限
        RxPermissions permission = new RxPermissions(this);
        // A granted result triggers a second read of the phone number. A denial leaves whatever
        // initView managed to show.
        permission.request(Manifest.permission.READ_PHONE_STATE)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    if (aBoolean.booleanValue()) {
                        loadPhoneNumber();
                    }
                });

    }



    @OnClick({R2.id.tv_phone, R2.id.tv_go_pwd, R2.id.tv_login})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_phone) {

        } else if (view.getId() == R.id.tv_go_pwd) {
            // Opens the password-login route without finishing this screen.
            ARouter.getInstance().build("/service/login").navigation();
        } else if (view.getId() == R.id.tv_login) {
            // configAuthUi must run before getLoginToken so that the page the request opens uses
            // the custom view and settings.
            configAuthUi();
            authHelper.getLoginToken(this, 5000);

        }
    }
}
