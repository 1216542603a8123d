/*
 * Runs the optional no-argument callback on every result, success or failure, without reading its
 * value; a null callback does nothing.
 */
package com.dalrevex.modulenovel.ui.activity

internal class ResultCallbackAdapter(
    private val callback: (() -> Unit)?
) : (Result<Any?>) -> Unit {

    fun runCallback(result: Result<Any?>) {
        callback?.invoke()
    }

    override fun invoke(result: Result<Any?>) {
        runCallback(result)
    }
}
