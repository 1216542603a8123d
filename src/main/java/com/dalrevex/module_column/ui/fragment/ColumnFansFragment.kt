/*
 * Shows a column's fan ranking. The first page of results fills a three-slot header with the top
 * fans, and the list gets the rest of that page. Load-more and pull-to-refresh both store the
 * requested page in pageIndex before calling the view model's updateQuery. The fans observer reads
 * pageIndex to decide whether to rebuild the header or append to the list. topFansCount, set from
 * page one, is subtracted from every later total so the list's count leaves out the header fans.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.dalrevex.module_column.databinding.ColumnFragmentFansListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnFansModel
import com.dalrevex.module_column.ui.adapter.ColumnFansListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.union_basic.ext.setMargins
import app.util.DensityUtils
import kotlin.jvm.JvmField

@Route(path = "/column/fragment/column_fans")
class ColumnFansFragment : BaseBindingFragment<ColumnFragmentFansListBinding>() {

    @JvmField
    @Autowired
    var mColumnId = 0

    private val viewModel by viewModels<ColumnFansModel>()
    /**
     * Lazy, so the adapter and its load-more listener are built when initData attaches them. The
     * listener records the page before querying so the observer treats the result as an append.
     */
    private val adapter by lazy {
        ColumnFansListAdapter().apply {
            this.setLoadMoreListener {
                pageIndex = it
                viewModel.updateQuery(mColumnId, it)
            }
        }
    }

    /**
     * 1 means the next result replaces the header and the list; any other value appends to the
     * list.
     */
    private var pageIndex = 1

    // Number of fans shown in the top-three header instead of the list
    var topFansCount = 0

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.updateQuery(mColumnId, 1)
        // onComplete always stops the refresh spinner. A failed result gives null from getOrNull,
        // so nothing is shown.
        viewModel.fans.observeResult(onComplete = {
            binding.fansRecyclerView.setRefreshing(false)
        }) {
            it.getOrNull()?.let { value ->
                if (pageIndex != 1) {
                    binding.fansRecyclerView.updateData(
                        list = value.data.dataList,
                        totalCount = value.data.totalCount - topFansCount
                    )
                } else {
                    // Takes at most three items. With 5 items and totalCount 20, subData holds
                    // items 0 to 2 and topFansCount becomes 3. The list then gets items 3 and 4
                    // with a total of 17. With 2 items, the third slot is hidden and the list gets
                    // an empty range.
                    val subData = value.data.dataList.subList(
                        0,
                        if (value.data.dataList.size >= 3) 3 else value.data.dataList.size
                    )
                    topFansCount = subData.size
                    // INVISIBLE rather than GONE keeps each empty slot's space, so the filled
                    // slots stay in their places.
                    listOf(binding.firstAvatarFrame, binding.firstLevelView, binding.firstNameExpText).forEach { v -> v.visibility = if (subData.size >= 1) View.VISIBLE else View.INVISIBLE }
                    listOf(binding.secondAvatarFrame, binding.secondLevelView, binding.secondNameExpText).forEach { v -> v.visibility = if (subData.size >= 2) View.VISIBLE else View.INVISIBLE }
                    listOf(binding.thirdAvatarFrame, binding.thirdLevelView, binding.thirdNameExpText).forEach { v -> v.visibility = if (subData.size >= 3) View.VISIBLE else View.INVISIBLE }
                    if (subData.size >= 1) {
                        binding.firstAvatarFrame.setAvatarFrame(
                            subData[0].userHead,
                            subData[0].avatarFrameImage,
                            subData[0].userId
                        )
                        binding.firstLevelView.applyLevel(
                            subData[0].fansLevel,
                            subData[0].fansLevelName
                        )
                        binding.firstNameExpText.setText("${subData[0].userNickname}\n${
                            UnionDataFormatUtil.formatCount(subData[0].fansExp)
                        }")
                    }
                    if (subData.size >= 2) {
                        binding.secondAvatarFrame.setAvatarFrame(
                            subData[1].userHead,
                            subData[1].avatarFrameImage,
                            subData[1].userId
                        )
                        binding.secondLevelView.applyLevel(
                            subData[1].fansLevel,
                            subData[1].fansLevelName
                        )
                        binding.secondNameExpText.setText("${subData[1].userNickname}\n${
                            UnionDataFormatUtil.formatCount(subData[1].fansExp)
                        }")
                    }
                    if (subData.size >= 3) {
                        binding.thirdAvatarFrame.setAvatarFrame(
                            subData[2].userHead,
                            subData[2].avatarFrameImage,
                            subData[2].userId
                        )
                        binding.thirdLevelView.applyLevel(
                            subData[2].fansLevel,
                            subData[2].fansLevelName
                        )
                        binding.thirdNameExpText.setText("${subData[2].userNickname}\n${
                            UnionDataFormatUtil.formatCount(subData[2].fansExp)
                        }")
                    }
                    // The list starts after the header fans, so no fan appears twice on page one.
                    binding.fansRecyclerView.updateData(
                        list = value.data.dataList.subList(topFansCount, value.data.dataList.size),
                        totalCount = value.data.totalCount - topFansCount
                    )
                }
            }
        }
    }

    override fun initData() {
        val extraSpace = BarUtils.getStatusBarHeight()
        // The header and app bar both sit below the status bar plus 45dp.
        binding.headerLayout.setMargins(top = extraSpace + DensityUtils.dpToPx(45))
        binding.appBarLayout.setMargins(top = extraSpace + DensityUtils.dpToPx(45))
        // Bottom padding of the same amount keeps the last rows reachable.
        binding.fansRecyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(45) + extraSpace)
        binding.fansRecyclerView.apply {
            setAdapter(this@ColumnFansFragment.adapter)
            // A refresh sets the page back to 1, so the observer rebuilds both the header and the
            // list.
            setOnRefreshListener {
                pageIndex = 1
                viewModel.updateQuery(mColumnId, pageIndex)
            }
        }
        //调整标题高度
        binding.titleLayout.apply {
            layoutParams = layoutParams.apply {
                // For "zs_app" the height is a fixed 293dp. Otherwise it is 260dp minus the status
                // bar height.
                height = when (CommonBean.currentSiteKey) {
                    "zs_app" -> {
                        DensityUtils.dpToPx(293)
                    }
                    else -> {
                        DensityUtils.dpToPx(260) - extraSpace
                    }
                }
            }
        }
    }
}
