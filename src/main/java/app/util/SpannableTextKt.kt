/*
 * Builds styled text for Android TextViews by attaching one span at a time from the
 * android.text.style package. Each span kind has a CharSequence.withX builder. It copies the text
 * into a SpannableStringBuilder, or a SpannableString for clickable spans, and sets one span from
 * range.first to range.last, with the IntRange end treated as exclusive. The TextView?.setX
 * wrappers take the range either as given or from the first match of a substring, then replace the
 * view's text. The appendX wrappers style a whole new piece and append it. Every wrapper returns
 * its receiver, so calls chain, and a null receiver passes through untouched.
 */
package app.util

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Style is a Typeface style constant such as Typeface.BOLD, passed straight to StyleSpan. Both
 * text and substring default to the view's current text, so a bare call styles everything: for the
 * text "Total 5" the substring is found at 0 and the range is 0..7. If only text is passed,
 * substring is still the old view text, and it is searched for inside the new text. When it is
 * absent, findRange yields 0..0 and the new text is shown without the style.
 */
fun TextView?.setStyle(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    style:Int,
): TextView? {
    // Guard shared by all setX wrappers. Because && binds tighter than ||, it returns early when
    // the view is null, when the text is null or empty, or when there is neither a substring nor a
    // range. With an empty view and only text passed, substring defaults to the empty view text,
    // so this returns before the new text is ever shown.
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    // An explicit range wins over substring. Its last value is used as an exclusive end, so 2..5
    // styles indices 2, 3 and 4. A range that reaches past the text length, or ends before it
    // starts, makes setSpan throw IndexOutOfBoundsException.
    if (range != null) {
        // The view gets a fresh builder copied from text, so spans already on a Spanned text are
        // carried along. Repeated setX calls on the default text therefore stack their spans.
        this.text = text.withStyle(range, style)
    } else if (hasText(substring)) {
        // The non-null assertion rests on the hasText check just above. Only the first occurrence
        // of the substring is styled.
        this.text = text.withStyle(text.findRange(substring!!), style)
    }
    return this
}

/**
 * Leaves the receiver unchanged and returns a new builder holding the receiver's characters and
 * any spans it carried, plus one StyleSpan.
 */
fun CharSequence.withStyle(
    range: IntRange,
    style:Int
): CharSequence {
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range outside the
    // span.
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                StyleSpan(style),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * Same flow as setStyle. Color is an ARGB int, not a resource id; ids go through
 * setBackgroundColorRes.
 */
fun TextView?.setBackgroundColor(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withBackgroundColor(range, color)
    } else if (hasText(substring)) {
        this.text = text.withBackgroundColor(text.findRange(substring!!), color)
    }
    return this
}

fun TextView?.setBackgroundColorRes(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withBackgroundColor(range, resources.getColor(color))
    } else if (hasText(substring)) {
        this.text = text.withBackgroundColor(text.findRange(substring!!), resources.getColor(color))
    }
    return this
}

/**
 * Color falls back to Color.RED when the caller gives none. The background is painted behind the
 * characters from range.first up to range.last.
 */
fun CharSequence.withBackgroundColor(
    range: IntRange, color: Int = Color.RED,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                BackgroundColorSpan(color),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.setUnderline(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withUnderline(range)
    } else if (hasText(substring)) {
        this.text = text.withUnderline(text.findRange(substring!!))
    }
    return this
}

fun CharSequence.withUnderline(
    range: IntRange,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * Differs from the other setX wrappers by also preparing the view for touch. Both branches install
 * LinkMovementMethod, without which taps do not reach a ClickableSpan's onClick. They also set a
 * transparent highlight, so a pressed span shows no selection background. The color and underlined
 * arguments only change how the span is drawn.
 */
fun TextView?.setClickable(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int = Color.RED,
    underlined: Boolean = false,
    clickAction: () -> Unit,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        this.text = text.withClickable(range, color, underlined, clickAction)
    } else if (hasText(substring)) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        this.text = text.withClickable(text.findRange(substring!!), color, underlined, clickAction)
    }
    return this
}

