/*
 * Shows a like count beside a selectable like icon and sends a like or unlike request when tapped.
 * bindData must run first to set the count text, the target id, the type flag and the selected
 * state. A click then calls MessageRepository.noticeLike. Only when the response code is 200 does
 * it flip the selection and move the shown count by one.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.ext.then
import util.dp2px

class NoticeNewsLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var targetId = 0
    private var typeFlag = false

    init {
        initView(context)
    }

    /**
     * 绑定数据
     */
    fun bindData(targetId: Int, likeCount: Int, selected: Boolean, flag: Boolean = false) {
        text = likeCount.toString()
        this.targetId = targetId
        typeFlag = flag
        // Selected means already liked: it drives the selector icon and makes the next click send
        // the unlike action 2.
        isSelected = selected
    }

    /**
     * 点赞
     */
    private fun toggleLike() {
        isSelected = !isSelected
        // The new count is derived from the current text, so the text must hold a plain integer: 5
        // becomes 6 on liking and 4 on unliking.
        text =
            if (isSelected) (text.toString().toInt() + 1).toString() else (text.toString().toInt() - 1).toString()
    }

    /**
     * 初始化view
     */
    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = dp2px(3)
        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener { onClickLike(context, it) }
    }

    /**
     * 点击点赞
     */
    private fun onClickLike(context: Context, clickedView: View) {
        // The request type is 2 with typeFlag and 1 otherwise; the action is 1 from the unselected
        // state and 2 from the selected one. The context must be an AppCompatActivity or the cast
        // throws.
        MessageRepository.noticeLike(
            if (typeFlag) 2 else 1,
            targetId,
            if (!isSelected) 1 else 2
        ).observe(context as AppCompatActivity) { result ->
            (result.getOrNull()?.code == 200).then {
                toggleLike()
            }
        }
    }
}
