/*
 * Holds the file path of a single forum image.
 */
package com.dalrevex.modulecommon.bean

data class ForumImageBean(
    val file_path: String
)
