package utils

import app.util.withClickable

/**
 * Span helpers for callers that hold the text rather than the view.
 */
object SpanUtils {

    /**
     * Copy of text whose range is drawn in color and runs clickAction when tapped. The TextView
     * needs LinkMovementMethod for the tap to arrive.
     */
    fun setClickSpan(
        text: CharSequence,
        range: IntRange,
        color: Int,
        clickAction: () -> Unit
    ): CharSequence = text.withClickable(range, color, clickAction = clickAction)
}
