/*
 * A small text view shows a like count next to a selector icon. When clicked, it sends a like or
 * unlike request for the item it is bound to, and it flips its own state only when the server
 * answers with code 200. Call bind first: it stores the item id, the parent id and the comment
 * type, and it writes the numeric count that toggleLike later parses. The click listener picks a
 * repository call from the comment type string and observes the result with the activity found by
 * unwrapping the context. isSelected is both the icon's selector state and the liked flag that
 * decides the status value sent.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils
import app.util.Success
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.Otherwise

class LikeView : AppCompatTextView {
    /**
     * Id of the liked comment or reply. Every request branch sends it.
     */
    private var itemId: Int = 0
    /**
     * Second id, used only by the book list and special comment branches. bind sets it to 0 when
     * no value is given.
     */
    private var parentId: Int = 0
    /**
     * Picks the branch in the click listener. A value that matches no branch makes clicks do
     * nothing, because the when has no else.
     */
    private var commentType: String = "type_chapter_comment"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here, so initView runs exactly once whichever constructor
     * inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context:Context) {
        gravity = Gravity.CENTER_VERTICAL
        // The drawable sits to the left of the count with 3dp padding. It is a selector, so it
        // follows isSelected with no further code.
        UnionColorUtils.getDrawable(R.drawable.common_selector_like_icon).apply {
            setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
            compoundDrawablePadding = DensityUtils.dp2px(3)
        }

        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12f

        setOnClickListener {
            // the like status sent is 2 while already selected, otherwise 1
            when (commentType) {
                "type_chapter_comment", "type_chapter_comment_reply" -> {
                    // The first argument is 1 for a top-level comment and 2 for a reply, chosen
                    // from the type string. The novel and segment branches follow the same
                    // pattern.
                    CommentRepository.likeChapterComment(if (commentType == "type_chapter_comment") 1 else 2,
                        itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                            val response = result.getOrNull()
                            // State changes only for a non-null response with code 200. A failed
                            // result or any other code leaves the count and selection as they
                            // were, so the next click sends the same status again.
                            if (response != null && response.code == 200) {
                                toggleLike()
                                Success(Unit)
                            } else {
                                Otherwise
                            }
                        }
                }
                "type_book_list_comment" -> {
                    // Book list comments pass parentId and itemId as the third and fourth
                    // arguments. The reply branch below passes null fourth and itemId fifth.
                    BookListRepository.filterBookList(
                        1, if (isSelected) 2 else 1,
                        parentId, itemId).observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_book_list_comment_reply" -> {
                    BookListRepository.filterBookList(
                        2, if (isSelected) 2 else 1,
                        parentId, null, itemId).observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_novel_comment", "type_novel_comment_reply" -> {
                    CommentRepository.likeNovelComment(if (commentType == "type_novel_comment") 1 else 2,
                        itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_listen_chapter_comment", "type_listen_chapter_comment_reply" -> {
                    // There is no comment-or-reply flag here, so both type strings send the
                    // identical call. The listen and role list branches below behave the same way.
                    CommentRepository.likeListenChapterComment(itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_listen_comment", "type_listen_comment_reply" -> {
                    CommentRepository.likeListenComment( itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_role_list_comment", "type_role_list_comment_reply" -> {
                    CommentRepository.likeRoleListComment(itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_segment_comment", "type_segment_comment_reply" -> {
                    CommentRepository.likeSegmentComment(if (commentType == "type_segment_comment") 1 else 2,
                        itemId, if (isSelected) 2 else 1)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "type_special_comment" -> {
                    // Special comments put null fourth and itemId fifth. The reply branch below
                    // puts itemId fourth instead.
                    NovelRepository.fetchNovelInfo( 1,
                        if (isSelected) 2 else 1, parentId, null, itemId)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
                "TYPE_SPECIAL_COMMENT_REPLY" -> {
                    NovelRepository.fetchNovelInfo( 2,
                        if (isSelected) 2 else 1, parentId, itemId)
                        .observe(hostActivity()) { result ->
                        val response = result.getOrNull()
                        if (response != null && response.code == 200) {
                            toggleLike()
                            Success(Unit)
                        } else {
                            Otherwise
                        }
                    }
                }
            }
        }
    }

    /**
     * 直接切换点赞状态（改变颜色和数字统计
     */
    private fun toggleLike() {
        // The flip must come first because the new count depends on the new state. For example,
        // text "5" not selected becomes selected with "6", and a second success returns it to "5".
        isSelected = !isSelected
        // toInt throws NumberFormatException unless the text is a plain integer, so the text
        // should only ever come from bind or from this method.
        text = if (isSelected) {
            (text.toString().toInt() + 1).toString()
        } else {
            (text.toString().toInt() - 1).toString()
        }
    }

    /**
     * Views are often inflated with a wrapped context, so this unwraps ContextWrapper layers until
     * it reaches an AppCompatActivity. If the chain ends without one, the cast throws
     * ClassCastException, and the click crashes.
     */
    private fun hostActivity(): AppCompatActivity {
        var ctx: Context = context
        while (ctx !is AppCompatActivity && ctx is ContextWrapper) ctx = ctx.baseContext
        return ctx as AppCompatActivity
    }

    /**
     * Every field is overwritten on each call, so a recycled row carries no state over from its
     * previous item. If no type is given, it falls back to a chapter comment with parentId 0.
     */
    fun bind(itemId:Int, count:Int, isLiked:Boolean, type:String = "type_chapter_comment", parentId:Int = 0) {
        this.commentType = type
        this.text = count.toString()
        this.itemId = itemId
        this.parentId = parentId
        // This sets both the liked flag that the next click reads and the icon's selected look.
        this.isSelected = isLiked
    }
}
