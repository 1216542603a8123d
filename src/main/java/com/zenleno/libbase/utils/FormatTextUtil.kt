/*
 * Both formatters trim the input, split it at newlines and drop lines that are blank after
 * trimming. They join the kept lines with an empty line between them. The comment variant also
 * starts each paragraph with two full-width spaces. The result is logged before it is returned,
 * and empty input gives an empty string.
 */
package com.zenleno.libbase.utils

import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.Success
import com.zenleno.libbase.utils.logger.LoggerManager

object FormatTextUtil {

    fun formatCommentContent(content: String): String {
        val sb = StringBuffer()
        content.trim().split("\\n".toRegex()).toTypedArray().forEachIndexed { idx, line ->
            val text = line.trim()
            if (text.isNotEmpty()) {
                // The separator is chosen by the original line index. After the outer trim, index
                // 0 is non-empty unless the input is blank, so "a\n\n b" becomes "a\n\nb".
                sb.append(if (idx == 0) "" else "\n\n")
                // Two ideographic spaces indent the paragraph in CJK style.
                sb.append("　　")
                sb.append(text)
                Success(sb)
            } else {
                Otherwise
            }
        }
        LoggerManager.d("formatCommentContent", sb.toString())
        return sb.toString()
    }

    fun formatReplyContent(content: String): String {
        val sb = StringBuffer()
        content.trim().split("\\n".toRegex()).toTypedArray().forEachIndexed { idx, line ->
            val text = line.trim()
            if (text.isNotEmpty()) {
                sb.append(if (idx == 0) "" else "\n\n")
                sb.append(text)
                Success(sb)
            } else {
                Otherwise
            }
        }
        LoggerManager.d("formatCommentContent", sb.toString())
        return sb.toString()
    }
}
