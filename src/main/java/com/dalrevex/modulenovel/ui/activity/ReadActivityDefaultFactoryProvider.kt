/*
 * Exposes the activity's default ViewModel factory as a no-argument function, read afresh on every
 * call.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReadActivityDefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
