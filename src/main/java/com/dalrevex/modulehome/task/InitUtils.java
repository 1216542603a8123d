/*
 * Runs the startup tasks once the first-launch flag is false: it registers six tasks with a
 * TaskDispatcher, starts them and then waits on the dispatcher.
 */
package com.dalrevex.modulehome.task;

import com.dalrevex.modulecommon.launchstarter.TaskDispatcher;
import com.dalrevex.modulenovel.QQFaceTask;
import com.dalrevex.union_basic.ext.Otherwise;
import com.dalrevex.union_basic.utils.AppUtils;
import com.dalrevex.union_basic.utils.StorageUtil;

import com.dalrevex.union_basic.ext.Success;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class InitUtils {
    @NotNull
    public static final InitUtils INSTANCE = new InitUtils();

    private InitUtils() {
    }

    public final void init() {
        final StorageUtil storageUtil = StorageUtil.INSTANCE;

        // The flag defaults to true, so when it was never stored all tasks are skipped.
        if (storageUtil.getBoolean("mmkv_first_key", true)) {
            Otherwise otherwise = Otherwise.INSTANCE;
        } else {
            // The dispatcher is initialized with the application before createInstance, and every
            // task is added before start.
            TaskDispatcher.init(AppUtils.getCurrentApplication());
            TaskDispatcher dispatcher = TaskDispatcher.createInstance();
            dispatcher.addTask(new ClientTask());
            dispatcher.addTask(new HomeTask());
            dispatcher.addTask(new UMTask());
            dispatcher.addTask(new LiteTask());
            dispatcher.addTask(new QQFaceTask());
            dispatcher.addTask(new JGTask());
            dispatcher.start();
            dispatcher.await();
            Unit unit = Unit.INSTANCE;
            new Success<>(unit);
        }
    }
}
