/*
 * Lists the paid, not yet subscribed episodes of the item given by mListenId and subscribes to the
 * ones the user checks in one request. Calling setEpisodeParams on episodeModel starts a load, and
 * episodesResult fills the list. Checkbox clicks and the select-all toggle both total the selected
 * prices into the price label. A successful titleResult reloads the list, resets the price and
 * posts a bus event.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.CheckBox
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenEpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenSubListAdapter
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import app.model.EpisodeBean
import app.util.Success
import app.util.hasText
import util.twoDecimal
import app.util.withForegroundColor

@Route(path = "/novel/activity/activity_listen_customize_sub")
class ListenCustomizeSubActivity :
        BaseBindingActivity<NovelActivityCustomizeSubBinding>() {

    /**
     * Injected by ARouter. It stays 0 if absent, and every episode and subscription request here
     * is keyed by it.
     */
    @JvmField
    @Autowired
    var mListenId: Int = 0
    private val episodeModel by viewModels<ListenEpisodeModel>()
    private val adapter by lazy {
        ListenSubListAdapter().apply {
            // The checkbox id must be registered here, or its clicks never reach the listener
            // below.
            addChildClickViewIds(R.id.checkbox)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.checkbox -> {
                        // Stores the checkbox's new state on the item, so the totals and the
                        // subscribe button read it from the data.
                        data[position] = getItem(position).apply {
                            selected = (view as CheckBox).isChecked
                        }
                        // The whole selection is summed again, not adjusted by the clicked item;
                        // prices 1.5 and 2.0 selected give 3.5. The balance falls back to an empty
                        // string when there is no user info.
                        var price = 0.00
                        data.filter { it.selected }.forEach {
                            price += it.price
                        }
                        updatePrice(price.twoDecimal, MyUtils.getUserInfo()?.userGold2 ?: "")
                    }
                }
            }
        }
    }


    override fun initEarly() {
        super.initEarly()
        showLoading()
        episodeModel.setEpisodeParams(mListenId)
        observeDataWithStateView(episodeModel.episodesResult, true, onError = {
            binding.srv.isRefreshing = false
        }) { result ->
            result.getOrNull()?.let {
                // Flattens every group's episode_list into one list.
                val mData = ArrayList<EpisodeBean>()
                // only paid episodes that are not subscribed yet
                it.data.data.forEach { d ->
                    mData.addAll(d.episode_list.filter { episode -> episode.isPay && !episode.isSubscribe })
                }

                binding.srv.updateData(mData, mData.size)
            }
        }
        // On success the old selection is gone, so the list is requested again and the price is
        // reset to 0.00.
        episodeModel.titleResult.observeKt { result ->
            result.getOrNull()?.let {
                "订阅成功".showToast()
                binding.srv.mReload = true
                episodeModel.setEpisodeParams(mListenId)
                updatePrice("0.00", MyUtils.getUserInfo()?.userGold2 ?: "")
                LiveEventBus.get<Boolean>("reload_listen_details").post(true)
            }
        }
    }

    override fun initView() {
        binding.apply {
            barView.rightText = "全选"
            barView.setOnRightTextViewClickListener {
                adapter.data.forEach {
                    // The label is read before it flips. While it shows the select-all text, every
                    // item becomes selected; otherwise all are cleared.
                    it.selected = barView.mRightTextView.text == "全选"
                }
                barView.rightText = when (barView.mRightTextView.text) {
                    "全选" -> "全不选"
                    else -> "全选"
                }
                // Items were changed without adapter calls, so the whole list is redrawn.
                adapter.notifyDataSetChanged()

                var price = 0.00
                adapter.data.filter { it.selected }.forEach {
                    price += it.price
                }
                updatePrice(price.twoDecimal, MyUtils.getUserInfo()?.userGold2 ?: "")

            }
            srv.apply {
                setOnRefreshListener {
                    episodeModel.setEpisodeParams(mListenId)
                }
                setAdapter(adapter)
            }

            // Shows a zero total until something is selected.
            updatePrice("0.00", MyUtils.getUserInfo()?.userGold2 ?: "")


            toSubTv.setOnClickListener {
                // ids of the selected episodes, separated by commas
                val items = adapter.data.filter {
                    it.selected
                }.map { a -> a.id }.toString().replace("[", "").replace("]", "")
                val subscribeExt = if (items.hasText()) {
                    showLoading()
                    episodeModel.setTitleParams(mListenId, items)
                    Success(Unit)
                } else {
                    Otherwise
                }
                when (subscribeExt) {
                    is Otherwise -> "未选择任何剧集".showToast()
                    is Success -> subscribeExt.data
                }

            }
        }
    }

    private fun updatePrice(
            priceNum: String,
            bStr: String
    ) {
        // The highlight offsets below depend on the price following a two-character prefix and the
        // balance preceding a two-character suffix.
        val text = "实付${priceNum}书币\n余额${bStr}书币"

        // For example, price "3.50" and balance "100" make a 16-character text, so the ranges are
        // 2..6 and 11..14.
        binding.goldTv.text = text.withForegroundColor(
                2..(2 + priceNum.length),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
                .withForegroundColor(
                        (text.length - 2 - bStr.length)..(text.length - 2),
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )

    }

}
