/*
 * Holds one honor entry with its images, grant settings, status and ordering.
 */
package com.dalrevex.modulecommon.bean

data class HonorItemBean(
    val active_image: String,
    val created_at: String,
    val grant_type_author: Int,
    val grant_type_novel: Int,
    val grant_type_reader: Int,
    val id: Int,
    val image: String,
    val is_get: Int,
    val name: String,
    val sort: Int,
    val status: Int,
    val summary: String,
    val updated_at: String
) {
    /**
     * isGet and activeImage return the snake_case fields unchanged under camelCase names.
     */
    val isGet get() = is_get
    val activeImage get() = active_image
}
