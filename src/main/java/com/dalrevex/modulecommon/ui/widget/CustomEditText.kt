/*
 * Turns stored markup into a rich editor: setContent rewrites mention links into plain user names
 * covered by ATClickSpan, then covers emoji codes and img tags with image spans once Glide loads
 * their drawables. The insert methods add new mentions, emoji and images at the cursor, each as
 * text plus a span over exactly that text. TextChangeWatcher deletes a whole mention when its last
 * character is erased, and opens the mention picker when an "@" is typed. The content and html
 * getters turn the spans back into markup for sending.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.bean.ImageUrlSpan
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.Otherwise
import skin.support.widget.SkinCompatEditText
import app.util.Success
import java.util.regex.Pattern

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatEditText(context, attrs, defStyleAttr) {
    /**
     * One watcher instance, registered once from init, holds the pending mention-deletion state
     * across its callbacks.
     */
    private val watcher: TextWatcher = TextChangeWatcher()
    /**
     * Called after every text change with the new character count.
     */
    var mLengthChangerListener: ((Int) -> Unit)? = null

    init {
        initWatcher(context, attrs, defStyleAttr)
    }

    private fun initWatcher(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        addTextChangedListener(watcher)
    }

    /**
     * 应用@span
     */
    private fun applyLinkSpans() {
        // The matcher keeps scanning the original string while content is rewritten, so the
        // offsets it reports must be shifted by count.
        var content: String = text.toString()
        val matcher = CommonBean.authorPagePattern.matcher(content)
        var count = 0
        val atSpans = ArrayList<ATClickSpan>()
        while (matcher.find()) {
            val href = matcher.group()
            if (matcher.start() < 0) {
                continue
            }
            // The user name is the text between the closing "\">" of the opening tag and "</a>".
            val userName = href.substring(href.indexOf("\">") + 2, href.indexOf("</a>"))
            // replace swaps every occurrence of this exact markup, not just the matched one.
            content = content.replace(href, userName)
            // removeStr is the markup minus the name, so its length is how far later matches move
            // left once this one is collapsed.
            val removeStr = href.removeRange(href.indexOf("\">") + 2, href.indexOf("</a>"))
            // Example: an earlier 17-character markup removal means a link found at original
            // offset 30 starts at 13 in the rewritten text.
            val span = ATClickSpan(href, matcher.start() - count)
            span.mColor = UnionColorUtils.getColor(R.color.common_colorPrimary)
            atSpans.add(span)
            count += removeStr.length
        }
        // Spans are attached only after setText, because setText replaces the text and spans set
        // on the old text would not carry over.
        setText(content)
        for (span in atSpans) {
            editableText.setSpan(span, span.mStart, span.mEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Each "[em...]" code found in the text gets an image span once its drawable loads.
     */
    private fun applyEmojiSpans() {
        val matcher = Pattern.compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE).matcher(text.toString())
        while (matcher.find()) {
            val code = matcher.group()
            if (matcher.start() < 0) {
                continue
            }
            var emojiUrl = ""
            // The path comes from the last code in any book that equals the matched code; the loop
            // does not stop at the first hit.
            for (item in CommonBean.bookItems) {
                for (emojiItem in item.list) {
                    if (emojiItem.code == code) {
                        emojiUrl = emojiItem.path
                    }
                }
            }
            LogUtils.d("emoji:$code")
            // Start and end are copied into locals because the matcher moves on before the
            // asynchronous load calls back, so the span uses the offsets found at match time.
            val end = matcher.start() + code.length
            val start = matcher.start()
            Glide.with(context).load(UrlPrefix.emojiBaseUrl + emojiUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                    // The emoji is drawn as a square the size of the text.
                    drawable.setBounds(0, 0, textSize.toInt(), textSize.toInt())
                    val emojiImageSpan = EmojiImageSpan(drawable, code)
                    editableText.setSpan(emojiImageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        }
    }

    /**
     * Each img tag becomes an ImageUrlSpan over the whole tag once its drawable loads; the tag
     * text itself stays in the editor.
     */
    private fun applyImageSpans() {
        val matcher = Pattern.compile("<img src=([\\s\\S]*?)/>", Pattern.CASE_INSENSITIVE).matcher(text.toString())
        while (matcher.find()) {
            val code = matcher.group()
            if (matcher.start() < 0) {
                continue
            }
            val end = matcher.start() + code.length
            val start = matcher.start()
            // Example: the tag <img src="a.png"/> yields the URL a.png.
            val url = code.replace("<img src=\"", "").replace("\"/>", "")
            Glide.with(context).load(url).into(ImageSpanTarget(code, this@CustomEditText, start, end))
        }
    }

    /**
     * 插入atSpan
     */
    fun insertSpan(aTClickSpan: ATClickSpan, index: Int = selectionStart) {
        // If the character before the cursor is "@", it is deleted and the name takes its place.
        // Example: text "hi @" with the cursor at 4 loses the "@" at 3, gets the name "Bob" at 3,
        // a span over 3 to 6, and the cursor at 6.
        var index = index
        if (index > 0) {
            val prev: String = text?.get(index - 1)?.toString() ?: ""
            if ("@" == prev) {
                text?.delete(index - 1, index)
                index--
            }
        }
        text?.insert(index, aTClickSpan.mUserName)
        editableText.setSpan(aTClickSpan, index, index + aTClickSpan.mUserName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(index + aTClickSpan.mUserName.length)
    }

    /**
     * The emoji code is stored as text, and the span shows the image over that text.
     */
    fun insertEmoji(emojiImageSpan: EmojiImageSpan, index: Int = selectionStart) {
        text?.insert(index, emojiImageSpan.mCode)
        editableText.setSpan(emojiImageSpan, index, index + emojiImageSpan.mCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(index + emojiImageSpan.mCode.length)
    }

    fun insertImage(imageSpan: ImageUrlSpan, index: Int = selectionStart) {
        text?.insert(index, imageSpan.mImage)
        editableText.setSpan(imageSpan, index, index + imageSpan.mImage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(index + imageSpan.mImage.length)
    }

    fun loadImage(imageUrl: String) {
        // The image is inserted at the selection current when the load finishes, not when
        // loadImage was called.
        Glide.with(this).load(imageUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                val picWidth = this@CustomEditText.width - paddingLeft - paddingRight
                var intrinsicWidth = drawable.intrinsicWidth
                var intrinsicHeight = drawable.intrinsicHeight
                // Example: with 600 px between the paddings, a 1200x800 drawable is drawn at
                // 600x400; a drawable already narrower keeps its size.
                if (intrinsicWidth > 0 && intrinsicWidth > picWidth) {
                    intrinsicWidth = picWidth
                    // keep the aspect ratio when scaling down to the available width
                    intrinsicHeight = drawable.intrinsicHeight * intrinsicWidth / drawable.intrinsicWidth
                }
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val imageSpan = ImageUrlSpan(drawable, imageUrl)
                insertImage(imageSpan)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

    }

    /**
     * Scales an image loaded from existing markup to the screen width and attaches its span at the
     * offsets found when the tag was matched.
     */
    private class ImageSpanTarget(
        private val tag: String,
        private val et: CustomEditText,
        private val start: Int,
        private val end: Int
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            var intrinsicWidth = drawable.intrinsicWidth
            var intrinsicHeight = drawable.intrinsicHeight
            if (intrinsicWidth > 0 && intrinsicWidth > ScreenUtils.getScreenWidth()) {
                intrinsicWidth = ScreenUtils.getScreenWidth()
                // keep the aspect ratio when scaling down to the screen width
                intrinsicHeight = drawable.intrinsicHeight * intrinsicWidth / drawable.intrinsicWidth
            }
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val imageSpan = ImageUrlSpan(drawable, tag)
            et.editableText.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    private inner class TextChangeWatcher : TextWatcher {
        /**
         * Length still to delete in front of the erased character, or -1 when no mention is being
         * erased.
         */
        private var removeSpanLength = -1
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // A deletion that starts at offset 0 never checks for mentions.
            if (start == 0) return
            // Only deletions are checked, that is, when more characters go than come in.
            if (count > after) {
                val editable = editableText
                //获取当前最后删除字符的所在位置
                val position = start + count
                //获取当前字符串的所有spans
                val spans = editable.getSpans(position, position, ATClickSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    var i = 0
                    while (i < spans.size) { //判断当前被删除的字符是不是处于一个ClickSpan的结束位置
                        if (editable.getSpanEnd(spans[i]) == position) {
                            //获取ClickSpan的长度，保存到成员变量里，在onTextChanged里删除其内容
                            removeSpanLength = editable.getSpanEnd(spans[i]) - editable.getSpanStart(spans[i]) - 1
                            editable.removeSpan(spans[i])
                        }
                        i++
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val length = removeSpanLength
            if (length > -1) {
                //如果当前要删除一个ClickSpan,自动删除其对应的文字内容
                removeSpanLength = -1
                val editable = editableText
                // With the stored 2 and start 5 this removes 3 to 5, so the whole name is gone.
                editable.replace(start - length, start, "")
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Typing "@" opens the mention picker route and hides the keyboard; insertSpan later
            // replaces that "@".
            if (selectionStart > 0 && s[selectionStart - 1].toString() == "@") {
                ARouter.getInstance().build("/my/activity/mention_other").navigation()
                KeyboardUtils.hideSoftInput(this@CustomEditText)
            }
            mLengthChangerListener?.invoke(length())
        }
    }

    /**
     * Plain text for sending, with every mention name turned back into its span's mBasicString;
     * replace also changes identical text outside the span.
     */
    val content: String
        get() {
            var content: String = text.toString()
            val ats = editableText.getSpans(0, editableText.length, ATClickSpan::class.java)
            if (ats != null && ats.isNotEmpty()) {
                for (span in ats) {
                    content = content.replace(span.mUserName, span.mBasicString)
                }
            }
            return content
        }

    /**
     * Like content, and also wraps each image span's mImage in an img tag unless it already holds
     * one.
     */
    val html: String
        get() {
            var content: String = text.toString()
            //at
            val ats = editableText.getSpans(0, editableText.length, ATClickSpan::class.java)
            if (ats.isNotEmpty()) {
                for (span in ats) {
                    content = content.replace(span.mUserName, span.mBasicString)
                }
            }
            //image
            val imgs = editableText.getSpans(0, editableText.length, ImageUrlSpan::class.java)
            if (imgs.isNotEmpty()) {
                for (span in imgs) {
                    if (!span.mImage.contains("<img src=")) {
                        content = content.replace(span.mImage, "<img src=\"${span.mImage}\"/>")
                    }
                }
            }
            return content
        }

    /**
     * The link pass has to run first, because its setText clears earlier spans and moves later
     * offsets; the emoji and image passes then match against the rewritten text.
     */
    fun setContent(content: String, replaceText: Boolean = true) {
        setText(content)
        applyLinkSpans()
        applyEmojiSpans()
        applyImageSpans()
        // Only when replaceText is true does the cursor move to the end of the text.
        if (replaceText) {
            setSelection(text?.length ?: 0)
            Success(Unit)
        } else Otherwise
    }
}
