/*
 * Startup task that initializes the LitePal database library with the current application; isAsync
 * returns false.
 */
package com.dalrevex.modulehome.task;

import com.dalrevex.modulecommon.launchstarter.task.Task;
import com.dalrevex.union_basic.utils.AppUtils;

import org.litepal.LitePal;

public final class LiteTask extends Task {

    @Override
    public void run() {
        LitePal.initialize(AppUtils.getCurrentApplication());
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
