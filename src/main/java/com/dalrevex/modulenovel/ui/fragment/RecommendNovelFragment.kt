/*
 * Builds a refreshable novel recommendation feed for one sex. On first show and on pull-to-refresh
 * it asks the view model for the index source, turns each section into a typed list item, replaces
 * the adapter's list, then requests hot-sale ranking data. That ranking becomes a rank block at
 * position 4. Tab switches inside the adapter run one of four ranking queries, and each result
 * overwrites that block. The "change" button reloads only the last, "like" item. A skin name of
 * "lh" selects a different adapter and different item types for some sections.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelRecommendAdapter3
import com.dalrevex.modulenovel.ui.adapter.RecommendAdapter
import app.model.ItemTypes
import app.model.IndexData
import app.model.RecommendNovelItemMultipleBean

@Route(path = "/novel/fragment/recommend_novel")
class RecommendNovelFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mSex = SEX_MALE

    private val viewModel: NovelIndexModel by viewModels()

    /**
     * Built lazily on first use in initData, so the skin check and the copy of mSex into the
     * adapter's sex happen once; later changes to mSex do not reach the adapter.
     */
    private val adapter by lazy {
        val temp: BaseMultiItemQuickAdapter<RecommendNovelItemMultipleBean, BaseViewHolder>
        if (SkinUtils.getSkinName() == "lh") {
            temp = NovelRecommendAdapter3(mutableListOf())
            temp.apply {
                sex = mSex
                // The "lh" adapter reports the clicked tab id together with a path, which is
                // forwarded to every query; ids not listed here are ignored.
                typeChangeListener = { id: Int, path: String? ->
                    when (id) {
                        R.id.hot_rbtn -> viewModel.setHotSaleQuery(sex, path, 1, 8)
                        R.id.month_rbtn -> viewModel.setMonthTicketQuery(sex, path, "", "", 1, 8)
                        R.id.reward_rbtn ->
                            viewModel.setRewardQuery(sex, 0, 1, 8, path)

                        R.id.update_rbtn ->
                            viewModel.setUpdateQuery(sex, 0, 1, 8, path)
                    }
                }
            }
        } else {
            temp = RecommendAdapter(mutableListOf())
            temp.apply {
                sex = mSex
                // The other adapter gives only the tab id, so hot-sale and month queries get a
                // null path and reward and update queries are called without one.
                onPageSelected = { id ->
                    when (id) {
                        R.id.hot_rbtn -> viewModel.setHotSaleQuery(sex, null, 1, 8)
                        R.id.month_rbtn -> viewModel.setMonthTicketQuery(sex, null, "", "", 1, 8)
                        R.id.reward_rbtn -> viewModel.setRewardQuery(sex, 0, 1, 8)
                        R.id.update_rbtn -> viewModel.setUpdateQuery(sex, 0, 1, 8)
                    }
                }
            }
        }
        temp
    }

    override fun initData() {
        binding.smartRecyclerView.mRecyclerView.apply {
            // The qualified this is required because inside apply a bare adapter would resolve to
            // the RecyclerView's own adapter property.
            adapter = this@RecommendNovelFragment.adapter
        }

        // A refresh reloads the whole source; the spinner is cleared in both the success and the
        // error callback below.
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.setSourceType(mSex)
        }

        // Only change_tv is handled; clicks on other child views do nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.change_tv -> viewModel.setLikeChangeQuery(mSex)
            }
        }

    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        // casting runs the same loading-and-request pair again as a retry.
        viewModel.setSourceType(mSex)
        viewModel.sourceResult
            .observeKtStateView(
                casting = {
                    showLoading()
                    viewModel.setSourceType(mSex)
                }, doOnError = {
                    binding.smartRecyclerView.isRefreshing = false
                }) { data ->
                binding.smartRecyclerView.isRefreshing = false
                // If the payload is null the list stays unchanged, and only the refresh spinner
                // stops.
                data.getOrNull()?.data?.let {
                    // Order matters to the index-based updates below: banner 0, title 1, carousel
                    // 2, horizontal 3, then bzqt at 4 until the rank block is inserted in front of
                    // it, and like always last.
                    val data = buildList {
                        add(RecommendNovelItemMultipleBean(it.lunbo, ItemTypes.typeBanner))
                        add(RecommendNovelItemMultipleBean(it.gonggao, ItemTypes.typeTitleGride))
                        // Only SEX_FEMALE uses zbtj; every other value, male included, uses rdtj.
                        if (mSex == SEX_FEMALE)
                            add(RecommendNovelItemMultipleBean(it.zbtj, ItemTypes.typeRecCarousel))
                        else add(
                            RecommendNovelItemMultipleBean(
                                it.rdtj,
                                ItemTypes.typeRecCarousel
                            )
                        )
                        add(RecommendNovelItemMultipleBean(it.zblj, ItemTypes.typeRecHorizontal))
                        if (SkinUtils.getSkinName() == "lh")
                            add(RecommendNovelItemMultipleBean(it.bzqt, ItemTypes.typeRecWeek))
                        else add(RecommendNovelItemMultipleBean(it.bzqt, ItemTypes.typeRecList))
                        if (SkinUtils.getSkinName() == "lh")
                            add(
                                RecommendNovelItemMultipleBean(
                                    it.fhjx,
                                    ItemTypes.typeRecFhJx
                                )
                            )
                        else add(
                            RecommendNovelItemMultipleBean(
                                it.fhjx,
                                ItemTypes.typeRecCarousel
                            )
                        )
                        add(RecommendNovelItemMultipleBean(it.last_special, ItemTypes.typeRecTopic))
                        // One item per fltj entry, so the list length and the position of later
                        // items vary with the data.
                        for (item: IndexData in it.fltj) {
                            add(RecommendNovelItemMultipleBean(item, ItemTypes.typeRecList))
                        }
                        // The typeRecPre item carries a placeholder object and no data.
                        add(RecommendNovelItemMultipleBean(Any(), ItemTypes.typeRecPre))
                        add(RecommendNovelItemMultipleBean(it.like, ItemTypes.typeRecLike))
                    }
                    adapter.setList(data)
                    // Requested only after setList, so the rank insertion below always lands in
                    // the fresh list.
                    viewModel.setHotSaleQuery(mSex, "", 1, 8)
                }
            }

        // The rank block sits at position 4: inserted on first load, replaced afterwards
        viewModel.hotSaleResult.observeResult(false) {
            it.getOrNull()?.data?.let {
                // After a refresh, setList has removed the old rank block, so position 4 is no
                // longer typeRecRank and a new block is inserted; with only 3 items it is appended
                // at index 3.
                if (ItemTypes.typeRecRank != adapter.getItemViewType(4))
                    adapter.addData(
                        if (adapter.data.size < 4) adapter.data.size else 4,
                        RecommendNovelItemMultipleBean(it.dataList, ItemTypes.typeRecRank)
                    )
                else adapter.setData(
                    4,
                    RecommendNovelItemMultipleBean(it.dataList, ItemTypes.typeRecRank)
                )
            }
        }

        // This observer and the two below overwrite position 4 and rely on the hot-sale observer
        // having already placed the rank block there.
        viewModel.monthTicketResult.observeResult {
            it.getOrNull()?.data?.let {
                adapter.setData(
                    4,
                    RecommendNovelItemMultipleBean(it.dataList, ItemTypes.typeRecRank)
                )
            }
        }
        viewModel.rewardResult.observeResult {
            it.getOrNull()?.data?.let {
                adapter.setData(
                    4,
                    RecommendNovelItemMultipleBean(it.dataList, ItemTypes.typeRecRank)
                )
            }
        }
        viewModel.updateResult.observeResult {
            it.getOrNull()?.data?.let {
                adapter.setData(
                    4,
                    RecommendNovelItemMultipleBean(it.dataList, ItemTypes.typeRecRank)
                )
            }
        }

        // Replaces the last item, which the list built above always ends with the like section;
        // here the whole payload's data goes in, not a dataList.
        viewModel.likeChangeResult.observeResult {
            it.getOrNull()?.let {
                adapter.setData(
                    adapter.data.size - 1,
                    RecommendNovelItemMultipleBean(it.data, ItemTypes.typeRecLike)
                )
            }
        }

    }

    /**
     * Values for mSex; only SEX_FEMALE is compared, in the carousel choice.
     */
    companion object {

        const val SEX_MALE = 1

        const val SEX_FEMALE = 2

    }
}