/**
 * Unlike the other builders, this one copies into a SpannableString, which accepts setSpan but not
 * later edits to its characters.
 */
fun CharSequence.withClickable(
    range: IntRange,
    color: Int = Color.RED,
    underlined: Boolean = false,
    clickAction: () -> Unit,
): CharSequence {
    return SpannableString(this)
        .also { spannableString ->
            val spanClick: ClickableSpan = object : ClickableSpan() {
                // The clickAction lambda is captured by the span and runs again on every tap
                // inside the range.
                override fun onClick(widget: View) {
                    clickAction.invoke()
                }

                // Overrides the paint without calling super, so the default link color and
                // underline are replaced by the given color and underlined flag. With the
                // defaults, the span is drawn red and without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underlined
                }
            }
            spannableString.setSpan(
                spanClick,
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * Installs LinkMovementMethod so that taps reach URLSpan's own onClick, which starts an intent to
 * view the url. Unlike setClickable, it keeps the view's highlight color.
 */
fun TextView?.setUrl(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    url: String,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        movementMethod = LinkMovementMethod.getInstance()
        this.text = text.withUrl(range, url)
    } else if (hasText(substring)) {
        movementMethod = LinkMovementMethod.getInstance()
        this.text = text.withUrl(text.findRange(substring!!), url)
    }
    return this
}

/**
 * URLSpan keeps ClickableSpan's default drawing, so the range is shown in the view's link color
 * with an underline.
 */
fun CharSequence.withUrl(
    range: IntRange,
    url: String,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                URLSpan(url),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.setClickableRes(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int,
    underlined: Boolean = false,
    clickAction: () -> Unit,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        this.text = text.withClickable(range, resources.getColor(color), underlined = underlined, clickAction = clickAction)
    } else if (hasText(substring)) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        this.text = text.withClickable(text.findRange(substring!!), resources.getColor(color), underlined = underlined, clickAction = clickAction)
    }
    return this
}

/**
 * Limited to API 28 and above because withTypeface uses the TypefaceSpan(Typeface) constructor,
 * which exists only from Android P. setFontFamily has no such limit.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun TextView?.setTypeface(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    typeface: Typeface,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withTypeface(range, typeface)
    } else if (hasText(substring)) {
        this.text = text.withTypeface(text.findRange(substring!!), typeface)
    }
    return this
}

/**
 * Takes a font family name such as "monospace" or "serif", which is handed to
 * TypefaceSpan(String). It carries no API-level annotation, unlike setTypeface.
 */
fun TextView?.setFontFamily(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    fontFamily: String,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withFontFamily(range, fontFamily)
    } else if (hasText(substring)) {
        this.text = text.withFontFamily(text.findRange(substring!!), fontFamily)
    }
    return this
}

@RequiresApi(Build.VERSION_CODES.P)
fun CharSequence.withTypeface(
    range: IntRange,
    typeface: Typeface,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                TypefaceSpan(typeface),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun CharSequence.withFontFamily(
    range: IntRange,
    fontFamily:String
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                TypefaceSpan(fontFamily),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * Colors the characters themselves. Color is an ARGB int, so a resource id passed here would be
 * read as a raw color value; ids go through setForegroundColorRes.
 */
fun TextView?.setForegroundColor(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withForegroundColor(range, color)
    } else if (hasText(substring)) {
        this.text = text.withForegroundColor(text.findRange(substring!!), color)
    }
    return this
}

fun TextView?.setForegroundColorRes(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withForegroundColor(range, resources.getColor(color))
    } else if (hasText(substring)) {
        this.text = text.withForegroundColor(text.findRange(substring!!), resources.getColor(color))
    }
    return this
}

