package com.dalrevex.modulenovel.ui.activity

class ReadActivityExitAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        // The start time is cleared first, so this finish skips the add-to-shelf prompt.
        activity.mStartReadTime = 0L
        activity.finish()
    }
}
