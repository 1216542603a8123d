package com.dalrevex.modulenovel.ui.activity

internal class SeekProgressHandler(private val activity: ReadActivity) :
    (Long) -> Unit {
    override fun invoke(position: Long) {
        // Stores the new position first, then refreshes the view.
        activity.updateProgress(position)
        activity.refreshView()
    }
}
