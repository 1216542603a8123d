/*
 * Handles a Boolean bus event: true calls ReadBook.reloadAround(true), while false leaves the
 * reader as it is.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.union_basic.ext.Otherwise
import app.util.Success

// ReadActivity 的 LiveBus 观察 (Boolean) -> Unit
internal object LiveBusBooleanHandler : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        if (refresh) {
            ReadBook.reloadAround(true)
            Success(Unit)
        } else Otherwise
    }
}
