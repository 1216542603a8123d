/*
 * Reloads through ReadBook.reloadAround(true) only when the received index equals
 * ReadBook.durChapterId; any other value is ignored.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook

/**
 * 收到的章节为当前章节时重新加载
 */
internal object LiveBusIntHandler : (Int) -> Unit {

    fun reloadIfCurrent(index: Int) {
        if (index == ReadBook.durChapterId) {
            ReadBook.reloadAround(true)
        }
    }

    override fun invoke(index: Int) {
        reloadIfCurrent(index)
    }
}
