/*
 * Describes one font by title and url, with mutable selection and download-progress fields that
 * can change in place.
 */
package app.model

data class FontItemBean(
    val title: String,
    val url: String,
    var isSelected: Boolean = false,
    var downLoadProgress: Int = 0
)
