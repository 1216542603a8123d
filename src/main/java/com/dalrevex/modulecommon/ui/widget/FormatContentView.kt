/*
 * Builds the shown comment text and its tappable ranges in one pass. The caller's optional leading
 * name becomes a link at offset 0. parseMentions then strips each mention anchor down to its name,
 * recording a link at that name's new position. Every valid range gets a touchable span in the
 * primary color that runs MyUtils.deleteItem with the range's user id. setReplyContent follows the
 * same path but puts the first link on the replied user's name.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan

/**
 * Comment text: mention anchors (<a href="authorPageUrl{id}">name</a>) are shown as their name
 * and open that user when tapped; an optional leading name (e.g. "Tom: ") opens its user too.
 */
class FormatContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIQQFaceView(context, attrs, defStyleAttr) {

    /** A tappable user name over [start, end) of the shown text. */
    data class FormatLink(val userId: Int, val start: Int, val end: Int)

    /**
     * Plain content with no leading name and no leading link.
     */
    fun setFormatContent(text: String?) = setFormatContent(text, "", 0)

    fun setFormatContent(content: String?, start: String = "", userId: Int = 0) {
        val links = mutableListOf<FormatLink>()
        if (start.isNotEmpty()) {
            // The leading name is put in front of the content before parsing, so its range [0,
            // start.length) stays valid as long as the name itself holds no anchor.
            links.add(FormatLink(userId, 0, start.length))
        }
        val shown = parseMentions(start + (content ?: ""), links)
        val builder = SpannableString(shown)
        links.forEach { link ->
            if (link.start >= 0 && link.end <= shown.length && link.start < link.end) {
                builder.setSpan(createClickSpan { MyUtils.deleteItem(link.userId) },
                    link.start, link.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        text = builder
    }

    fun setContent(content: String?, start: String = "", userId: Int = 0) =
        setFormatContent(content, start, userId)

    fun showContent(content: String?) = setFormatContent(content)

    /** A title ahead of its text ("title：content"), e.g. a role and its description. */
    fun setTitleContent(title: String?, content: String?) = setFormatContent("${title.orEmpty()}：${content.orEmpty()}")

    /** "回复@name：content" style: prefix word, then the replied user's name, then the content. */
    fun setReplyContent(content: String?, replyUser: String, replyId: Int, prefix: String) {
        // The reply name sits right after the prefix. With prefix "回复" and replyUser "Tom", the
        // link covers [2, 5), before the full-width colon.
        val links = mutableListOf(FormatLink(replyId, prefix.length, prefix.length + replyUser.length))
        val shown = parseMentions("$prefix$replyUser：${content ?: ""}", links)
        val builder = SpannableString(shown)
        links.forEach { link ->
            builder.setSpan(createClickSpan { MyUtils.deleteItem(link.userId) },
                link.start, link.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        text = builder
    }

    /**
     * Replaces each mention anchor with its bare name, recording a link over that name.
     */
    private fun parseMentions(s: String, links: MutableList<FormatLink>): String {
        // Mentions are found by this exact prefix. An anchor whose href starts any other way stays
        // in the text as raw HTML.
        val head = "<a href=\"${CommonBean.authorPageUrl}"
        var current = s
        var from = 0
        while (true) {
            val mentionStart = current.indexOf(head, from)
            if (mentionStart < 0) return current
            val idEnd = current.indexOf("\"", mentionStart + head.length)
            // The search starts from the anchor start, so it finds the `">` that closes the href.
            val nameStart = current.indexOf("\">", mentionStart)
            val nameEnd = current.indexOf("</a>", mentionStart)
            // If an anchor is incomplete, parsing stops and that anchor and the rest of the text
            // are kept unchanged.
            if (idEnd < 0 || nameStart < 0 || nameEnd < 0) return current
            val id = current.substring(mentionStart + head.length, idEnd)
            val name = current.substring(nameStart + 2, nameEnd)
            // Example: with "hi <a href="U12">Tom</a>!" (U being authorPageUrl), mentionStart is
            // 3, the id is "12" and the name is "Tom". The text becomes "hi Tom!" and the link is
            // (12, 3, 6).
            current = current.substring(0, mentionStart) + name + current.substring(nameEnd + 4)
            // A non-numeric id becomes user 0.
            links.add(FormatLink(id.toIntOrNull() ?: 0, mentionStart, mentionStart + name.length))
            // Later replacements only change text after this point, so links recorded earlier keep
            // their offsets. Searching on from the name's end stops a name that holds the prefix
            // from being parsed again.
            from = mentionStart + name.length
        }
    }

    private fun createClickSpan(function: () -> Unit): QMUITouchableSpan {
        val color = UnionColorUtils.getColor(R.color.common_colorPrimary)
        val transparent = UnionColorUtils.getColor(R.color.common_transparent)
        // QMUITouchableSpan takes the normal and pressed text colors, then the normal and pressed
        // backgrounds. The text is primary-colored in both states, with no background highlight.
        return object : QMUITouchableSpan(color, color, transparent, transparent) {
            override fun onSpanClick(widget: View) {
                function()
            }
        }
    }
}
