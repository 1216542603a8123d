/*
 * Shows a user's achievements in a three-column grid, with a header line giving the total, and
 * tapping an item opens a detail popup. newInstance puts userId into the arguments, and lazyInt
 * reads it back on first use. fetchPage shows loading and passes userId and page to the view
 * model. The achievementsResult observer, registered in initData, writes the header text and hands
 * each page to the adapter.
 */
package com.dalrevex.modulemy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.lazyInt
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyItemAchievementHeaderLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.AchievementModel
import com.dalrevex.modulemy.ui.adapter.AchievementAdapter
import com.dalrevex.modulemy.ui.dialog.AchievementDialog

class UserAchievementFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {

    val userId by lazyInt("userId")
    private val viewModel: AchievementModel by viewModels()

    /**
     * A single dialog instance is reused for every tap, which isDestroyOnDismiss(false) permits.
     */
    private val dialog by lazy {
        AchievementDialog(requireActivity())
    }
    /**
     * The header is inflated once without a parent, and each result rebinds this same view to set
     * its text.
     */
    private val mHeader: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.my_item_achievement_header_layout, null)
    }
    private val adapter: AchievementAdapter by lazy {
        AchievementAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(dialog.apply {
                        mHonorItemBean = bean
                    })
                    .show()
            }
            setLoadMoreListener {
                fetchPage(it)
            }
        }
    }

    companion object {
        fun newInstance(userId: Int): UserAchievementFragment {
            val args = Bundle()
            args.putInt("userId", userId)
            val fragment = UserAchievementFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Loading is shown for every page, including load-more pages.
     */
    private fun fetchPage(page: Int) {
        showLoading()
        viewModel.setLevelArgs(userId, page)
    }

    override fun afterInitData() {
        super.afterInitData()
        fetchPage(1)
    }

    override fun initData() {
        binding.run {
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.adapter = adapter
            adapter.addHeaderView(mHeader)
        }
        viewModel.achievementsResult.observeResult {
            it.getOrNull()?.let {
                MyItemAchievementHeaderLayoutBinding.bind(mHeader).root.text =
                    "· 共获得" + it.data.totalCount + "个成就图鉴 ·"
                adapter.setListPageData(it.data.dataList, it.data.totalCount)

            }
        }
    }
}
