/*
 * Startup task that opens the router path /push/service on API 23 and newer and does nothing below
 * that; isAsync returns false.
 */
package com.dalrevex.modulehome.task;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.launchstarter.task.Task;

public final class JGTask extends Task {

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT > 22) {
            ARouter.getInstance().build("/push/service").navigation();
        }
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
