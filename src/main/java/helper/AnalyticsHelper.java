package helper;

import com.umeng.commonsdk.UMConfigure;
import com.zenleno.libbase.base.application.BaseApplication;

/**
 * Analytics that may run only after the user agreed to the terms.
 */
public class AnalyticsHelper {
    public static class UserAgreementHelper {
        /**
         * The user has just agreed: analytics may be prepared.
         */
        public static void init() {
            UMConfigure.preInit(BaseApplication.getContext(), "YOUR_UMENG_APP_KEY", "channel");
        }

        /**
         * A later launch after the user agreed earlier: analytics start with the app.
         */
        public static void show() {
            init();
            UMConfigure.init(BaseApplication.getContext(), "YOUR_UMENG_APP_KEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }
}
