/*
 * Shows up to two reply previews under a comment, plus a line with the total reply count,
 * inflating its own layout when constructed. bindReplies decides what is visible and passes each
 * reply to bindReplyContent. That method builds "nickname:@target content" text and runs
 * parseMentions to turn anchor markup into plain names with offsets. It then attaches touchable
 * spans for the nickname, the reply target, the picture label and each mention. Tapping elsewhere
 * on the block runs the caller's callback.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.utils.UnionColorUtils
import app.util.hasText

class ReplyListView : ConstraintLayout {

    /**
     * Each child lookup waits until first use, which comes after the constructor has inflated the
     * layout holding these ids.
     */
    private val replyContent1Lazy = lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_1) }
    private val replyContent2Lazy = lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_2) }
    private val moreTvLazy = lazy { findViewById<TextView>(R.id.reply_more_tv) }

    /**
     * 评论类型
     */
    var mCommentType: String = "CommentApi.TYPE_CHAPTER_COMMENT"

    /**
     * 主动 @用户
     */
    val mATUser
        get() = """<a href="${CommonBean.authorPageUrl}"""

    /**
     * Replaces each anchor that starts with mATUser by its inner name and records a link holding
     * the id and the name's range in the rewritten string. Example: in "A:hi " + mATUser +
     * "42\">Bob</a>!", the anchor at index 5 becomes "Bob", giving link (42, 5, 8) and "A:hi
     * Bob!". Each recursion resumes at the replaced position and only changes text after it, so
     * offsets already recorded stay valid.
     */
    private fun parseMentions(s: String, start: Int, links: MutableList<FormatContentView.FormatLink>): Pair<String, List<FormatContentView.FormatLink>> {
        val current = s
        val mentionStart = current.indexOf(mATUser, start)
        if (mentionStart < 0) {
            return current to links
        }
        val id = current.substring(mentionStart + mATUser.length).let {
            it.substring(0, it.indexOf("\""))
        }

        val name = current.substring(current.indexOf("\">", mentionStart) + 2, current.indexOf("</a>", mentionStart))
        val result = current.replaceRange(mentionStart, current.indexOf("</a>", mentionStart) + 4, name)
        // An id that is not a number is stored as 0.
        links.add(FormatContentView.FormatLink(id.toIntOrNull() ?: 0, mentionStart, mentionStart + name.length))
        return parseMentions(result, mentionStart, links)
    }

    /**
     * 创建跳转 Span
     */
    private fun createClickSpan(function: () -> Unit): ReplyClickSpan {
        // The text uses the primary color in both states; only the background changes, from
        // transparent to primary when pressed.
        val normalTextColor = UnionColorUtils.getColor(R.color.common_colorPrimary)
        val pressedTextColor = UnionColorUtils.getColor(R.color.common_colorPrimary)
        val normalBgColor = UnionColorUtils.getColor(R.color.common_transparent)
        val pressedBgColor = UnionColorUtils.getColor(R.color.common_colorPrimary)
        return ReplyClickSpan(function, normalTextColor, pressedTextColor, normalBgColor, pressedBgColor)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflates into this view itself, so the lazy lookups above find the reply rows and the
        // count line among its descendants.
        inflate(this.context, R.layout.common_layout_reply_list, this)
    }

    private class ReplyClickSpan(
        private val function: () -> Unit, normalTextColor: Int, pressedTextColor: Int, normalBgColor: Int, pressedBgColor: Int
    ) : QMUITouchableSpan(normalTextColor, pressedTextColor, normalBgColor, pressedBgColor) {

        /**
         * Passes the tap on to the lambda given to createClickSpan.
         */
        override fun onSpanClick(widget: View) {
            function()
        }

    }

    /**
     * 点击评论item
     */
    private fun invokeSkipToBlock(skipReplyToBlock: () -> Unit, it: View) {
        // Only the callback runs; the clicked view is not used.
        skipReplyToBlock()
    }

    private fun bindReplyContent(view: QMUIQQFaceView, dataBean: CommentItem) {
        // Set back to visible because bindReplies hides the second row when there is only one
        // reply, and the view may be bound again later.
        view.visibility = View.VISIBLE
        val nickStr = "${dataBean.resolveUserNickname()}:"
        // The @target is added only when the reply's pid and rid differ and the target nickname
        // has text.
        val replyStr = if (dataBean.replyPid != dataBean.replyRid) {
            if (dataBean.resolveTouserNickname().hasText()) {
                "@${dataBean.resolveTouserNickname()}"
            } else ""
        } else ""
        // The label is chosen whenever there is an image, but it is appended only when htmlContent
        // has no text. For that reason the span below first checks that the label occurs.
        val picStr = if (dataBean.resolveImgList().isNotEmpty()) {
            "图片详情"
        } else ""

        // For nickname "Ann", target "Bo" and plain content "ok", this gives "Ann:@Book". The
        // nickname span is then 0 to 4 and the target span 4 to 7.
        val contentStr = "$nickStr$replyStr${
            if (dataBean.htmlContent.hasText()) dataBean.htmlContent else dataBean.commentContent + picStr
        }"
        // 解析 @ 人标签信息
        val parsedString = parseMentions(contentStr, 0, links = mutableListOf())
        val content = parsedString.first
        val atUserList = parsedString.second
        val spannableString = SpannableString(content)
        //设置 点击用户昵称跳转
        val ex = content.indexOf(nickStr)
        spannableString.setSpan(
            createClickSpan {
                MyUtils.deleteItem(dataBean.resolveUserId())
            },
            ex, ex + nickStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (replyStr.hasText()) {
            //设置 点击 @回复用户跳转
            val ey = content.indexOf(replyStr)
            spannableString.setSpan(
                createClickSpan {
                    MyUtils.deleteItem(dataBean.resolveUserId())
                },
                ey, ey + replyStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (picStr.hasText() && content.indexOf(picStr) >= 0) {
            //设置 点击图片详情查看大图
            val ez = content.indexOf(picStr)
            spannableString.setSpan(
                createClickSpan {
                    // Opens a viewer for the first image only, with its path prefixed by
                    // UrlPrefix.imageBaseUrl and no source view passed in.
                    XPopup.Builder(context)
                        .asImageViewer(
                            null,
                            0,
                            listOf(UrlPrefix.imageBaseUrl + dataBean.resolveImgList()[0]),
                            { popupView, position ->
                                if (getChildAt(position) is ImageFilterView) {
                                    // The viewer's source view is updated only when this layout's
                                    // child at the same position is an ImageFilterView.
                                    val imageView = getChildAt(position) as ImageFilterView
                                    popupView.updateSrcView(imageView)
                                }
                            },
                            SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        )
                        .show()
                },
                ez, ez + picStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        //处理@用户信息
        atUserList.forEach {
            // Mention offsets come from parseMentions and point into content, the same string
            // these spans are set on.
            spannableString.setSpan(
                createClickSpan {
                    MyUtils.deleteItem(it.userId)
                },
                it.start, it.end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        view.text = spannableString
    }

    /**
     * Delegating to the Lazy objects above means each findViewById runs only once.
     */
    private val mReplyContent1: QMUIQQFaceView by replyContent1Lazy
    private val mReplyContent2: QMUIQQFaceView by replyContent2Lazy
    private val mReplyMoreTv: TextView by moreTvLazy

    /**
     * 绑定评论
     */
    fun bindReplies(
        data: List<CommentItem>?,
        number: Int,
        commentType: String,
        skipReplyToBlock: () -> Unit,
    ) {
        // Stored before the empty check, so it changes even when nothing is shown.
        this.mCommentType = commentType
        // Null or empty data hides the whole block, including the count line.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        if (data.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindReplyContent(mReplyContent1, data[0])
        // Tapping the block runs skipReplyToBlock through invokeSkipToBlock; the listener is set
        // again on each bind.
        setOnClickListener { invokeSkipToBlock(skipReplyToBlock, it) }
        if (data.size >= 2) {
            bindReplyContent(mReplyContent2, data[1])
        } else {
            mReplyContent2.visibility = View.GONE
        }
        // Example: a number of 1 hides the count line, while 2 or more shows it. The text below is
        // set in both cases.
        mReplyMoreTv.visibility = if (number < 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mReplyMoreTv.text = "查看全部$number 条评论"
    }

}
