/*
 * Turns raw text with embedded anchor markup into styled, clickable text for this QQ-face view.
 * renderContent normalises paragraphs with one of two formatters chosen by formatType, strips each
 * anchor down to its visible name while tracking where that name lands in the shrinking string,
 * then attaches touchable spans that open a user homepage through ARouter. formatType and
 * moreTextCanClick are read from XML attributes at construction. Taps on the "more" area expand
 * the text when moreTextCanClick allows it.
 */
package com.zenleno.ireader.widget

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.zenleno.ireader.R
import com.zenleno.libbase.server.manager.ServerManager
import com.zenleno.libbase.utils.logger.LoggerManager
import java.util.regex.Pattern

class FormatContentView : QMUIQQFaceView {

    /**
     * When true, an ACTION_UP inside the "more" area lifts the line limit instead of passing the
     * touch on.
     */
    private var moreTextCanClick = false

    private val atUserPattern = "<a([\\s\\S]*?)</a>"
    private val emojiPattern = "\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]"

    /**
     * 0 selects formatCommentContent; any other value selects formatPlainContent.
     */
    private var formatType = 0



    /**
     * 选择类型
     *   0      评论
     *   1      正文等
     */
    fun setFormatType(value: Int) {
        // Takes effect on the next renderContent call; the text already shown is not reformatted.
        formatType = value
    }

    /**
     * A span and its [start, end) range in the text after all anchor markup has been stripped.
     */
    data class ATUserBean(var clickSpan: Any, var start: Int, var end: Int)


    /**
     * Every constructor chains to the three-argument one, so initAttributes always runs.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs, defStyleAttr)
    }


    /**
     * Drops blank lines, trims each remaining line, indents it with two ideographic spaces and
     * joins paragraphs with a blank line between them.
     */
    private fun formatCommentContent(content: String): String {
        val contentBuffer = StringBuffer()
        content.trim().split("\n").forEachIndexed { index, it ->
            if (it.trim().isNotEmpty()) {
                // The trimmed text cannot start with a blank line, so only the first kept line
                // gets no separator.
                contentBuffer.append(if (index == 0) "" else "\n\n")

                contentBuffer.append("\u3000\u3000")
                contentBuffer.append(it.trim())
            }
        }
        LogUtils.d("formatCommentContent",contentBuffer.toString())
        return contentBuffer.toString()
    }

