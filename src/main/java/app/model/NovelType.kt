/*
 * Groups a type id and name with its mutable list of TypeInfo children.
 */
package app.model

data class NovelType(
    var son: MutableList<TypeInfo>,
    var type_id: Int,
    var type_name: String,
) {
    override fun toString(): String = "Type(son=$son, type_id=$type_id, type_name=$type_name)"
}
