/*
 * Shows a listen-recommendation screen as a pull-to-refresh list. Loading starts with showLoading
 * and a model refresh, and the model's index result is observed. Each successful result is turned
 * into five typed rows that replace the adapter's list. Pull-to-refresh reuses the same model
 * refresh, and both success and error stop the refresh indicator.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.viewmodel.ListenIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelRecommendAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelRecommendAdapter2
import app.model.ItemTypes
import app.model.RecommendNovelItemMultipleBean

/**
 * 听书
 */
@Route(path = "/novel/fragment/recommend_listen")
class ListenIndexFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Scoped to this fragment, so it survives configuration changes while the fragment lives.
     */
    private val model by viewModels<ListenIndexModel>()

    // The "lh" skin uses its own adapter layout
    private val mRecommendListenAdapter: BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder> by lazy {
        // The skin name is read only on first access, so a later skin change keeps the adapter
        // already chosen for this fragment.
        if (SkinUtils.getSkinName() == "lh") {
            NovelRecommendAdapter2(mutableListOf())
        } else {
            NovelRecommendAdapter(mutableListOf())
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        model.refresh()
        // On error only the refresh indicator is cleared, and the rows already shown stay.
        model.getIndexResult().observeKtStateView(
            doOnError = {
                binding.smartRecyclerView.isRefreshing = false
            }) {
                binding.smartRecyclerView.isRefreshing = false
                // A null value leaves the current list untouched.
                it.getOrNull()?.apply {
                    // Insertion order sets row order: the banner comes first, then the title grid,
                    // then the three titled lists.
                    val books = mutableListOf<RecommendNovelItemMultipleBean>()
                    books.add(RecommendNovelItemMultipleBean(data.ft, ItemTypes.typeBanner))
                    books.add(
                        RecommendNovelItemMultipleBean(
                            data.gonggao,
                            ItemTypes.typeTitleGride
                        )
                    )
                    // The third argument attaches a section title string to this row.
                    books.add(
                        RecommendNovelItemMultipleBean(
                            data.zbtj,
                            ItemTypes.typeListZbtj,
                            "\u91cd\u78c5\u63a8\u8350"
                        )
                    )
                    books.add(
                        RecommendNovelItemMultipleBean(
                            data.dtlj,
                            ItemTypes.typeListRadio,
                            "\u7535\u53f0\u529b\u8350"
                        )
                    )
                    books.add(
                        RecommendNovelItemMultipleBean(
                            data.bzqt,
                            ItemTypes.typeListGrde,
                            "\u672c\u5468\u5f3a\u63a8"
                        )
                    )
                    // setList replaces all rows, so every refresh yields exactly five rows instead
                    // of appending.
                    mRecommendListenAdapter.setList(books)
                }
            }
    }

    override fun initData() {
        binding.smartRecyclerView.setOnRefreshListener {
            // Results come back through the observer registered in afterInitData.
            model.refresh()
        }
        binding.smartRecyclerView.mRecyclerView.adapter = mRecommendListenAdapter
    }

}