fun CharSequence.withForegroundColor(
    range: IntRange, color: Int = Color.RED,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * True only for a non-null, non-empty sequence. Every setX guard uses it, and it is what justifies
 * the substring!! assertions that follow.
 */
fun hasText(substring: CharSequence?) = !substring.isNullOrEmpty()

/**
 * JvmName is needed because this extension and the function above would both compile to a static
 * hasText(CharSequence) on the file class, a clash on the JVM.
 */
@JvmName("hasTextReceiver")
fun CharSequence?.hasText() = !isNullOrEmpty()

/**
 * Proportion multiplies the current text size: 1.5f draws the matched part at one and a half times
 * the view's size, and 0.5f at half.
 */
fun TextView?.setRelativeSize(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    proportion: Float,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withRelativeSize(range, proportion)
    } else if (hasText(substring)) {
        this.text = text.withRelativeSize(text.findRange(substring!!), proportion)
    }
    return this
}

/**
 * AlignmentSpan is a paragraph style, so the layout applies it to the paragraphs the range touches
 * rather than to single characters.
 */
fun TextView?.setAlignment(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    align: Layout.Alignment,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withAlignment(range, align)
    } else if (hasText(substring)) {
        this.text = text.withAlignment(text.findRange(substring!!), align)
    }
    return this
}

fun CharSequence.withRelativeSize(
    range: IntRange,
    proportion: Float
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(proportion),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun CharSequence.withAlignment(
    range: IntRange,
    align: Layout.Alignment
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                AlignmentSpan.Standard(align),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * ScaleXSpan stretches glyphs horizontally by scaleX: 2f doubles each glyph's width and leaves its
 * height unchanged.
 */
fun TextView?.setScaleX(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    scaleX: Float,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withScaleX(range, scaleX)
    } else if (hasText(substring)) {
        this.text = text.withScaleX(text.findRange(substring!!), scaleX)
    }
    return this
}

/**
 * The appendX wrappers skip the substring search. They style the whole new piece, from 0 to its
 * length, and append it after the current text. A null receiver or null substring returns
 * unchanged, and an empty substring gives the range 0..0.
 */
fun TextView?.appendAligned(
    substring: String?,
    align: Layout.Alignment,
): TextView? {
    if (substring == null || this == null) return this
    // The span is set on the piece before it is appended, so its range indexes the piece alone.
    // With existing text "ab" and the piece "cd", the span covers only "cd" once the two are
    // joined.
    this.append(substring.withAlignment(0..substring.length, align))
    return this
}

fun CharSequence.withScaleX(
    range: IntRange,
    scaleX: Float
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                ScaleXSpan(scaleX),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.appendBackgroundColor(
    substring: String?,
    color: Int,
): TextView? {
    // A background span over the appended piece only; the earlier text keeps whatever background
    // it had.
    if (substring == null || this == null) return this
    this.append(substring.withBackgroundColor(0..substring.length, color))
    return this
}

fun TextView?.appendBackgroundColorRes(
    substring: String?,
    @ColorRes color: Int,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withBackgroundColor(0..substring.length, resources.getColor(color)))
    return this
}

/**
 * QuoteSpan draws a vertical stripe in the given color at the leading margin. Being a paragraph
 * style, it marks whole paragraphs touched by the range.
 */
fun TextView?.setQuote(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withQuote(range, color)
    } else if (hasText(substring)) {
        this.text = text.withQuote(text.findRange(substring!!), color)
    }
    return this
}

/**
 * Unlike setClickable, this installs no LinkMovementMethod and leaves the highlight color as it
 * is. Taps reach clickAction only if the view already has a movement method, for example one set
 * by an earlier setClickable or setUrl call.
 */
fun TextView?.appendClickable(
    substring: String?,
    color: Int = Color.RED,
    underlined: Boolean = false,
    clickAction: () -> Unit
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withClickable(0..substring.length, color, underlined, clickAction))
    return this
}

fun TextView?.setQuoteRes(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    @ColorRes color: Int,
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withQuote(range, resources.getColor(color))
    } else if (hasText(substring)) {
        this.text = text.withQuote(text.findRange(substring!!), resources.getColor(color))
    }
    return this
}

/**
 * Same precondition as appendClickable: the view needs a movement method for taps to reach
 * clickAction. The color id is resolved through resources.getColor first.
 */
