package app.column2

import app.model.BookListItemBean

/**
 * All three lists are non-null and required, so an absent group must be an empty list.
 */
data class Relation(
    val booklists: List<BookListItemBean>,
    val columns: List<ColumnsItemBean>,
    val novels: List<NovelItemBean>
)
