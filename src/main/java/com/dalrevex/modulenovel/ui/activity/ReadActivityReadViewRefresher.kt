/*
 * Refreshes the read view's content while keeping the current page offset.
 */
package com.dalrevex.modulenovel.ui.activity

suspend fun ReadActivityReadViewRefresher(activity: ReadActivity) {
    activity.binding.readView.refreshContent(resetPageOffset = false)
}