fun TextView?.appendClickableRes(
    substring: String?,
    @ColorRes color: Int,
    underlined: Boolean = false,
    clickAction: () -> Unit
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withClickable(0..substring.length, resources.getColor(color), underlined, clickAction))
    return this
}

fun CharSequence.withQuote(
    range: IntRange, color: Int = Color.RED,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                QuoteSpan(color),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * Carries the same API 28 requirement as withTypeface, which it calls.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun TextView?.appendTypeface(
    substring: String?,
    typeface: Typeface,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withTypeface(0..substring.length, typeface))
    return this
}

fun TextView?.appendFontFamily(
    substring: String?,
    fontFamily: String,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withFontFamily(0..substring.length, fontFamily))
    return this
}

// Range covering the first occurrence of [substring]; the end is exclusive
fun CharSequence.findRange(substring: CharSequence): IntRange {
    // When the substring does not occur, an empty range at 0 is returned, so no text is styled.
    val startIndex = indexOf(substring.toString())
    if (startIndex < 0) return IntRange(0, 0)
    // Example: in "Pay now", the substring "now" starts at 4, giving 4..7, which the with builders
    // read as indices 4 to 6.
    return IntRange(startIndex, startIndex + substring.length)
}

fun TextView?.appendForegroundColor(
    substring: String?,
    color: Int,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withForegroundColor(0..substring.length, color))
    return this
}

/**
 * Takes the size in dp and converts it with DensityUtils.dpToPx. The Float result is truncated by
 * toInt, so 10.9 becomes 10 before AbsoluteSizeSpan reads it as pixels.
 */
fun TextView?.setAbsoluteSize(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    sizeDp: Float
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    // A size of exactly 0f passes the guard but leaves the view's text as it was; the text is not
    // replaced.
    if (sizeDp != 0f) {
        if (range != null) {
            this.text = text.withAbsoluteSize(range, DensityUtils.dpToPx(sizeDp).toInt())
        } else if (hasText(substring)) {
            this.text =
                text.withAbsoluteSize(text.findRange(substring!!), DensityUtils.dpToPx(sizeDp).toInt())
        }
    }
    return this
}

fun TextView?.appendForegroundColorRes(
    substring: String?,
    @ColorRes color: Int,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withForegroundColor(0..substring.length, resources.getColor(color)))
    return this
}

/**
 * getDimensionPixelSize turns the dimension resource into whole pixels, rounding and keeping at
 * least 1 pixel for a non-zero dimension.
 */
fun TextView?.setAbsoluteSizeRes(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null,
    @DimenRes dimenRes: Int
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    // Resource id 0 is never valid and would make getDimensionPixelSize throw
    // Resources.NotFoundException, so a zero id leaves the view's text untouched.
    if (dimenRes != 0) {
        if (range != null) {
            this.text = text.withAbsoluteSize(range, resources.getDimensionPixelSize(dimenRes))
        } else if (hasText(substring)) {
            this.text =
                text.withAbsoluteSize(text.findRange(substring!!), resources.getDimensionPixelSize(dimenRes))
        }
    }
    return this
}

fun TextView?.appendRelativeSize(
    substring: String?,
    proportion: Float,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withRelativeSize(0..substring.length, proportion))
    return this
}

/**
 * AbsoluteSizeSpan(int) reads size as pixels, so callers must convert dp or dimension resources
 * first.
 */
fun CharSequence.withAbsoluteSize(
    range: IntRange, size: Int
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(size),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.appendScaleX(substring: String?, scaleX: Float): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withScaleX(0..substring.length, scaleX))
    return this
}

fun TextView?.appendQuote(
    substring: String?,
    color: Int,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withQuote(0..substring.length, color))
    return this
}

fun TextView?.appendQuoteRes(
    substring: String?,
    @ColorRes color: Int,
): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withQuote(0..substring.length, resources.getColor(color)))
    return this
}

fun TextView?.setStrikethrough(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withStrikethrough(range)
    } else if (hasText(substring)) {
        this.text = text.withStrikethrough(text.findRange(substring!!))
    }
    return this
}

