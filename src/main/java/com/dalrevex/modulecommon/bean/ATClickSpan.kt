/*
 * Builds a clickable @-mention span from an HTML link string. The constructor pulls the user name
 * and id out of the string and sets mEnd from them. The span draws the text in mColor without an
 * underline, and a click passes the numeric id to the callback.
 */
package com.dalrevex.modulecommon.bean

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalrevex.modulecommon.base.CommonBean

/**
 * @Des: @用户ClickSpan自定义
 */
class ATClickSpan constructor(
    basicString: String,
    var mStart: Int = 0,
    spanClick: (userId: Int) -> Unit = {}
) : ClickableSpan() {

    val mBasicString: String = basicString

    val mSpanClick: (userId: Int) -> Unit = spanClick

    var mColor = Color.RED

    var mEnd: Int = 0
        private set

    var mUserName = ""
        private set

    var mUserId = ""
        private set

    // The name must be parsed before computeEnd, because mEnd is mStart plus the name length.
    init {
        parseUserName(basicString)
        parseUserId(basicString)
        computeEnd(mStart)
    }

    override fun onClick(widget: View) {
        mSpanClick.invoke(try {
            // An id that is not a valid Int, including an empty one, is passed to the callback as
            // 0.
            mUserId.toInt()
        } catch (e: Exception) {
            0
        })
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = mColor
        ds.isUnderlineText = false
    }

    fun computeEnd(start: Int) {
        // This uses mStart and not the argument, so mStart 5 with the name Tom gives mEnd 8.
        this.mEnd = this.mStart + mUserName.length
    }

    fun parseUserName(value: String) {
        // Takes the text between the first "> and the first </a>, so ...>Tom</a> yields Tom.
        mUserName = value.substring(value.indexOf("\">") + 2, value.indexOf("</a>"))
    }

    fun parseUserId(value: String) {
        // Skips authorPageUrl plus one more character, then keeps the text up to the next double
        // quote.
        val startIndex =
            value.indexOf(CommonBean.authorPageUrl) + CommonBean.authorPageUrl.length + 1
        mUserId = value.substring(startIndex).let {
            it.substring(0, it.indexOf("\""))
        }
    }

}
