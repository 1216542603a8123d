package com.dalrevex.modulenovel.ui.activity

class ReadActivityUpdateAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        // Exposes activity.upContent() as a no-argument callback.
        activity.upContent()
    }
}
