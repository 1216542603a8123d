/*
 * Pairs a shelf's filter entries with its total novel count.
 */
package app.model

data class ShelfPageResult(
    val screen_list: List<ShelfFilterBean>,
    val total_novel_number: Int
)