/**
 * There is no 0f check here, so a size of 0 dp still adds an AbsoluteSizeSpan of 0 pixels over the
 * appended piece.
 */
fun TextView?.appendAbsoluteSize(substring: String?, sizeDp: Float): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withAbsoluteSize(0..substring.length, DensityUtils.dpToPx(sizeDp).toInt()))
    return this
}

fun CharSequence.withStrikethrough(
    range: IntRange,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                StrikethroughSpan(),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

/**
 * The id must name a real dimension resource: unlike setAbsoluteSizeRes, there is no zero check
 * before getDimensionPixelSize.
 */
fun TextView?.appendAbsoluteSizeRes(substring: String?, @DimenRes dimenRes: Int): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withAbsoluteSize(0..substring.length, resources.getDimensionPixelSize(dimenRes)))
    return this
}

fun TextView?.appendStrikethrough(substring: String?): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withStrikethrough(0..substring.length))
    return this
}

/**
 * SubscriptSpan lowers the baseline of the matched text but leaves its size as it is. Applying
 * setRelativeSize over the same range shrinks it.
 */
fun TextView?.setSubscript(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withSubscript(range)
    } else if (hasText(substring)) {
        this.text = text.withSubscript(text.findRange(substring!!))
    }
    return this
}

fun TextView?.appendSubscript(substring: String?): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withSubscript(0..substring.length))
    return this
}

fun CharSequence.withSubscript(
    range: IntRange,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                SubscriptSpan(),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.appendSuperscript(substring: String?): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withSuperscript(0..substring.length))
    return this
}


/**
 * Raises the baseline of the matched part. Like setSubscript, the glyph size is left unchanged.
 */
fun TextView?.setSuperscript(
    text: CharSequence? = this?.text,
    substring: CharSequence? = this?.text,
    range: IntRange? = null
): TextView? {
    if (this == null || text.isNullOrEmpty() || !hasText(substring) && range == null) return this
    if (range != null) {
        this.text = text.withSuperscript(range)
    } else if (hasText(substring)) {
        this.text = text.withSuperscript(text.findRange(substring!!))
    }
    return this
}

/**
 * Style is a Typeface style constant, for example Typeface.BOLD_ITALIC for bold and italic
 * together.
 */
fun TextView?.appendStyle(substring: String?, style: Int): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withStyle(0..substring.length, style))
    return this
}

fun CharSequence.withSuperscript(
    range: IntRange,
): CharSequence {
    return SpannableStringBuilder(this)
        .also { spannableStringBuilder ->
            spannableStringBuilder.setSpan(
                SuperscriptSpan(),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}

fun TextView?.appendUnderline(substring: String?): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withUnderline(0..substring.length))
    return this
}

/**
 * Installs no LinkMovementMethod, so the appended link opens on tap only if the view already has
 * one.
 */
fun TextView?.appendUrl(substring: String?, url: String): TextView? {
    if (substring == null || this == null) return this
    this.append(substring.withUrl(0..substring.length, url))
    return this
}

/**
 * The same spans for callers that pass the text as the first argument instead of calling on it.
 */
@JvmName("withForegroundColorOf")
fun withForegroundColor(text: CharSequence, range: IntRange, color: Int = Color.RED): CharSequence =
    text.withForegroundColor(range, color)

/**
 * JvmName keeps this top-level function apart on the JVM from the withAbsoluteSize extension,
 * since both compile to a static method taking (CharSequence, IntRange, int).
 */
@JvmName("withAbsoluteSizeOf")
fun withAbsoluteSize(text: CharSequence, range: IntRange, size: Int): CharSequence =
    text.withAbsoluteSize(range, size)

/**
 * JvmName avoids the same signature clash with the withStyle extension, which also compiles to a
 * static (CharSequence, IntRange, int) method.
 */
@JvmName("withStyleOf")
fun withStyle(text: CharSequence, range: IntRange, style: Int): CharSequence =
    text.withStyle(range, style)
