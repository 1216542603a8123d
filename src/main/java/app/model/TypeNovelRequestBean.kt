/*
 * Groups optional filter and sort values, each defaulting to null, together with a required page
 * number.
 */
package app.model

data class TypeNovelRequestBean(
    var novel_sex: Int? = null,
    var second_type: Int? = null,
    var type_id: Int? = null,
    var tag: String? = null,
    var novel_process: Int? = null,
    var novel_sell: Int? = null,
    var novel_sign_id: Int? = null,
    var time_type: Int? = null,
    var word_type: Int? = null,
    var page: Int,
    var order: String? = null
)
