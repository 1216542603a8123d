/*
 * Switches the app between day and night themes when the user has chosen to follow the system dark
 * mode, and shows a user agreement at start-up when a stored flag asks for it. Preferences come
 * from Hawk under "follow_system_skin_mode" and "isInit". Both onCreate and onConfigurationChanged
 * take the night bits from uiMode and pass them to applyNightMode, which sets the theme and
 * updates the shared ThemeManager. Only the configuration-change path also posts a ThemeEvent on
 * the default EventBus.
 */
package com.zenleno.ireader.application;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import event.ThemeEvent;

import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.application.BaseApplication;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

import theme.ThemeManager;

import helper.AnalyticsHelper;

public class MyApplication extends BaseApplication {

    public final static int MODE_CODE_ONE = 1;
    public final static int MODE_CODE_TWO = 2;

    /**
     * 应用夜间模式
     */
    public void applyNightMode(int nightMode) {
        // nightMode must already be masked with UI_MODE_NIGHT_MASK; UI_MODE_NIGHT_UNDEFINED or any
        // other value falls to default and leaves theme and ThemeManager untouched.
        switch (nightMode) {
            // 日间模式
            case Configuration.UI_MODE_NIGHT_NO:
                setTheme(R.style.MyTheme_Day);
                LoggerManager.d("日间模式");
                ThemeManager.getInstance().setNightMode(false);
                break;
            // 夜间模式
            case Configuration.UI_MODE_NIGHT_YES:
                setTheme(R.style.MyTheme_Night);
                LoggerManager.d("夜间模式");
                // In night mode a page style of BG_NIGHT is swapped for the ThemeManager default
                // style before the night flag is set.
                if(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT){
                    ThemeManager.getInstance().setPageStyle(ThemeManager.getInstance().getDefaultStyle());
                }
                ThemeManager.getInstance().setNightMode(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The preference defaults to false, so without it system dark-mode changes are ignored and
        // no ThemeEvent is posted.
        if (!Hawk.get("follow_system_skin_mode",false)) {
            return;
        }
        // The mask keeps only the night bits, e.g. uiMode 0x21 (UI_MODE_NIGHT_YES |
        // UI_MODE_TYPE_NORMAL) becomes 0x20, which matches UI_MODE_NIGHT_YES.
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        applyNightMode(nightMode);
        EventBus.getDefault().post(new ThemeEvent());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The default is true, so the agreement is shown only when "isInit" has been stored as
        // false.
        if(!Hawk.get("isInit",true)) {
            AnalyticsHelper.UserAgreementHelper.show();
        }
        //情况夜间模式
        if (Hawk.get("follow_system_skin_mode",false)) {
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            applyNightMode(nightMode);
        }
        // Lets AndroidAutoSize accept custom adaptation settings per fragment.
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }
}
