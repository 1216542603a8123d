/*
 * Holds optional request parameters as mutable nullable fields, all defaulting to null, so callers
 * set only those they need.
 */
package com.dalrevex.exportcolumn.bean

data class ColumnArticleRequestBean(
    var sectionId: Int? = null,
    var order: String? = null,
    var columnId: Int? = null,
    var groupId: Int? = null,
    var userId: Int? = null,
    var hoursLimit: Int? = null,
    var searchValue: String? = null,
    var categoryIds: Int? = null,
)
