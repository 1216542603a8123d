package com.dalrevex.modulenovel.ui.activity

class ReadActivityExitAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        // Read time is saved while the activity is still alive, before finish.
        activity.saveReadTime(0L)
        activity.finish()
    }
}
