/*
 * Text view that shows a like count beside a selector icon, with its selected state marking a
 * liked post. bind sets the count, post id and selected state. A click sends a request through
 * ColumnRepository, and toggleLike flips the state and moves the count by one only when the
 * response code equals BaseRepository.SUCCESS_CODE.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils as DpUtils
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.network.BaseRepository

class ColumnLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var targetId: Int = 0

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(
            UnionColorUtils.getDrawable(R.drawable.common_selector_like_icon),
            null, null, null
        )
        compoundDrawablePadding = DpUtils.dp(3)
        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener { onLikeClick(this, context, it) }
    }

    fun bind(postId: Int, likeCount: Int, liked: Boolean) {
        text = likeCount.toString()
        targetId = postId
        isSelected = liked
    }

    private fun toggleLike() {
        // Parses the displayed text back to a number, so the text must still hold the integer set
        // by bind. For example, 12 becomes 13 on selecting and 11 on deselecting.
        isSelected = !isSelected
        text = if (isSelected) {
            (Integer.parseInt(text.toString()) + 1).toString()
        } else {
            (Integer.parseInt(text.toString()) - 1).toString()
        }
    }

    companion object {
        private fun onLikeClick(view: ColumnLikeView, context: Context, it: View) {
            // The flag is read from the current state, and the view only changes after a
            // successful response, so repeated taps before a reply send the same flag.
            val likeFlag = if (view.isSelected) 2 else 1
            val newData = ColumnRepository.sendLike("post", likeFlag, postId = view.targetId)
            // The context is cast to AppCompatActivity to serve as the lifecycle owner for the
            // observer.
            newData.observe(context as AppCompatActivity) { result ->
                result.getOrNull()?.let { likeResult ->
                    if (likeResult.code == BaseRepository.SUCCESS_CODE) {
                        view.toggleLike()
                    }
                }
            }
        }
    }
}
