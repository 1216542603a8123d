/*
 * Holds a novel's id, name and cover together with a count.
 */
package app.model

data class CollectMark(
    val novel_cover: String,
    val novel_id: Int,
    val novel_name: String,
    val number: Int
) {
    /**
     * Prints the label CollectMarkBean instead of the class name.
     */
    override fun toString(): String =
        "CollectMarkBean(novel_cover=$novel_cover, novel_id=$novel_id, novel_name=$novel_name, number=$number)"
}
