package com.dalrevex.modulenovel.ui.activity

internal class SeekProgressHandler(private val activity: ReadActivity) :
    (Long) -> Unit {
    override fun invoke(position: Long) {
        // Stores the chosen screen-on time first, then applies it.
        activity.mScreenTimeout = position
        activity.upScreenTimeOut()
    }
}
