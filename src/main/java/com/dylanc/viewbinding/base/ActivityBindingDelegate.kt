/*
 * Inflates the activity's view binding, sets its root as the content view and exposes it; reading
 * binding before bindContent throws.
 */
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> : ViewBindingHolder<VB> {
    private lateinit var _binding: VB

    override val binding: VB
        get() = _binding

    override fun Activity.bindContent() {
        _binding = ViewBindingUtil.inflate(this, layoutInflater)
        setContentView(binding.root)
    }
}
