/*
 * Adapts a Kotlin lambda to a lifecycle Observer, passing each value to it.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.lifecycle.Observer

class LiveEventObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
