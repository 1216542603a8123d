/*
 * Lets the reader scrub through chapters: while dragging, a tip label shows the title at the thumb
 * position, and on release the chapter at that index is opened and the tip is hidden two seconds
 * later.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.SeekBar
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding

class SeekBarListener(private val binding: NovelActivityReadLayoutBinding) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is used as a chapter index, so values outside the list, or no loaded book,
        // leave the tip text unchanged.
        if (progress >= 0 && progress < (ReadBook.curBook?.chapterList?.size ?: 0)) {
            binding.chapterTipTv.text = ReadBook.curBook?.chapterList?.get(progress)?.title
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        binding.chapterTipTv.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        ReadBook.openChapter(seekBar.progress)
        binding.chapterTipTv.postDelayed({ hideChapterTip(binding) }, 2000)
    }

    private fun hideChapterTip(binding: NovelActivityReadLayoutBinding) {
        binding.chapterTipTv.visibility = View.GONE
    }
}
