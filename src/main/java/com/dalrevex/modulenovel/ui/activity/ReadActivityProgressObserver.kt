/*
 * Observer that passes each emitted index to the read view's updateProgress.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityProgressObserver(val binding: NovelActivityReadLayoutBinding) : (Int) -> Unit {
    override fun invoke(index: Int) {
        binding.readView.updateProgress(index)
    }
}
