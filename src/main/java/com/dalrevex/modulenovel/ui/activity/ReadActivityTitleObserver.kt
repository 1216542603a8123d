/*
 * Observer that ignores the emitted string and only asks the read view to redraw its title.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class ReadActivityTitleObserver(val binding: NovelActivityReadLayoutBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.readView.refreshTitle()
    }
}
