/*
 * Shows a user's fan achievement labels as a paged list, under a one-row header that states the
 * total count. Every page request goes through loadPage to the view model. Results come back
 * through labelResult, which updates the header text and feeds the adapter. The adapter's
 * loadMoreAction calls loadPage again for later pages, and afterInitData asks for page 1. Tapping
 * an item opens a shared dialog for that label, and tapping its cover passes the label's novelId
 * to NovelUtils.markFavorite.
 */
package com.dalrevex.modulemy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.FanLabelBean
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.lazyInt
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyItemAchievementHeaderLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.FanLabelModel
import com.dalrevex.modulemy.ui.adapter.FanLabelAdapter
import com.dalrevex.modulemy.ui.dialog.FanLabelDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 展示指定用户的粉丝成就图鉴列表
 */
internal class UserFanLabelFragment :
    BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    companion object {
        /**
         * Stores the user id under the "userId" argument key, which is the key the userId delegate
         * reads back.
         */
        fun newInstance(userId: Int) = UserFanLabelFragment().apply {
            arguments = Bundle().apply {
                putInt("userId", userId)
            }
        }
    }

    val userId by lazyInt("userId")
    private val viewModel by viewModels<FanLabelModel>()
    /**
     * One dialog instance is reused for every tapped item; only its fanLabelBean is swapped before
     * each show.
     */
    private val dialog by lazy {
        FanLabelDialog(requireActivity())
    }
    /**
     * The header is inflated without a parent because the header adapter adopts it as its only
     * row, and it is bound again on each result to rewrite its text.
     */
    private val headerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.my_item_achievement_header_layout, null)
    }
    private val adapter by lazy {
        FanLabelAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as FanLabelBean? ?: return@setOnItemClickListener

                // isDestroyOnDismiss(false) keeps the shared dialog usable for the next tap
                // instead of tearing it down on dismiss.
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(dialog.apply {
                        fanLabelBean = data
                    })
                    .show()
            }
            addOnItemChildClickListener(R.id.iv_cover) { adapter, view, position ->
                val data = adapter.getItem(position) as FanLabelBean? ?: return@addOnItemChildClickListener

                NovelUtils.markFavorite(data.novelId)
            }
            // The adapter calls this with the page it wants next, so paging reuses the same
            // loading path as the first page.
            loadMoreAction = { page ->
                loadPage(page)
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        loadPage(1)
    }

    override fun initData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UserFanLabelFragment.context)
            // A fixed one-item adapter sits in front of the label adapter, so the header scrolls
            // with the rows; its bind is empty because the text is set directly from results.
            adapter = ConcatAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(headerView) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

                override fun getItemCount() = 1
            }, this@UserFanLabelFragment.adapter.getConcatAdapter())
        }
        observeResult(viewModel.labelResult) {
            // Failed results are skipped, leaving the header and list unchanged.
            it.getOrNull()?.run {
                MyItemAchievementHeaderLayoutBinding.bind(headerView).root.text =
                    "· 共获得${this.data.totalCount}个成就图鉴 ·"
                adapter.setPageData(
                    this.data.dataList,
                    page = this.data.currentPageIndex,
                    lastPage = this.data.lastPage ?: 1,
                    StateView.State.DEFAULT
                )
            }
        }
    }

    private fun loadPage(page: Int) {
        // The loading state is shown first; the page then arrives asynchronously through
        // labelResult.
        showLoading()
        viewModel.setLabelArgs(userId, page)
    }

}
