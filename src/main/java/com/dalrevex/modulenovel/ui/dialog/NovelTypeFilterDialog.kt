/*
 * Shows a bottom popup of chip rows for filtering novels and writes the choices back into the
 * TypeNovelRequestBean it was given. onCreate loads the second-level types for the bean's
 * novel_sex and builds that row, while initViews builds the word-count, update-time, finish and
 * state rows from the ordered option maps and preselects chips from the bean's current fields.
 * Each row is single-choice, and only the chips' isSelected flags hold the pending choice, so
 * reset leaves the bean untouched. On confirm, each row's selected chip index is mapped back to a
 * value by position, the bean is updated in place and mEnsureCall runs. That mapping works only
 * because chips are added in the same order as novelTypes and the option maps.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import app.model.NovelType
import app.model.TypeInfo
import app.model.TypeNovelRequestBean
import app.util.DensityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.logger.LoggerManager

/**
 * 小说类型筛选弹窗
 */
class NovelTypeFilterDialog(context: Context, typeNovelRequestBean: TypeNovelRequestBean) :
    BottomPopupView(context) {


    /**
     * mEnsureCall 确认筛选回调
     */
    var mEnsureCall: (() -> Unit)? = null

    /**
     * requestBean 筛选类型小说请求
     */
    private var requestBean = typeNovelRequestBean

    /**
     * wordCountOptions 字数筛选选项
     */
    private val wordCountOptions =
        mapOf("全部" to null, "20万以下" to 1, "20-50万" to 2, "50-100万" to 3, "100-300万" to 4, "300万以上" to 5)

    /**
     * updateOptions 更新时间筛选选项
     */
    private val updateOptions =
        mapOf("全部" to null, "3天内有更新" to 1, "7天内有更新" to 2, "30天内有更新" to 3)

    /**
     * finishOptions 是否完结筛选选项
     */
    private val finishOptions =
        mapOf("全部" to null, "连载" to 1, "完本" to 2)

    /**
     * stateOptions 小说状态筛选选项
     */
    private val stateOptions =
        mapOf("全部" to null, "未签约" to 0, "已签约" to 1, "已上架" to 2)

    /**
     * mTypeId 类型ID
     */
    var mTypeId = 0

    /**
     * novelTypes 小说类型列表
     */
    private var novelTypes: List<NovelType> = ArrayList()

    /**
     * sortTypeQfl 小说第二类型控件
     */
    private val sortTypeQfl by lazy {
        // These lookups are lazy because the views exist only after the popup has inflated the
        // layout from getImplLayoutId, so they are first read in onCreate or later.
        findViewById<XQMUIFloatLayout>(R.id.sort_type_qfl)
    }

    /**
     * threeTypeQfl 小说第三类型控件
     */
    private val threeTypeQfl by lazy {
        findViewById<XQMUIFloatLayout>(R.id.three_type_qfl)
    }

    /**
     * sortFontQfl 小说字数控件
     */
    private val sortFontQfl by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_font_qfl)
    }

    /**
     * sortUpdateQfl 更新时间控件
     */
    private val sortUpdateQfl by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_update_qfl)
    }

    /**
     * sortFinishQfl 是否完结控件
     */
    private val sortFinishQfl by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_finish_qfl)
    }

    /**
     * sortStateQfl 小说状态控件
     */
    private val sortStateQfl by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_state_qfl)
    }


    public override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.close_btn).setOnClickListener { dismiss() }
        // The result arrives asynchronously, so the type row may fill after initViews has built
        // the other rows. Until it does, novelTypes stays empty and confirmSelections does
        // nothing. A null novel_sex requests sex 0.
        NovelSortRepository.getSortDetail(requestBean.novel_sex ?: 0).observe(this) { result ->
            result.getOrNull()?.let {
                // The inserted "全部" entry, with typeId 0 and no children, makes each chip index
                // equal its novelTypes index. Because selection compares second_type with typeId,
                // a second_type of 0 selects "全部", while a null one selects no chip in this row.
                it.data.type.add(0, NovelType(arrayListOf(), 0, "全部"))
                novelTypes = it.data.type
                it.data.type.forEach { type ->
                    createOptionView(type.type_name).also { view ->
                        view.isSelected = requestBean.second_type == type.type_id
                        view.setOnClickListener { this2 ->
                            onSortTypeClick(
                                view,
                                type,
                                this2
                            )
                        }
                        sortTypeQfl.addView(view)
                    }
                }
                // mTypeId is read only when the data arrives, so it must be set before then. When
                // it matches a type, the third row shows that type's children with "全部" selected;
                // otherwise an empty list hides the row. At 0 or below, the third row is left as
                // laid out.
                if (mTypeId > 0) {
                    val list = novelTypes.filter { n -> n.type_id == mTypeId }
                    fillLayout(threeTypeQfl, if (list.isNotEmpty()) list[0].son else arrayListOf())
                }
            }
        }
        initViews()
    }

    private fun initViews() {
        val sortFontLayout = sortFontQfl
        wordCountOptions.keys.forEach { wordCount ->
            val view = createOptionView(wordCount).also {
                // mapOf keeps insertion order, so chip order here matches the values.toList() used
                // in confirmSelections. A null field matches the "全部" entry, and word_type 3
                // preselects "50-100万".
                it.isSelected = requestBean.word_type == wordCountOptions[wordCount]
                it.setOnClickListener { view -> selectFontOption(sortFontLayout, it, view) }
            }
            sortFontLayout.addView(view)
        }
        val sortUpdateLayout = sortUpdateQfl
        updateOptions.keys.forEach { type ->
            createOptionView(type).let { view ->
                view.isSelected = requestBean.time_type == updateOptions[type]
                view.setOnClickListener { selectUpdateOption(sortUpdateLayout, view, it) }
                sortUpdateLayout.addView(view)
            }
        }
        val sortFinishLayout = sortFinishQfl
        finishOptions.keys.forEach { type ->
            createOptionView(type).let { view ->
                view.isSelected = requestBean.novel_process == finishOptions[type]
                view.setOnClickListener {
                    selectFinishOption(sortFinishLayout, view, it)
                }
                sortFinishLayout.addView(view)
            }
        }
        val sortStateLayout = sortStateQfl
        // Any pair not listed here, such as both fields null, falls back to index 0, the "全部"
        // chip.
        val stateIndex = when {
            requestBean.novel_sell == null && requestBean.novel_sign_id == 0 -> 1
            requestBean.novel_sell == 0 && requestBean.novel_sign_id == 4 -> 2
            requestBean.novel_sell == 1 && requestBean.novel_sign_id == null -> 3
            else -> 0
        }
        stateOptions.keys.forEachIndexed { index, type ->
            createOptionView(type).let { view ->
                view.isSelected = index == stateIndex
                view.setOnClickListener { selectStateOption(sortStateLayout, view, it) }
                sortStateLayout.addView(view)
            }
        }
        findViewById<Button>(R.id.reset_btn).setOnClickListener { resetSelections() }
        findViewById<Button>(R.id.ensure_btn).setOnClickListener { confirmSelections() }
    }

    /**
     * fillLayout 格式化三级类型控件
     */
    private fun fillLayout(layout1: XQMUIFloatLayout, list: MutableList<TypeInfo>) {
        layout1.isVisible = list.isNotEmpty()
        // Removing old chips keeps children of a previously tapped second-level type out of the
        // row.
        layout1.removeAllViews()
        // Adds "全部" (typeId 0) at the front only once, even when the same type is clicked again.
        // This changes the caller's list, so in confirmSelections a chip index is also an index
        // into type.son.
        if (list.isNotEmpty() && list[0].type_name != "全部") {
            list.add(0, TypeInfo(0, "全部"))
        }
        list.forEachIndexed { index, type ->
            createOptionView(type.type_name).also { view ->
                view.isSelected = index == 0
                view.setOnClickListener { selectThreeTypeOption(layout1, view, it) }
                layout1.addView(view)
            }
        }
    }

    /**
     * createOptionView 创建选项
     */
    private fun createOptionView(options: String): TextView {
        // Chips carry no tag or id. Their position in the row and their isSelected flag are all
        // the other methods read from them.
        return TextView(context).apply {
            text = options
            textSize = 14f
            background =
                UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_primary_gray_bg)
            setTextColor(
                UnionColorUtils.getColorStateList(R.color.novel_selector_white_black_color)
            )
            setPadding(
                DensityUtils.dp2px(13), DensityUtils.dp2px(6), DensityUtils.dp2px(13), DensityUtils.dp2px(6)
            )
        }
    }

    /**
     * onSortTypeClick 二级类型选择回调
     */
    private fun onSortTypeClick(
        selected: TextView,
        type: NovelType,
        view: View,
    ) {
        val group = sortTypeQfl
        (0 until group.childCount).forEach { index ->
            group.getChildAt(index).isSelected = false
        }
        selected.isSelected = true
        // Tapping "全部", whose son list is empty, hides the third row.
        fillLayout(threeTypeQfl, type.son)
    }

    /**
     * selectThreeTypeOption 三级类型选项回调
     */
    private fun selectThreeTypeOption(threeTypeQFL: XQMUIFloatLayout, thisApply: TextView, view: View) {
        (0 until threeTypeQFL.childCount).forEach { index ->
            threeTypeQFL.getChildAt(index).isSelected = false
        }
        // Clearing the whole row before setting the tapped chip keeps at most one chip selected,
        // which confirmSelections relies on when it takes the first selected index.
        thisApply.isSelected = true
    }

    /**
     * selectFontOption 字数筛选回调
     */
    private fun selectFontOption(fontGroup: XQMUIFloatLayout, selected: TextView, view: View) {
        (0 until fontGroup.childCount).forEach { index ->
            fontGroup.getChildAt(index).isSelected = false
        }
        // The chip's position maps to word_type on confirm, so position 0 gives null and position
        // 4 gives 4.
        selected.isSelected = true
    }

    /**
     * selectUpdateOption 更新时间筛选回调
     */
    private fun selectUpdateOption(updateGroup: XQMUIFloatLayout, selected: TextView, view: View) {
        (0 until updateGroup.childCount).forEach { index ->
            updateGroup.getChildAt(index).isSelected = false
        }
        // The position maps to time_type on confirm, for example index 2 ("7天内有更新") gives 2.
        selected.isSelected = true
    }

    /**
     * selectFinishOption 是否完结筛选回调
     */
    private fun selectFinishOption(finishGroup: XQMUIFloatLayout, selected: TextView, view: View) {
        (0 until finishGroup.childCount).forEach { index ->
            finishGroup.getChildAt(index).isSelected = false
        }
        // By map order, position 0 gives novel_process null, 1 gives 1 and 2 gives 2.
        selected.isSelected = true
    }

    /**
     * selectStateOption 小说状态筛选回调
     */
    private fun selectStateOption(stateGroup: XQMUIFloatLayout, selected: TextView, view: View) {
        (0 until stateGroup.childCount).forEach { index ->
            stateGroup.getChildAt(index).isSelected = false
        }
        selected.isSelected = true
    }

    /**
     * resetSelections 重置筛选
     */
    private fun resetSelections() {
        // Reset returns the type row to mTypeId rather than to "全部". An mTypeId of 0 finds index
        // 0; an id missing from novelTypes gives -1, which leaves no type chip selected and hides
        // the third row through the empty list.
        val typeIndex = novelTypes.indexOfFirst { it.type_id == mTypeId }
        val firstQfGroup = sortTypeQfl
        (0 until firstQfGroup.childCount).forEach { index ->
            firstQfGroup.getChildAt(index).isSelected = index == typeIndex
        }
        fillLayout(threeTypeQfl, novelTypes.getOrNull(typeIndex)?.son ?: arrayListOf())
        // The remaining rows go back to their first chip, which is "全部" in every option map.
        // Nothing is written to requestBean until confirm.
        val finishQfGroup = sortFinishQfl
        (0 until finishQfGroup.childCount).forEach { index ->
            finishQfGroup.getChildAt(index).isSelected = index == 0
        }
        val fontQfGroup = sortFontQfl
        (0 until fontQfGroup.childCount).forEach { index ->
            fontQfGroup.getChildAt(index).isSelected = index == 0
        }
        val updateQfGroup = sortUpdateQfl
        (0 until updateQfGroup.childCount).forEach { index ->
            updateQfGroup.getChildAt(index).isSelected = index == 0
        }
        val stateQf = sortStateQfl
        (0 until stateQf.childCount).forEach { index ->
            stateQf.getChildAt(index).isSelected = index == 0
        }
    }

    /**
     * confirmSelections 应用筛选
     */
    private fun confirmSelections() {
        // Until the type list has loaded, confirm returns early: the callback is not called and
        // the popup stays open.
        if (novelTypes.isEmpty()) return
        val sortTypeIndex = sortTypeQfl.children.indexOfFirst { view -> view.isSelected }
        // No selected chip gives -1, which falls back to the "全部" entry just as index 0 does. For
        // example, with chips 全部, A (id 5), B (id 9), tapping B gives index 2 and second_type 9.
        val position = if (sortTypeIndex > 0 && sortTypeIndex < this.novelTypes.size) {
            sortTypeIndex
        } else {
            0
        }
        requestBean.second_type = novelTypes[position].type_id
        requestBean.type_id =
            if ((requestBean.second_type ?: 0) > 0) {
                // This filter always finds a match, because second_type was just read from
                // novelTypes.
                val list = novelTypes.filter { it.type_id == requestBean.second_type }
                // fillLayout gave type.son the same order as the chips, "全部" included. So the
                // first chip yields typeId 0, and an empty row yields null.
                list[0].son.getOrNull(threeTypeQfl.children.indexOfFirst { it.isSelected })?.type_id
            } else {
                null
            }

        // Each row's selected index picks the value at the same position in its map, so the first
        // chip gives null and a later chip gives its mapped number.
        requestBean.novel_process = finishOptions.values.toList()[requestBean.let {
            sortFinishQfl.children.indexOfFirst { it.isSelected }
        }]
        requestBean.word_type = wordCountOptions.values.toList()[requestBean.let {
            sortFontQfl.children.indexOfFirst { it.isSelected }
        }]
        requestBean.time_type = updateOptions.values.toList()[requestBean.let {
            sortUpdateQfl.children.indexOfFirst { it.isSelected }
        }]
        // The state row does not read stateOptions. Each chip index sets a novelSell/novelSignId
        // pair: 1 gives null/0, 2 gives 0/4, 3 gives 1/null, and index 0 clears both. initViews
        // preselects a chip on open from the same pairs.
        when (requestBean.let { sortStateQfl.children.indexOfFirst { it.isSelected } }) {
            1 -> {
                requestBean.novel_sell = null
                requestBean.novel_sign_id = 0
            }
            2 -> {
                requestBean.novel_sell = 0
                requestBean.novel_sign_id = 4
            }
            3 -> {
                requestBean.novel_sell = 1
                requestBean.novel_sign_id = null
            }
            else -> {
                requestBean.novel_sell = null
                requestBean.novel_sign_id = null
            }
        }
        // page is reset to 1 on every confirm, whatever filters changed.
        requestBean.page = 1
        LoggerManager.logDebug("mTypeNovelRequestBean:$requestBean")
        // requestBean is the same object passed to the constructor, so whoever handles mEnsureCall
        // sees the updated fields. The callback runs before dismiss().
        mEnsureCall?.invoke()
        dismiss()
    }

    public override fun getImplLayoutId(): Int {
        // The popup inflates this layout, which has to contain every id this class looks up with
        // findViewById.
        return R.layout.novel_dialog_novel_filter
    }

    public override fun getMaxHeight(): Int {
        // Caps the popup at 85% of the value from QMUIDisplayHelper.getScreenHeight. For example, 2000 gives
        // 1700.
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.85).toInt()
    }
}
