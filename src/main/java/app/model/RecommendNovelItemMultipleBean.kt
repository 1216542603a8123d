/*
 * Wraps an untyped list with an itemType that picks the multi-type adapter row.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendNovelItemMultipleBean(
    var list: Any?,
    override var itemType: Int,
    var title: String = "" // 标题
) : MultiItemEntity
