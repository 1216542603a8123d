/*
 * Points the activity at ReadBook's current chapter, marks the next load as first, and reloads the
 * directory for mNid.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook

class ReadActivityScrollToChapterAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        activity.mChapterId = ReadBook.durChapterId
        activity.mReadModel.isFirstLoad = true
        activity.mReadModel.loadDirectory(activity.mNid)
    }
}
