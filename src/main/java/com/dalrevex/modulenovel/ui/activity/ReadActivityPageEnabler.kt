/*
 * Callback forwarding a boolean to setPageEnabled on the read view's current page.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityPageEnabler(private val binding: NovelActivityReadLayoutBinding) : (Boolean) -> Unit {
    override fun invoke(isEnable: Boolean) {
        binding.readView.curPage.setPageEnabled(isEnable)
    }
}
