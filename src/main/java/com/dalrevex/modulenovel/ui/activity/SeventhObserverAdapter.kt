/*
 * Wraps a lambda as a LiveData Observer, passing each emitted value straight through.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.lifecycle.Observer

class SeventhObserverAdapter<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
