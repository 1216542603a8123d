/*
 * Wraps a generic item list with a total count and a nullable LastSpecialBean detail.
 */
package app.model

data class SpecialListBean<T>(
    val data: List<T>,
    val total: Int,
    val detail: LastSpecialBean?
)
