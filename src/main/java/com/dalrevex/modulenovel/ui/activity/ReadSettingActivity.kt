/*
 * Reader settings screen that binds radio groups, toggles and a grid of page-turn modes to
 * ReadBookConfig. Each choice is written into the config as soon as the user makes it. initView
 * first shows the stored values in the views and only then attaches listeners, so the initial
 * selection does not write anything back. The radio groups convert between button index and stored
 * value with paired when tables, where index 2 is the fallback in both directions. On finish the
 * current page is invalidated, "upConfig" is posted and the config is saved, so the changes reach
 * the reader and persist.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.indexOfId
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.SignHandDialog
import app.util.DensityUtils

@Route(path = "/novel/activity/novel_read_setting")
class ReadSettingActivity : BaseBindingActivity<NovelActivityReadSettingBinding>() {
    /**
     * Mode labels; a label's list position is the value stored in ReadBookConfig.pageAnim when it
     * is clicked.
     */
    private val turnModeNames: MutableList<String> = mutableListOf<String>(
        "左右",
        "折纸",
        "滚屏",
        "无",
        "左右平移",
        "上下平移",
        "左右覆盖",
        "上下覆盖"
    )
    /**
     * Read by TurnAnimAdapter at the same position as turnModeNames, so both lists must keep the
     * same order and length (eight each).
     */
    internal val turnIcons: MutableList<Int> = mutableListOf<Int>(
        R.mipmap.turn_pages_0,
        R.mipmap.turn_pages_6,
        R.mipmap.turn_pages_2,
        R.mipmap.turn_pages_3,
        R.mipmap.turn_pages_4,
        R.mipmap.turn_pages_5,
        R.mipmap.turn_pages_6,
        R.mipmap.turn_pages_7,
    )

    /**
     * 翻页动画适配器
     */
    private val turnAnimAdapter by lazy {
        // A click moves the highlight through the animIndex setter and stores the mode at once,
        // not only on finish.
        TurnAnimAdapter(this, R.layout.novel_item_novel_bottom_layout, turnModeNames).apply {
            setOnItemClickListener { _, _, position ->
                animIndex = position
                ReadBookConfig.pageAnim = animIndex
            }
        }
    }

    /**
     * Created once and reused each time the single-tap toggle is switched on.
     */
    private val noAdExceptionDialog by lazy { SignHandDialog(this@ReadSettingActivity) }

    override fun initView() {
        binding.run {

            // Four columns, so the eight modes fill two rows.
            animationRv.layoutManager = GridLayoutManager(this@ReadSettingActivity, 4)
            animationRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(22)))
            animationRv.adapter = turnAnimAdapter

            // Maps stored spacing to a child index, e.g. 16 selects child 3. Any unlisted value,
            // including the 13 that index 2 writes, selects child 2; a child that is not a
            // RadioButton is left unchecked.
            lineRg.get(
                when (ReadBookConfig.lineSpacingExtra) {
                    9 -> 0
                    12 -> 1
                    16 -> 3
                    18 -> 4
                    else -> 2
                }
            ).let {
                (it as? RadioButton)?.isChecked = true
            }
            // Reverse of the table above: indexes 0, 1, 3 and 4 store 9, 12, 16 and 18, and index
            // 2 or any other index stores 13.
            lineRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.lineSpacingExtra = when (group.indexOfId(checkedId)) {
                    0 -> 9
                    1 -> 12
                    3 -> 16
                    4 -> 18
                    else -> 13
                }
            }

            // Only paddingLeft is read, because the listener below always writes the same value to
            // both sides; e.g. 28 selects child 3 and unlisted values select child 2.
            pageRg.get(
                when (ReadBookConfig.paddingLeft) {
                    16 -> 0
                    20 -> 1
                    28 -> 3
                    32 -> 4
                    else -> 2
                }
            ).let {
                (it as? RadioButton)?.isChecked = true
            }

            // Index 2 or any unlisted index gives 24.
            pageRg.setOnCheckedChangeListener { group, checkedId ->
                val padding = when (group.indexOfId(checkedId)) {
                    0 -> 16
                    1 -> 20
                    3 -> 28
                    4 -> 32
                    else -> 24
                }
                // Left and right get the same value so the text margins stay symmetric.
                ReadBookConfig.paddingLeft = padding
                ReadBookConfig.paddingRight = padding
            }

            // simpTra is used directly as the child index, so it must lie within the group's child
            // count or get throws.
            simpTraRg.get(
                ReadBookConfig.simpTra
            ).let {
                (it as? RadioButton)?.isChecked = true
            }
            // Stores the button's position itself, which the get above reads back as the index.
            simpTraRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.simpTra = group.indexOfId(checkedId)
            }

            horizontalStv.run {
                // Only 2 counts as horizontal; a click stores 2 or 1 and posts "screenOrientation"
                // so observers can apply the change before the screen closes.
                isSelected = ReadBookConfig.screenOrientation == 2
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.screenOrientation = if (horizontalStv.isSelected) 2 else 1
                    LiveEventBus.get<Boolean>("screenOrientation").post(true)
                }
            }
            singleStv.run {
                // The dialog opens only when the toggle is switched on, not when it is switched
                // off.
                isSelected = ReadBookConfig.isSignClick
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.isSignClick = singleStv.isSelected
                    if (singleStv.isSelected) {
                        XPopup.Builder(this@ReadSettingActivity)
                            .asCustom(noAdExceptionDialog)
                            .show()
                    }
                }
            }
            showSegmentStv.run {
                isSelected = ReadBookConfig.showSegment
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.showSegment = showSegmentStv.isSelected
                }
            }
            //音量键翻页控制
            volumeCst.run {
                isSelected = ReadBookConfig.volumeKeys
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.volumeKeys = volumeCst.isSelected
                }
            }
            showChapterEggStv.run {
                // Always shown as selected; it reads no config and has no click listener.
                isSelected = true
            }
            showChapterCommentStv.run {
                isSelected = ReadBookConfig.showChapter
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.showChapter = showChapterCommentStv.isSelected
                }
            }

            // Highlights the option matching showArea 0, 1 or 2; any other value leaves all three
            // unselected.
            fun setShowArea() {
                setAreaTextState(defaultTv, ReadBookConfig.showArea == 0)
                setAreaTextState(bottomTv, ReadBookConfig.showArea == 1)
                setAreaTextState(bothTv, ReadBookConfig.showArea == 2)
            }

            setShowArea()

            // Each of the three area options also forces hideStatusBar to true before storing its
            // area and refreshing the highlight.
            defaultTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 0
                setShowArea()
            }
            bottomTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 1
                setShowArea()
            }
            bothTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 2
                setShowArea()
            }

        }
    }

    /**
     * Sets the selected state and tints the top compound drawable (index 1 of left, top, right,
     * bottom) with the primary colour or gray.
     */
    private fun setAreaTextState(view: TextView, isSelected: Boolean) {
        view.isSelected = isSelected
        view.compoundDrawables[1].setTint(
            UnionColorUtils.getColor(
                if (isSelected) com.dalrevex.modulecommon.R.color.common_colorPrimary
                else com.dalrevex.modulecommon.R.color.common_title_gray_color
            )
        )
    }

    /**
     * Redraws the page with the new settings, notifies "upConfig" observers and persists the
     * config before the activity closes.
     */
    override fun finish() {
        ReadBook.pageCallback?.invalidateContent()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        ReadBookConfig.save()
        super.finish()
    }
}
