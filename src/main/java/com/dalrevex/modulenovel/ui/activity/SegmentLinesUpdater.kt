/*
 * On each call, marks the dialog's segment on the current page as recorded once more with status
 * 2, then redraws the read view. The position argument is not read.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog

internal class SegmentLinesUpdater(private val activity: ReadActivity, private val dialog: DubbingDialog) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // Without a current page, nothing is changed or redrawn.
        val currentPage = ReadBook.curPage?.getPage(ReadBook.globalPos) ?: return
        // 更新当前页中配音段落首行的段落信息，然后刷新阅读视图
        currentPage.textLines.forEach { line ->
            if (line.hasSegment && line.segmentLineIndex == 0 && line.segmentId == dialog.mSegmentId) {
                // Only the segment's first line (segmentLineIndex 0) is changed. Existing info
                // gets its count raised by one; otherwise new info is built from the chapter id,
                // the dialog's ids and status 2.
                val segmentInfo = line.segmentInfo?.apply {
                    count = count + 1
                    status = 2
                } ?: SegmentInfo(
                    0,
                    ReadBook.durChapterId,
                    1,
                    dialog.mNid,
                    0,
                    dialog.mSegmentId,
                    2
                )
                line.segmentInfo = segmentInfo
            }
        }
        (activity.binding as NovelActivityReadLayoutBinding).readView.setContent(0, false)
    }
}
