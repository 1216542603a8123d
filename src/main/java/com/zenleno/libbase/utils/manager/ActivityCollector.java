/*
 * Keeps every created activity in a list ordered by creation, adding it in onActivityCreated and
 * dropping it in onActivityDestroyed, once the collector is registered as lifecycle callbacks
 * (BaseApplication does this with get()). The finish methods pick activities by simple class name
 * or by package and call finish on them. An entry leaves the list only later, when its destroy
 * callback runs.
 */
package com.zenleno.libbase.utils.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first, kept through the application's lifecycle callbacks.
 */
public class ActivityCollector implements Application.ActivityLifecycleCallbacks {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector get() {
        return INSTANCE;
    }

    /**
     * Finishes the activities above the one named, or opens the route when none of that name is open.
     */
    public void goActivity(String simpleName, String path) {
        // Scans from the newest entry down. With [A, B, C, D] and "B", D and C are finished, B
        // ends up on top, and nothing is routed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(simpleName)) {
                for (int j = activities.size() - 1; j > i; j--) {
                    activities.get(j).finish();
                }
                return;
            }
        }
        // Reached only when no open activity has that simple name.
        ARouter.getInstance().build(path).navigation();
    }

    public void finishActivity(String simpleName) {
        // Iterates a copy so the loop still holds if the list changes meanwhile. Every match is
        // finished, not just one.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the most recent activity of that name.
     */
    public void finishRecent(String simpleName) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(simpleName)) {
                activities.get(i).finish();
                return;
            }
        }
    }

    /**
     * Finishes the sign-in screens (login, register, phone, bind) once a user is signed in.
     */
    public void clearLoginActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            // This is a prefix test, so activities in subpackages of that package are finished
            // too.
            if (activity.getClass().getPackage() != null
                    && activity.getClass().getPackage().getName().startsWith("com.zenleno.libservice.ui.activity")) {
                activity.finish();
            }
        }
    }

    /**
     * This is the live list, not a copy: changes made through it change what the collector sees.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
