/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReadActivityViewStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
