/*
 * Shows a chapter purchase panel in the reader and inflates its layout into itself. bindChapter
 * decides whether the panel is visible for a chapter and fills in the balance, price and chapter
 * details. It calls applyTintColors so the panel matches the current ReadBookConfig colors, and
 * applyTintColors can also be called alone to recolor. Clicks go to a SubscribeViewClickListener
 * set through setSubscribeViewClickListener.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.databinding.NovelSubscribeLayoutBinding
import util.dp
import app.util.withForegroundColor

class SubscribeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = NovelSubscribeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindChapter(bookChapter: BookChapter, isShowAutoSub: Boolean = true) {
        // Hidden first, so each early return below leaves the panel gone: a free chapter, an
        // already subscribed one, or a current book whose is_popup is 0 while isShowAutoSub is
        // true.
        visibility = GONE
        if (!bookChapter.isPay || bookChapter.isSubscribe == true)
            return
        val book = ReadBook.curBook
        if (book != null && book.is_popup == 0 && isShowAutoSub)
            return
        applyTintColors()
        visibility = VISIBLE
        // Resets the toggle on every bind, so the next tap turns it on and calls the listener
        // again.
        binding.wuhenSubscribeText.isSelected = false
        val userInfo = MyUtils.getUserInfo()
        val golds = userInfo?.userGold2 ?: ""
        // The highlight range starts after the two-character prefix, so a balance of "150" gives
        // 2..5.
        binding.bookGoldText.text = "余额${golds}书币".withForegroundColor(2..golds.length + 2, ReadBookConfig.tint)
        binding.subscribeCurrentText.text = "订阅本章:${bookChapter.price}书币"
        binding.chapterInfoText.text = "本章${bookChapter.wordNumber}字 ${bookChapter.segmentCommentNumber}段评 ${bookChapter.chapterCommentNumber}彩蛋"
    }

    fun applyTintColors() {
        val config = ReadBookConfig
        binding.subscribeLayout.setBackgroundColor(config.bgMeanColor)
        binding.chapterInfoText.setTextColor(config.tint)
        // mutate() keeps the tint from spreading to other drawables that share the same resource
        // state.
        binding.subscribeCurrentText.background.mutate().setTint(config.tint)
        (binding.subscribeAllText.background.mutate() as? GradientDrawable)?.setStroke(1.dp, config.tint)
        binding.subscribeAllText.setTextColor(config.tint)
        binding.bookGoldText.setTextColor(config.textColor)
        binding.wuhenSubscribeText.setTextColor(config.tint)
        binding.wuhenSubscribeText.compoundDrawables[0].mutate().setTint(config.tint)
    }

    fun setSubscribeViewClickListener(subscribeViewClickListener: SubscribeViewClickListener) {
        binding.subscribeCurrentText.setOnClickListener {
            subscribeViewClickListener.onSubscribeCurrent()
        }
        binding.subscribeAllText.setOnClickListener {
            subscribeViewClickListener.onSubscribeAll()
        }
        binding.wuhenSubscribeText.setOnClickListener {
            // Taps flip the toggle, and the listener is called only when it turns on; turning it
            // off calls nothing.
            it.isSelected = it.isSelected.not()
            if (it.isSelected) {
                subscribeViewClickListener.onWuhenSubscribe()
            }
        }
    }

    interface SubscribeViewClickListener {
        fun onWuhenSubscribe()
        fun onSubscribeCurrent()
        fun onSubscribeAll()
    }
}
