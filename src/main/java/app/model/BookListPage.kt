/*
 * One page of T items, the total count and an optional list detail.
 */
package app.model

data class BookListPage<T>(
    val data: List<T>,
    val total: Int,
    val detail: BookListItem2?,
)
