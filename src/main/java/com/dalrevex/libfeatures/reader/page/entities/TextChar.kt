package com.dalrevex.libfeatures.reader.page.entities

/**
 * One character of a laid-out line and its horizontal extent in view pixels.
 */
data class TextChar(
    val text: String,
    var startX: Float,
    var endX: Float,
    var isSelected: Boolean = false
) {
    fun setSelectedPaint(selected: Boolean) {
        isSelected = selected
    }
}