    /**
     * Works like formatCommentContent but without the indent, so " a\n\n\nb " becomes "a\n\nb".
     */
    private fun formatPlainContent(content: String): String {
        val contentBuffer = StringBuffer()
        content.trim().split("\n").forEachIndexed { index, it ->
            if (it.trim().isNotEmpty()) {
                contentBuffer.append(if (index == 0) "" else "\n\n")

                contentBuffer.append(it.trim())
            }
        }
        LogUtils.d("formatCommentContent",contentBuffer.toString())
        return contentBuffer.toString()
    }


    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Line spacing is fixed at 3dp, converted with the system display metrics.
        lineSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            Resources.getSystem().displayMetrics
        ).toInt()
        // When the attributes are absent, formatType defaults to comment formatting (0) and
        // moreTextCanClick to false.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FormatContentView)
        formatType = ta.getInt(R.styleable.FormatContentView_formatType, 0)
        formatType = ta.getInt(R.styleable.FormatContentView_formatType, 0)

        moreTextCanClick = ta.getBoolean(R.styleable.FormatContentView_moreTextCanClick, false)
        ta.recycle()
    }


    /**
     * Every span built here uses the same colours; the block runs when the span is tapped.
     */
    fun createClickSpan(block: () -> Unit): QMUITouchableSpan {
        return object : QMUITouchableSpan(
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.transparent),
            resources.getColor(R.color.gray_999)
        ) {
            override fun onSpanClick(widget: View) {
                block()
            }
        }
    }

    /**
     * 显示内容
     * @param content 内容
     * @param replyUserName 回复的用户名
     * @param replyUserId 回复用户编号
     */
    fun renderContent(content: String, replyUserName: String = "", replyUserId: Int = 0, prefixString:String="") {
        // The prefix, the reply name and the content are joined with no separator before
        // formatting, so any spacing must come from the arguments.
        var showContent =
            if (formatType == 0) formatCommentContent(prefixString + replyUserName + content) else formatPlainContent(prefixString + replyUserName + content)
        val atUserpattern = Pattern.compile(atUserPattern, Pattern.CASE_INSENSITIVE)
        // The matcher stays bound to this string even after showContent is reassigned, so start()
        // is always an offset in the unstripped text.
        val atUserMatcher = atUserpattern.matcher(showContent)
        val userList = mutableListOf<ATUserBean>()
        var showStart = 0
        var start = 0
        while (atUserMatcher.find()) {

            val keyStr = atUserMatcher.group()

            start = atUserMatcher.start()
            if (start < 0) {
                continue
            }
            var userId = ""
            val preStr = "<a href=\"${ServerManager.USER_URL}"
            val preIndex = keyStr.indexOf(preStr)
            // The user id is whatever follows the user-URL prefix up to the next quote; without
            // that prefix the id stays empty.
            if (preIndex >= 0 && keyStr.length > preIndex + preStr.length) {
                var subStr = keyStr.substring(preIndex + preStr.length)
                val userNameEnd = subStr.indexOf("\"")
                if (userNameEnd >= 0) userId = subStr.substring(0, userNameEnd)
            }
            val userName =
                keyStr.substring(keyStr.indexOf("\">") + 2, keyStr.indexOf("</a>"))
            val contentStr = showContent.replace(keyStr, userName)
            // userStr is the markup without the name, so its length is how far all later text
            // shifts left once this anchor is replaced.
            val userStr = keyStr.removeRange(keyStr.indexOf("\">") + 2, keyStr.indexOf("</a>"))
            LoggerManager.d("start:${start} \n keyStr:${userStr} ;length:${userStr.length} \n userId:${userId} ;userName:${userName},length:${userName.length} \n contentStr:${contentStr}")
            showContent = contentStr

            // Subtracts the markup removed so far to map the original offset onto the stripped
            // text. For example, if an anchor at 5 has 17 characters of markup besides its name, a
            // second anchor found at 30 lands at 13.
            val clickUserStart = start - showStart
            showStart += userStr.length
            userList.add(ATUserBean(
                createClickSpan {
                    // Ids that are not integers make the tap do nothing.
                    val id = userId.toIntOrNull()
                    if (id != null) ARouter.getInstance().build("/main/homepage")
                        .withInt("id", id).navigation()
                },
                clickUserStart,
                clickUserStart + userName.length))
        }
        LoggerManager.d("start:userList:${userList}")


        val builder = SpannableString(showContent)
        // The span covers the first occurrence of the name in the final text, which can fall
        // inside the prefix if the prefix contains the same name.
        if (replyUserName.isNotEmpty()) {
            builder.setSpan(
                createClickSpan {
                    ARouter.getInstance().build("/main/homepage")
                        .withInt("id", replyUserId).navigation()
                },
                showContent.indexOf(replyUserName),
                showContent.indexOf(replyUserName) + replyUserName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }



        userList.forEach {
            builder.setSpan(
                it.clickSpan,
                it.start,
                it.end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        text = builder


    }


    /** A reply: the prefix word, the replied user's name (tapping it opens their page), then the content. */
    fun setReplyContent(content: String?, replyUser: String, replyId: Int, prefix: String) {
        // A null content is rendered as an empty body.
        renderContent(content ?: "", replyUser, replyId, prefix)
    }

    /**
     * 设置内容
     */
    fun setContent(content: String) {
        // No reply name, id or prefix is passed, so only anchor spans are added.
        renderContent(content)
    }



    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only a release inside the "more" area is intercepted; when expansion is disabled,
            // the touch falls through to the parent view's handling.
            if (getMoreHitRect().contains(event.x.toInt(), event.y.toInt())) {
                if (moreTextCanClick) {
                    // Removing the line limit shows the whole text and consumes the event.
                    maxLine = Integer.MAX_VALUE
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
