/*
 * A text view that shows a like count beside a like icon. Tapping it sends a like or unlike
 * request through ForumRepository and observes the result on the host activity. The selected state
 * flips and the count moves by one only when the server returns the success code. setLikeData must
 * run first, because the tap reads objId and the count parsed from the current text.
 */
package com.dalrevex.moduleforum.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.logic.ForumRepository
import skin.support.widget.SkinCompatTextView
import app.util.DensityUtils
import com.dalrevex.union_basic.network.BaseRepository

class ForumLikeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : SkinCompatTextView(context, attributeSet, defStyle) {
    private var objId = 0

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_selector_like_icon, 0, 0, 0)
        compoundDrawablePadding = DensityUtils.dp(3)
        setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener {
            // 点赞
            ForumRepository.likeThread(
                objId,
                if (isSelected) {
                    2
                } else {
                    1
                }
            ).observe(context as AppCompatActivity) {
                it.getOrNull()?.also { response ->
                    if (response.code == BaseRepository.SUCCESS_CODE) {
                        // Failed or non-success responses leave the state and count unchanged.
                        toggleLike()
                    }
                }
            }

        }
    }


    /**
     * The current text must parse as an Int. For example, "12" going from unselected to selected
     * becomes "13", and back again becomes "12".
     */
    private fun toggleLike() {
        isSelected = isSelected.not()
        text = if (isSelected) {
            // 点赞
            "${(text.toString().toInt() + 1)}"
        } else {
            // 取消点赞
            "${(text.toString().toInt() - 1)}"
        }
    }

    fun setLikeData(
        objId: Int,
        likeCount: Int,
        isSelected: Boolean
    ) {
        // The plain count is written here so that toggleLike can parse it.
        text = likeCount.toString()
        this.objId = objId
        this.isSelected = isSelected
    }
}
