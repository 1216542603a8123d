/*
 * Supplies ViewModel creation extras: the given function's result when one is passed, otherwise
 * the activity's default extras.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ReadActivityCreationExtrasProvider(private val function: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
