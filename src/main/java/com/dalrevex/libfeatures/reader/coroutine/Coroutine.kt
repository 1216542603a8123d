/*
 * Runs a block on a chosen context inside a job launched in the given scope on the main
 * dispatcher, then passes its value or failure to callbacks set by chaining onSuccess, onError and
 * onFinally. The job starts as soon as the object is built, so callbacks must be chained right
 * away. When built on the main thread, the launch suspends at withContext, and the result comes
 * back through the main queue only after the caller's chain has run.
 */
package com.dalrevex.libfeatures.reader.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A block run in [scope] on [context], with callbacks for its result: onSuccess gets the value,
 * onError the failure, onFinish/onFinally run either way. Callbacks run on the main thread unless
 * a context is given.
 */
class Coroutine<T>(
    val scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {

    companion object {

        /**
         * GlobalScope: jobs started here belong to no lifecycle and stop only through cancel.
         */
        val DEFAULT = GlobalScope

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> {
            return Coroutine(scope, context, block)
        }

        fun launch(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> Unit
        ): Coroutine<Unit> {
            return Coroutine(scope, context, block)
        }
    }

    private class Callback<V>(val context: CoroutineContext?, val block: suspend CoroutineScope.(V) -> Unit)

    private var success: Callback<T>? = null
    private var error: Callback<Throwable>? = null
    private var finally: Callback<Unit>? = null

    private val job: Job = scope.launch(Dispatchers.Main.immediate) {
        try {
            val value = withContext(context) { block() }
            // A throw from the success callback is caught below and goes to the error callback.
            success?.let { dispatch(it, value) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so onError never sees it; the finally callback is still
            // invoked.
            if (e is kotlinx.coroutines.CancellationException) throw e
            error?.let { dispatch(it, e) }
        } finally {
            finally?.let { dispatch(it, Unit) }
        }
    }

    /**
     * With no context, the callback runs in the job's main-thread coroutine; otherwise it switches
     * to its own context and back.
     */
    private suspend fun <V> CoroutineScope.dispatch(callback: Callback<V>, value: V) {
        if (callback.context == null) {
            callback.block(this, value)
        } else {
            withContext(callback.context) { callback.block(this, value) }
        }
    }

    val isCancelled: Boolean get() = job.isCancelled

    val isActive: Boolean get() = job.isActive

    val isCompleted: Boolean get() = job.isCompleted

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = Callback(context, block)
        return this
    }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = Callback(context, block)
        return this
    }

    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = Callback(context) { block() }
        return this
    }

    fun onFinish(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> =
        onFinally(context, block)

    fun cancel() {
        if (!job.isCancelled) job.cancel()
    }
}
