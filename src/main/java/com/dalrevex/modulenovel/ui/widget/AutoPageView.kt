/*
 * Implements the reader's auto-page control panel: an overlay whose inflated layout lets the user
 * pick an auto-read speed, switch between scroll and cover mode, close the panel or stop auto
 * paging. Choices are written to ReadBookConfig or StorageUtil and pushed into the hosting
 * ReadActivity when the context is one. toggleVisibility slides the inner layout in or out with
 * the activity's animations and reapplies theme colors each time it opens.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutAutoPageBinding
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.union_basic.utils.StorageUtil
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import util.dp2px

class AutoPageView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection with a
     * null receiver and attachToParent true, so the layout becomes this FrameLayout's child; as a
     * property initializer it runs before the init block, which needs binding to exist.
     */
    val binding: NovelLayoutAutoPageBinding =
        NovelLayoutAutoPageBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            .run {
                invoke(null, LayoutInflater.from(context), this@AutoPageView, true)
            } as NovelLayoutAutoPageBinding

    // 速度档位
    val speedList = listOf(100, 90, 80, 70, 60, 50, 40, 30, 20, 10)

    init {
        with(binding) { // 面板自身
            // Tapping the panel's own area toggles it just as the close icon does.
            this@AutoPageView.setOnClickListener { toggleVisibility() }

            // 关闭按钮
            autoExitIv.setOnClickListener { toggleVisibility() }

            // 退出自动翻页按钮
            exitTv.setOnClickListener {
                (context as? ReadActivity)?.stopAutoPage()
                // isExit true skips the theme refresh and, after the inner layout flips, sets this
                // whole view GONE.
                toggleVisibility(isExit = true)
            }

            // Seek-bar 初始化
            var currentIndex = 3
            // Progress is one above the speed's index: a stored speed of 70 is index 3, giving
            // progress 4; a speed missing from speedList makes indexOf return -1 and so progress
            // 0.
            autoSpeedSb.setProgress(
                speedList.indexOf(ReadBookConfig.autoReadSpeed) + 1f
            )
            autoSpeedSb.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // The thumb position is kept as a raw index into speedList and applied only
                    // when the drag ends.
                    currentIndex = seekParams.thumbPosition
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    // If no onSeeking call has happened yet, currentIndex still holds its start
                    // value 3, so speed 70 is saved.
                    ReadBookConfig.autoReadSpeed = speedList[currentIndex]
                    (context as? ReadActivity)?.autoReadSpeed = speedList[currentIndex]
                }
            })


            // 模式切换
            updateScrollMode(StorageUtil.getBoolean("auto_read_isscroll_key", false))
            // The flag is persisted before the view is updated; scroll_rbtn means scroll mode and
            // any other checked id means cover mode.
            autoModeRg.setOnCheckedChangeListener { _, checkedId ->
                StorageUtil.put(
                    "auto_read_isscroll_key",
                    checkedId == R.id.scroll_rbtn
                )
                updateScrollMode(checkedId == R.id.scroll_rbtn)
            }
        }
    }

    /**
     * isChecked and isSelected are set in opposite senses, e.g. scroll mode leaves scrollRbtn
     * checked but unselected and coverRbtn unchecked but selected.
     */
    private fun updateScrollMode(isScroll: Boolean) = with(binding) {
        scrollRbtn.isChecked = isScroll
        coverRbtn.isChecked = !isScroll
        scrollRbtn.isSelected = !isScroll
        coverRbtn.isSelected = isScroll
        // 通知阅读视图切换滚动/翻页
        (context as? ReadActivity)?.binding?.readView?.isScroll = isScroll
    }

    /**
     * 显示／隐藏面板
     * @param isExit 当调用来自“退出”按钮时置 true
     */
    fun toggleVisibility(isExit: Boolean = false) {
        // Colors are refreshed only when opening and not from the exit button, so changes made to
        // ReadBookConfig while the panel was hidden show up.
        if (!isExit && binding.root.visibility != View.VISIBLE) applyTheme()
        (context as? ReadActivity)?.let { activity ->
            startAnimation(
                if (binding.root.visibility != View.VISIBLE) activity.bottomInAnim
                else activity.bottomOutAnim
            )
            // The animation was chosen from the visibility before this flip: hidden gives
            // bottomInAnim, shown gives bottomOutAnim; without a ReadActivity context neither
            // happens.
            binding.root.visibility =
                if (binding.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // 退出时才真正隐藏自身
        visibility = if (isExit) View.GONE else View.VISIBLE
    }
    /**
     * Each drawable is mutated before tinting so the change stays on this view instead of
     * spreading to other views sharing its constant state; state 0 gets a 1dp tint stroke only
     * when it is a GradientDrawable.
     */
    fun applyTheme() = with(binding) {
        root.setBackgroundColor(ReadBookConfig.backgroundLight)
        autoTitleTv.setTextColor(ReadBookConfig.textColor)
        autoExitIv.setColorFilter(ReadBookConfig.textColor)
        autoSlowTv.setTextColor(ReadBookConfig.tint)
        autoFastTv.setTextColor(ReadBookConfig.tint)
        autoNormalTv.setTextColor(ReadBookConfig.tipColor)
        exitTv.setTextColor(ReadBookConfig.tint)
        // Index 0 is the start (left) compound drawable.
        exitTv.compoundDrawables[0].mutate().setTint(ReadBookConfig.tint)
        scrollRbtn.setTextColor(ReadBookConfig.tint)
        coverRbtn.setTextColor(ReadBookConfig.tint)

        (scrollRbtn.background.mutate() as? StateListDrawable)?.apply {
            (getStateDrawable(0) as? GradientDrawable)
                ?.setStroke(dp2px(1), ReadBookConfig.tint)
            getStateDrawable(1)
                ?.setTint(ReadBookConfig.bgMeanColor)
        }
        (coverRbtn.background.mutate() as? StateListDrawable)?.apply {
            (getStateDrawable(0) as? GradientDrawable)
                ?.setStroke(dp2px(1), ReadBookConfig.tint)
            getStateDrawable(1)
                ?.setTint(ReadBookConfig.bgMeanColor)
        }
    }
}
