/*
 * Wraps a lambda as a LiveData Observer, passing each changed value to block.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.lifecycle.Observer

class ReadBookObserver<T>(val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        block(t)
    }
}
