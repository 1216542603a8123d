/*
 * Describes one category by icon, id and name, with a mutable selection flag that starts false.
 */
package app.model

data class NovelSortBean(
    val type_ico: String,
    val type_id: Int,
    val type_name: String,
    var isSelected: Boolean = false
)
