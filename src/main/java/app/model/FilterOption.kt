/*
 * Describes one filter choice, with the novel ids it matches and a mutable selected flag; the
 * field names match the JSON keys directly.
 */
package app.model

// 筛选选项数据类
data class FilterOption(
    val input_type: String,
    val name: String,
    val novel_ids: List<Int>,
    val novel_number: Int,
    val screen: String,
    val value: Int,
    var selected: Boolean // 是否选中
) {
    override fun toString(): String =
        "ItemShelfFilter(input_type=$input_type, name=$name, novel_ids=$novel_ids, novel_number=$novel_number, screen=$screen, value=$value, selected=$selected)"
}
