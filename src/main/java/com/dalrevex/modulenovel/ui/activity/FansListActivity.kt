/*
 * Shows a paged fans list for one novel. The first three entries of page one fill a fixed top
 * section, and the rest go to the scrolling list. initEarly requests page 1 from FansModel and
 * observes fansResult. The refresh and load-more callbacks set in initView update the shared page
 * field and query again, so every result reaches the same observer. The headCount field carries
 * the size of the top section from page one into later pages, and the skin name picks colors,
 * margins and header height.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding
import com.dalrevex.modulenovel.logic.viewmodel.FansModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter
import com.dalrevex.union_basic.ext.setMargins
import app.model.FansItemBean
import util.dp

@Route(path = "/novel/activity/fans_list")
class FansListActivity :
    BaseBindingActivity<NovelActivityFansListBinding>() {

    /**
     * Read from the launch intent's "mNovelId" extra by the injector class; stays 0 when that
     * extra is missing.
     */
    @JvmField
    @Autowired
    var mNovelId = 0

    /**
     * Read from the "mIsListen" extra and copied into viewModel.listenMode in initView; false when
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var mIsListen = false

    private val viewModel by viewModels<FansModel>()

    /**
     * Fills one top-section slot with the avatar and frame, the level badge, and a two-line text
     * that puts the user name above the formatted fans_exp count.
     */
    private fun bindUserRow(
        avatarFrame: AvatarFrameView,
        levelView: CustomLevelView,
        nameView: TextView,
        item: FansItemBean
    ) {
        avatarFrame.setAvatarFrame(item.user_head, item.avatar_frame_image, item.user_id)
        levelView.applyLevel(item.fansLevel, item.levelName)
        nameView.text = "${item.userName}\n${UnionDataFormatUtil.formatCount(item.fans_exp)}"
    }

    /**
     * Number of page-one entries moved to the top section, from 0 to 3. Every later page subtracts
     * it from totalCount, so the list's total counts only its own rows.
     */
    var headCount = 0

    override fun initEarly() {
        super.initEarly()
        showLoading()
        // First load always asks for page 1; later loads come only from the listeners set in
        // initView.
        viewModel.setQueryParams(mNovelId, page)
        viewModel.fansResult.observeKt {
            // A failed result gives null here and is dropped, so the list keeps what it showed
            // before.
            it.getOrNull()?.run {
                // Reads page when the result arrives, so the branch follows whatever the latest
                // request set.
                if (page == 1) {
                    //第一页的前三条数据单独展示
                    val topList =
                        data.dataList.subList(0, if(data.dataList.size < 3) data.dataList.size else 3)
                    headCount = topList.size
                    binding.run {
                        // Empty slots become INVISIBLE rather than GONE, so the header keeps its
                        // layout; with two items only the third row is hidden.
                        listOf(firstAvatarFrame, firstLevelNlv, firstNameExpTv).forEach { v -> v.visibility = if (topList.size >= 1) View.VISIBLE else View.INVISIBLE }
                        listOf(secondAvatarFrame, secondLevelNlv, secondNameExpTv).forEach { v -> v.visibility = if (topList.size >= 2) View.VISIBLE else View.INVISIBLE }
                        listOf(thirdAvatarFrame, threeLevelNlv, threeNameExpTv).forEach { v -> v.visibility = if (topList.size >= 3) View.VISIBLE else View.INVISIBLE }
                        topList.getOrNull(0)?.also {
                            bindUserRow(
                                firstAvatarFrame,
                                firstLevelNlv,
                                firstNameExpTv,
                                it
                            )
                        }
                        topList.getOrNull(1)?.also {
                            bindUserRow(
                                secondAvatarFrame,
                                secondLevelNlv,
                                secondNameExpTv,
                                it
                            )
                        }
                        topList.getOrNull(2)?.also {
                            bindUserRow(
                                thirdAvatarFrame,
                                threeLevelNlv,
                                threeNameExpTv,
                                it
                            )
                        }
                    }
                    // Example: a page of 25 items with totalCount 40 and headCount 3 gives 22 rows
                    // and a total of 37.
                    binding.fansSrv.updateData(
                        data.dataList.subList(headCount, data.dataList.size),
                        data.totalCount - headCount
                    )
                } else {
                    // Later pages pass every item, with the total reduced by the page-one
                    // headCount.
                    binding.fansSrv.updateData(data.dataList, data.totalCount - headCount)
                }
            }
        }

    }

    override fun initView() {
        viewModel.listenMode = mIsListen
        // The "lh" skin gets a dark background on the root, header and list, a blank title, no
        // divider line, shifted top margins and gray column captions.
        if (SkinUtils.getSkinName() == "lh") {
            val bgColor = ColorUtils.string2Int("#0E0E0E")
            binding.run {
                root.setBackgroundColor(bgColor)
                barView.setTitle("")
                lineView.visibility = View.GONE
                firstAvatarFrame.setMargins(top = 85.dp)
                firstNameExpTv.setMargins(top = 12.dp)
                secondNameExpTv.setMargins(top = 10.dp)
                threeNameExpTv.setMargins(top = 10.dp)
                // mutate() stops the tint from reaching other users of the same drawable state.
                svTopRl.background.mutate()
                    .setTint(bgColor)
                fansSrv.setBackgroundColor(bgColor)
                rankTv.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
                userTv.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
                fansTv.setTextColor(UnionColorUtils.getColor(R.color.common_title_gray_color2))
            }
        }
        val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        applyTopMarginsToViews(
            binding.barView
        )
        binding.run {
            barView.mBackIbtn.drawable.mutate().setTint(UnionColorUtils.getColor(R.color.common_white))
            barView.mTitleTv.setTextColor(UnionColorUtils.getColor(R.color.common_white))
            barView.mRightTextView.setTextColor(UnionColorUtils.getColor(R.color.common_white))
            // App bar and header are both pushed down by 45dp plus the status bar height.
            appBarLayout.setMargins(
                top = 45.dp + statusBarHeight
            )
            headerCl.setMargins(
                top = 45.dp + statusBarHeight
            )
            val layoutParams = fansTitleCl.layoutParams
            // Header height depends on the skin: 293dp, 305dp, or 260dp for any other skin.
            // Assigning layoutParams back below makes the view apply the new height.
            layoutParams.height = when (SkinUtils.getSkinName()) {
                "zhishu" -> 293.dp
                "lh" -> 305.dp
                else -> 260.dp
            }
            fansTitleCl.layoutParams = layoutParams
            // Pull-to-refresh resets to page 1, so the observer rebuilds the top section and
            // headCount.
            fansSrv.setOnRefreshListener {
                page = 1
                viewModel.setQueryParams(mNovelId, page)
            }
            fansSrv.run {
                setAdapter(FansListAdapter().apply {
                    highlightTop = SkinUtils.getSkinName() == "lh"
                    setLoadMoreListener {
                        // Storing the adapter's page number makes the observer take the later-page
                        // branch for this result.
                        page = it
                        viewModel.setQueryParams(mNovelId, page)
                    }
                })
            }

        }
    }

    /**
     * Current page, shared by the observer and both listeners; starts at 1.
     */
    private var page = 1
}
