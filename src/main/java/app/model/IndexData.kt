/*
 * Pairs a list of NovelItemBean items with a name and an integer type.
 */
package app.model

data class IndexData(
        val data: List<NovelItemBean>, 
        val name : String,
        val type : Int
)
