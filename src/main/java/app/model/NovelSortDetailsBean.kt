/*
 * Holds seven separate NovelItemBean lists, one per JSON field, with the field names used exactly
 * as they stand.
 */
package app.model

data class NovelSortDetailsBean(
        val zxsj: List<NovelItemBean>,
        val flqt: List<NovelItemBean>,
        val jxtj: List<NovelItemBean>,
        val bjlj: List<NovelItemBean>,
        val rqlz: List<NovelItemBean>,
        val zjgx: List<NovelItemBean>,
        val xstj: List<NovelItemBean>
)
