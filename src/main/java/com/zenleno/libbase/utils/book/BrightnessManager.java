/*
 * Reads screen brightness settings and sets the brightness of an activity's window through one
 * lazily created shared instance. The getters query system settings through the activity's content
 * resolver, and setScreenBritness changes the window attributes and also tries to store the value
 * in the system setting.
 */
package com.zenleno.libbase.utils.book;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕亮度管理器
 */


public class BrightnessManager {

    public static volatile BrightnessManager instance;

    private BrightnessManager() {
    }


    public static BrightnessManager getInstance() {
        // Double-checked locking on the volatile field: the lock is taken only until the instance
        // exists, and the inner test stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (BrightnessManager.class) {
                if (instance == null) {
                    instance = new BrightnessManager();
                }
            }
        }
        return instance;
    }


    public int getSystemScreenBrightness(Activity activity) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(resolver,
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting gives 127 instead of the initial 0.
            nowBrightnessValue=127;
        }
        return nowBrightnessValue;
    }

    public boolean isAutoBrightness(Activity activity) {
        boolean automicBrightness = false;
        ContentResolver resolver = activity.getContentResolver();
        try {
            automicBrightness = Settings.System.getInt(resolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    public void  setScreenBritness(Activity activity, int value) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 drops the window override so the system brightness applies again, and nothing is
        // written to settings in that case.
        if (value == -1) {
            lp.screenBrightness = -1f;
        } else {
            // Values below 10 are raised to 10, then scaled to 0–1: 128 gives 128/255 ≈ 0.50, and
            // 3 gives 10/255 ≈ 0.04.
            if (value < 10) value = 10;
            lp.screenBrightness = value / 255f;

            // This also writes the system-wide setting when the WRITE_SETTINGS permission is granted.
            try {
                Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                        value);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        window.setAttributes(lp);
    }


}
