package app.model

import e4.a_2

/**
 * list is untyped and nullable, so readers must cast and null-check it.
 */
data class RecommendNovelItemMultipleBean(
    var list: Any?,
    override var itemType: Int,
    var title: String = "" // 标题
) : a_2
