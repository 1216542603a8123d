/*
 * Suspending wrapper that passes the given last-chapter comments straight to
 * ChapterProvider.appendComments.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider

suspend fun loadLastComments(comments: List<LastChapterCommentBean>) {
    ChapterProvider.appendComments(comments)
}
