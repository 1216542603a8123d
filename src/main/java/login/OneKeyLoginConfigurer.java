/*
 * Sets up the screen of a one-key phone number login page built on the gateway auth SDK's
 * PhoneNumberAuthHelper for the owning activity. configure() first registers a click listener that
 * sends SDK event codes to onAuthEvent, then clears earlier registered XML and view configs,
 * builds an AuthUIConfig and hands it to the helper. Whether bindMode is empty selects login or
 * bind wording for the button, the switch link and the nav title. onAuthEvent finishes the
 * activity for two codes, and for one of them it first closes the login page.
 */
package login;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.utils.UnionColorUtils;
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity;

public class OneKeyLoginConfigurer {
    // -------------------- 变量定义 --------------------
    private final String orientationStyle = "全屏竖屏样式";
    public PhoneNumberAuthHelper authHelper;
    public OneKeyLoginActivity activity;
    /**
     * Null or empty means login mode, because TextUtils.isEmpty treats both as empty. Any other
     * value switches the page texts to binding wording.
     */
    public String bindMode;
    public Context appContext;
    public String pageTag;


    public OneKeyLoginConfigurer(OneKeyLoginActivity activity,
                                 PhoneNumberAuthHelper authHelper,
                                 String bindMode, String pageTag) {
        this.activity = activity;
        this.bindMode = bindMode;
        this.pageTag = pageTag;
        // The application context loads the app icon drawable used as the logo, while the activity
        // itself loads the arrow drawables.
        this.appContext = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Only the two listed codes are handled; any other code falls through the switch and is
     * ignored.
     */
    private void onAuthEvent(String code, Context context, String jsonObj) {
        switch (code) {
            // Closes the SDK's login page through the helper before finishing the activity.
            case "700000":
                authHelper.quitLoginPage();
                activity.finish();
                break;
            // Finishes the activity without calling quitLoginPage.
            case "700001":
                TextUtils.isEmpty(bindMode);
                activity.finish();
                break;
        }
    }

    public void configure() {
        // The lambda only forwards to onAuthEvent, so UI click events reach the code-based switch
        // below.
        authHelper.setUIClickListener((code, context, jsonObj) -> {
            onAuthEvent(code, context, jsonObj);
        });

        // --------------------------------------------------
        // 移除预设配置
        authHelper.removeAuthRegisterXmlConfig();
        // The view configs are cleared as well as the XML ones, so no earlier custom views are
        // layered onto the new config.
        authHelper.removeAuthRegisterViewConfig();

        // Android O, API 26 exactly, gets SCREEN_ORIENTATION_BEHIND, and every other version gets
        // SCREEN_ORIENTATION_SENSOR_PORTRAIT.
        int screenOrientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Both privacy links, the switch text and the privacy highlight color use the primary
        // color or shared URLs. The three mode-dependent texts follow bindMode, and the nav bar,
        // web nav bar and status bars are transparent.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户服务协议》", CommonBean.INSTANCE.getUserServiceUrl())
                .setAppPrivacyTwo("《隐私协议》", CommonBean.INSTANCE.getPrivacyPolicyUrl())
                .setLogBtnText(TextUtils.isEmpty(bindMode) ? "本机号码一键登录" : "本机号码一键绑定")
                .setAppPrivacyColor(0xFF888888, UnionColorUtils.INSTANCE.getColor(R.color.common_colorPrimary))
                .setSwitchAccHidden(false)
                .setSwitchAccText(TextUtils.isEmpty(bindMode) ? "其他方式登录" : "其他方式绑定")
                .setSwitchAccTextSizeDp(12)
                .setSwitchAccTextColor(UnionColorUtils.INSTANCE.getColor(R.color.common_colorPrimary))
                .setLogoImgDrawable(appContext.getDrawable(AppUtils.getAppIconId()))
                .setLogBtnBackgroundDrawable(UnionColorUtils.INSTANCE.getDrawable(R.drawable.common_shape_radius360_primary_bg))
                .setNavColor(0X00000000)
                .setNavText(TextUtils.isEmpty(bindMode) ? "手机号登录" : "手机号绑定")
                .setWebNavColor(0X00000000)
                .setWebNavTextColor(0XFF000000)
                .setWebNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.common_arrow_black))
                .setNavTextColor(0xFF000000)
                .setStatusBarUIFlag(android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.mipmap.common_arrow_black))
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setHiddenLoading(true)
                .setWebNavTextSizeDp(20)
                .setPageBackgroundPath("top_bg_green")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create();

        // The built config applies only once it is set on the helper; building it alone changes
        // nothing.
        authHelper.setAuthUIConfig(uiConfig);
    }

}
