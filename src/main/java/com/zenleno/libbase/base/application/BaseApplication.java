package com.zenleno.libbase.base.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;

/**
 * The older version's application base: the running instance, reachable from anywhere.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Whether this is a debuggable build: then requests are logged.
     */
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The typeface the app's tab titles use: the system's.
     */
    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
