/*
 * Renders one comment row in a column's comment list. Callers push author, content, badges, level,
 * likes, replies, images and time through setters that write straight into the inflated binding.
 * setUserInfo and setTargetInfo also store the user id and target fields that the more button
 * later copies into a shared CommentMoreDialog. They must therefore run before the button is
 * tapped for the dialog to get current values. Tapping the nickname passes the stored user id to
 * MyUtils.deleteItem.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.util.Success
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnItemCommentLayoutBinding
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.Otherwise

class ColumnCommentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until setUserInfo runs, and is read by both the more dialog and the nickname tap.
     */
    private var userId: Int = 0
    private var objType: String = ""
    private var objContent: String = ""
    private var objId: Int = 0
    val binding: ColumnItemCommentLayoutBinding

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    /**
     * The dialog is built lazily on the first tap of the more button; each tap copies in the
     * current listener references.
     */
    private val mCommentMoreDialog by lazy {
        CommentMoreDialog(context).apply {
            editClickListener = this@ColumnCommentItemView.editClickListener
            deleteClickListener = this@ColumnCommentItemView.deleteClickListener
        }
    }

    init {
        // Inflated with attachToRoot true, so the layout's views become direct children of this
        // ConstraintLayout.
        binding = ColumnItemCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        bindClickListeners(context)
    }

    private fun bindClickListeners(context: Context) {
        binding.apply {
            moreIbtn.setOnClickListener { showMoreDialog(context, this@ColumnCommentItemView, it) }
            nicknameTv.setOnClickListener { handleDeleteClick(this@ColumnCommentItemView, it) }
        }
    }

    private fun showMoreDialog(
        context: Context,
        view: ColumnCommentItemView,
        target: View
    ) {
        // The same dialog instance is reused across taps, so every field is reassigned here to
        // overwrite values left from an earlier bind.
        XPopup.Builder(context).asCustom(
            view.mCommentMoreDialog.also { dialog ->
                dialog.mUserId = view.userId
                dialog.mObjType = view.objType
                dialog.mObjContent = view.objContent
                dialog.mObjId = view.objId
                dialog.editClickListener = view.editClickListener
                dialog.deleteClickListener = view.deleteClickListener
            }
        ).show()
    }

    /**
     * The target view is ignored, and only the stored userId reaches MyUtils.deleteItem, so it
     * passes 0 if setUserInfo was never called.
     */
    private fun handleDeleteClick(view: ColumnCommentItemView, target: View) {
        MyUtils.deleteItem(view.userId)
    }

    fun setContent(
        content: String,
        replyOf: Int = 0,
        replyToName: String? = "",
        replyToId: Int = 0,
        className: Boolean = false
    ) {
        binding.contentTv.apply {
            setTextColor(
                UnionColorUtils.getColor(
                    if (className) R.color.common_title_gray_color2 else R.color.common_title_gray_color
                )
            )

            // A reply shows the quoted name; any other comment falls back to plain formatted content
            val otherwise = if (replyOf == 1) {
                setReplyContent(content, "@$replyToName", replyToId, "回复")
                Success(Unit)
            } else {
                Otherwise
            }
            // The Success branch only evaluates its data and does nothing else, because the reply
            // text was already set above; only the Otherwise branch writes content here.
            when (otherwise) {
                is Otherwise -> setFormatContent(content)
                is Success<*> -> otherwise.data
            }
        }
    }

    fun setBadges(isEssence: Boolean, isSticky: Boolean) {
        binding.run {
            essenceIv.isVisible = isEssence
            stickyIv.isVisible = isSticky
        }
    }

    fun setLevel(role: Int, level: Int) {
        binding.levelIv.run {
            // Role 1 or 2 hides the icon whatever the level, and other roles show it only from
            // level 3 upward. For example, role 0 with level 4 shows level_icon_4, while role 0
            // with level 2 hides it.
            isVisible = when {
                role == 2 -> false
                role == 1 -> false
                level < 3 -> false
                else -> true
            }
            // Levels above 5 fall back to level_icon_3 while staying visible, so role 0 with level
            // 7 shows the level 3 icon.
            when (level) {
                3 -> setImageResource(R.mipmap.level_icon_3)
                4 -> setImageResource(R.mipmap.level_icon_4)
                5 -> setImageResource(R.mipmap.level_icon_5)
                else -> setImageResource(R.mipmap.level_icon_3)
            }
        }
    }

    fun setLikeStatus(targetId: Int, count: Int, onLike: Boolean) {
        binding.likeNumberTv.bind(targetId, count, onLike)
    }

    fun setSubComments(
        list: List<CommentItem>?,
        targetId: Int,
        commentType: String,
        skipToBlock: () -> Unit
    ) {
        binding.replyListView.bindReplies(list, targetId, commentType, skipToBlock)
    }

    /**
     * The show flag only toggles visibility, and the count text is written even when the view is
     * hidden.
     */
    fun setReplyCount(count: Int, show: Boolean = true) {
        binding.replyNumberTv.isVisible = show
        binding.replyNumberTv.text = count.toString()
    }

    /**
     * These values are only stored; they reach the screen only through the more dialog when it
     * opens.
     */
    fun setTargetInfo(objType: String, objContent: String, targetId: Int) {
        this.objType = objType
        this.objContent = objContent
        objId = targetId
    }

    fun setUserInfo(name: String, userId: Int, avatarUrl: String, decoration: String?) {
        binding.apply {
            nicknameTv.text = name
            this@ColumnCommentItemView.userId = userId
            avatarFrameView.setAvatarFrame(avatarUrl, decoration, userId)
        }
    }

    fun setDividerVisible(visible: Boolean) {
        binding.dividerView.isVisible = visible
    }

    fun setMoreButtonVisible(visible: Boolean) {
        binding.moreIbtn.isVisible = visible
    }

    fun setImageData(imageList: List<String>) {
        binding.imageGiv.setImageData(imageList)
    }

    fun setTime(millis: Long) {
        binding.timeTv.text = TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss")
    }
}
