/*
 * Gson fills these properties from keys spelled exactly as written.
 */
package app.column2

import app.model2.UserInfo

data class ColumnRewardItemBean(
    val total: String,
    val type_name: String,
    val user: UserInfo,
    val user_id: Int
)
