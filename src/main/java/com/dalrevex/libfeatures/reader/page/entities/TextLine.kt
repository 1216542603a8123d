package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.data.SegmentInfo

/**
 * One laid-out line of a page: its characters, its vertical extent, and what it belongs to.
 * type: 0 body text, 1 author's-note block, 2 chapter-comment button, 3 comment header,
 * 4 comment user row, 5 comment text.
 */
data class TextLine(
    var text: String = "",
    val chars: ArrayList<TextChar> = arrayListOf(),
    var lineTop: Float = 0f,
    var lineBaseline: Float = 0f,
    var lineBottom: Float = 0f,
    var isTitle: Boolean = false,
    var isParagraphStart: Boolean = false,
    var isParagraphEnd: Boolean = false,
    /** offset of the line's first character in its page's text */
    var startIndex: Int = 0,
    var type: Int = 0,
    /** paragraph number in the chapter, counting body paragraphs from 0 */
    var paragraphNum: Int = -1,
    var commentCount: Int = 0,
    var commentId: Int = 0,
    var isLiked: Boolean = false,
    var segment: SegmentInfo? = null,
    var chipInId: Int = 0,
    var chipInCount: Int = 0,
    var marked: Boolean = false
) {
    val charCount: Int get() = chars.size

    val endIndex: Int get() = startIndex + text.length

    val isLastInParagraph: Boolean get() = isParagraphEnd

    val endsParagraph: Boolean get() = isParagraphEnd

    val top: Float get() = lineTop

    val baseline: Float get() = lineBaseline

    val bottom: Float get() = lineBottom

    val left: Float get() = chars.firstOrNull()?.startX ?: 0f

    val right: Float get() = chars.lastOrNull()?.endX ?: 0f

    fun charAt(index: Int): TextChar = chars[index]

    /** the names the reading screen uses */
    var lineType: Int
        get() = type
        set(value) {
            type = value
        }

    var segmentInfo: SegmentInfo?
        get() = segment
        set(value) {
            segment = value
        }

    val hasSegment: Boolean get() = segment != null

    val segmentId: Int get() = segment?.segmentId ?: 0

    /** 0 on the first line of its paragraph (where the segment badge of the paragraph is kept) */
    val segmentLineIndex: Int get() = if (isParagraphEnd) 0 else -1

    val isChipInLine: Boolean get() = isParagraphEnd && type == 0

    var isLike: Boolean
        get() = isLiked
        set(value) {
            isLiked = value
        }

    var likeCount: Int
        get() = commentCount
        set(value) {
            commentCount = value
        }
}
