/*
 * Mutable event whose isUpToData flag defaults to true and whose type defaults to empty.
 */
package com.dalrevex.modulecommon.bean

data class UpToDataEvent(
    var isUpToData: Boolean = true,
    var type: String = ""
)
