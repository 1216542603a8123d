package com.dalrevex.modulecommon.launchstarter

import android.content.Context
import com.dalrevex.modulecommon.launchstarter.task.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs startup tasks in the order they were added: async ones on a small executor, sync ones on
 * the caller's thread. await() returns when every async task has finished.
 */
class TaskDispatcher private constructor() {

    companion object {
        private var context: Context? = null

        private val executor: ExecutorService by lazy {
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4))
        }

        @JvmStatic
        fun init(context: Context) {
            this.context = context
        }

        @JvmStatic
        fun createInstance(): TaskDispatcher = TaskDispatcher()
    }

    private val tasks = mutableListOf<Task>()
    private var latch = CountDownLatch(0)
    private val errors = mutableListOf<Throwable>()

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start() {
        val enabled = tasks.filter { it.isEnabled() }
        val async = enabled.filter { it.isAsync() }
        latch = CountDownLatch(async.size)
        async.forEach { task ->
            executor.execute {
                try {
                    task.run()
                } catch (e: Throwable) {
                    synchronized(errors) { errors.add(e) }
                } finally {
                    latch.countDown()
                }
            }
        }
        enabled.filterNot { it.isAsync() }.forEach { it.run() }
    }

    /**
     * Waits for the async tasks; a failure in one of them is thrown here.
     */
    fun await() {
        latch.await()
        synchronized(errors) {
            errors.firstOrNull()?.let { throw it }
        }
    }
}
