/*
 * Describes one filter with input type, screen and title strings and a read-only list of filter
 * options.
 */
package app.model

data class ShelfFilterBean(
    val input_type: String,
    val list: List<FilterOption>,
    val screen: String,
    val title: String
)
