/*
 * Gson fills these lists from JSON keys named exactly as the properties.
 */
package app.column2

import app.model.BookListItem2

data class Relation(
    val booklists: List<BookListItem2>,
    val columns: List<ColumnsItemBean>,
    val novels: List<NovelItemBean>
)
