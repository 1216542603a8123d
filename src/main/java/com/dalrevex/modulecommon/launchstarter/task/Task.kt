package com.dalrevex.modulecommon.launchstarter.task

/**
 * One startup step for TaskDispatcher. An async task runs on the dispatcher's executor, a sync
 * one on the thread that starts the dispatcher; a task that is not enabled is skipped.
 */
abstract class Task {

    abstract fun run()

    open fun isAsync(): Boolean = false

    open fun isEnabled(): Boolean = true
}
