package com.dalrevex.libfeatures.reader.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Paragraph comments (and dubs) of one paragraph of a chapter. status 2: it has a dub (audio).
 */
@Keep
data class SegmentInfo(
    var id: Int = 0,
    @SerializedName("chapter_id") var chapterId: Int = 0,
    var count: Int = 0,
    @SerializedName("novel_id") var novelId: Int = 0,
    @SerializedName("paragraph_index") var paragraphIndex: Int = 0,
    @SerializedName("segment_id") var segmentId: Int = 0,
    var status: Int = 0
) {
    val type: Int get() = status
}
