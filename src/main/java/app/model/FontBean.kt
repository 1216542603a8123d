/*
 * Wraps a mutable list of font items, so callers can add, remove or reorder entries in place.
 */
package app.model

data class FontBean(
    val fontList: MutableList<FontItemBean>
)
