/*
 * Describes one prop with its price in gold, icon, quantity and type. Its mutable selection flags
 * let a list mark items in place.
 */
package app.model

data class PropItem(
    val prop_id: Int,
    val gold: Int,
    val icon: String,
    val number: Int,
    val title: String,
    val type: String,
    val unit: String,
    var isSelected: Boolean,
    var canSelected: Boolean =true
) {
    override fun toString(): String =
        "PropItemBean(prop_id=$prop_id, gold=$gold, icon=$icon, number=$number, title=$title, type=$type, unit=$unit, isSelected=$isSelected, canSelected=$canSelected)"
}
