/*
 * Shows one listen item's episodes as collapsible sticky sections, and sends a tapped episode to
 * the player. afterInitData requests the episodes for mListenId. Its observer rebuilds the
 * adapter's sections on each result, picks which section is expanded and scrolls to mEpisodeId.
 * initData wires pull-to-refresh to repeat that request, sets up the section layout and click
 * callback, and opens the subscribe dialog. The loaded sections are kept in episodes so
 * reverseEpisodes can rebuild the adapter without a new request.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenEpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenEpisodeSectionAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenAllSubscribeDialog
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.network.ApiResponse
import app.model.EpisodeBean
import app.model.ListenEpisodePageList
import app.util.Success

@Route(path = "/novel/fragment/listen_episode_list")
class ListenEpisodeListFragment : BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {
    /**
     * ARouter Autowired target for the route extra of the same name, and the listen id used for
     * every episode request, player launch and subscribe dialog.
     */
    @Autowired
    @JvmField
    var mListenId = 0

    /**
     * Target episode from the route; 0 means none. It drives the preselection, which section is
     * expanded, the delayed scroll and the dialog's current episode.
     */
    @Autowired
    @JvmField
    var mEpisodeId = 0

    private val viewModel by viewModels<ListenEpisodeModel>()

    /**
     * Null until the first result arrives. It is replaced on every result, and reverseEpisodes
     * reorders it in place.
     */
    private var episodes: MutableList<ListenEpisodeBean>? = null

    var reversed = true

    /**
     * Set from is_notrace on each result and by the dialog callback, then handed back to the
     * dialog each time it opens.
     */
    var wuHenSub = false

    private val subscribeDialog by lazy {
        activity?.let {
            ListenAllSubscribeDialog(it)
        }
    }

    /**
     * The selected id is set only once, when the adapter is first created, so later changes to
     * mEpisodeId do not update it.
     */
    private val adapter by lazy {
        ListenEpisodeSectionAdapter().apply {
            selectedId = mEpisodeId
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        // The observer below handles the response. On error it only stops the refresh spinner and
        // leaves the current sections.
        viewModel.setEpisodeParams(mListenId)
        viewModel.episodesResult.observeKtStateView(
            doOnError = {
                binding.pullRefreshLayout.finishRefresh()
            }) { result: Result<ApiResponse<ListenEpisodePageList<ListenEpisodeBean>>> ->
                val b = result.getOrNull()
                if (b != null) {
                    binding.chapterCountTv.text = "共${b.data.episode_num}集"
                    binding.pullRefreshLayout.finishRefresh()

                    val list = mutableListOf<QMUISection<ListenEpisodeBean, EpisodeBean>>()
                    // This copies the section list, but the sections themselves are the response's
                    // objects, so reverseEpisodes mutates them.
                    episodes = b.data.data.toMutableList()
                    wuHenSub = b.data.is_notrace

                    // If several sections contain the target id, each is expanded and this ends as
                    // the match from the last of them.
                    var scrollChapter: EpisodeBean? = null
                    b.data.data.forEachIndexed { index, l ->
                        val chapters = ArrayList<EpisodeBean>().apply {
                            addAll(l.episode_list)
                        }
                        // Without a target episode only the first section is expanded;
                        // otherwise the section containing the target episode is expanded
                        val folded = if (mEpisodeId == 0) {
                            index != 0
                        } else {
                            val scrollChapterTmp = l.episode_list.filter { chapter ->
                                chapter.id == mEpisodeId
                            }
                            // Found yields Otherwise, which unfolds the section and records the
                            // first match. Not found yields Success(true), so the section stays
                            // folded.
                            val ext = if (scrollChapterTmp.isEmpty()) Success(true) else Otherwise
                            when (ext) {
                                is Otherwise -> {
                                    scrollChapter = scrollChapterTmp[0]
                                    false
                                }
                                is Success<*> -> ext.data as Boolean
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        list += QMUISection(l, chapters, folded)
                    }
                    adapter.setData(list)
                    if (mEpisodeId != 0 && scrollChapter != null) {
                        // The scroll runs 300 ms after setData rather than at once. The !! is
                        // needed because a captured var cannot be smart-cast inside the lambda.
                        binding.sectionLayout.postDelayed({
                            adapter.scrollToSectionItem(null, scrollChapter!!, true)
                        }, 300)
                    }
                }
            }
    }

    override fun initData() {
        binding.pullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onRefresh() {
                // It repeats the initial request. The observer in afterInitData rebuilds the
                // sections and calls finishRefresh on success or error.
                viewModel.setEpisodeParams(mListenId)
            }

            override fun onMoveTarget(percent: Int) {
            }

            override fun onMoveRefreshView(distance: Int) {
            }
        })
        binding.sectionLayout.setLayoutManager(LinearLayoutManager(context))
        // The scroll bar is attached to the sticky section layout with fade in/out turned off, so
        // it stays visible.
        QMUIRVDraggableScrollBar(0, 0, 0).apply {
            setEnableScrollBarFadeInOut(false)
        }.attachToStickSectionLayout(binding.sectionLayout)
        binding.sectionLayout.setAdapter(adapter.apply {
            setCallback(object : QMUIStickySectionAdapter.Callback<ListenEpisodeBean, EpisodeBean> {
                override fun loadMore(section: QMUISection<ListenEpisodeBean, EpisodeBean>?, isChecked: Boolean) {
                    // 没有做什么
                }

                override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                    // View type 0 is handed to toggleFold. Every other type is treated as an episode and
                    // opens the player.
                    when (this@ListenEpisodeListFragment.adapter.getItemViewType(position)) {
                        // A sticky header's holder is not at its list position, so the callback's
                        // position is used there. Other rows use the holder's adapterPosition.
                        0 -> toggleFold(if (holder.isForStickyHeader) position else holder.adapterPosition, false)
                        else -> {
                            val chapter =
                                this@ListenEpisodeListFragment.adapter.getSectionItem(holder.bindingAdapterPosition)
                            // A null section item still navigates, with episode id 0.
                            val id = chapter?.id ?: 0
                            ARouter.getInstance()
                                .build("/novel/activity/activity_listen_play")
                                .withInt("mListenId", mListenId)
                                .withInt("mEpisodeId", id)
                                .navigation()
                            // The host activity is closed after navigation, so the player replaces
                            // this screen rather than stacking on top of it.
                            activity?.finish()
                        }
                    }
                }

                override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) = true
            })
        })
        binding.allSubBtn.setOnClickListener {
            XPopup.Builder(activity)
                .asCustom(subscribeDialog?.apply {
                    this.mListenId = this@ListenEpisodeListFragment.mListenId
                    this.mIsWuHenSub = this@ListenEpisodeListFragment.wuHenSub
                    this.mCurrentEpisodeId = this@ListenEpisodeListFragment.mEpisodeId
                    // When the dialog reports a new state, the flag is stored and a reload is
                    // broadcast on the reload_listen_details channel.
                    this.mWuHenSubCallBack = {
                        this@ListenEpisodeListFragment.wuHenSub = it

                        LiveEventBus.get<Boolean>("reload_listen_details").post(true)
                    }
                })
                .show()
        }
    }

    fun reverseEpisodes() {
        // 切换正序与倒序
        reversed = !reversed
        // This flips the section order, and the loop below reverses each section's episode_list in
        // place. Calling it twice restores the original order. Before any result, only the flag
        // flips and the adapter gets an empty list.
        episodes?.reverse()
        val list = mutableListOf<QMUISection<ListenEpisodeBean, EpisodeBean>>()
        episodes?.forEach {
            (it.episode_list as MutableList<EpisodeBean>).reverse()

            val chapters = ArrayList<EpisodeBean>().apply {
                addAll(it.episode_list)
            }
            // Every rebuilt section is folded, so the expansion chosen in afterInitData is not
            // kept after a reverse.
            list += QMUISection<ListenEpisodeBean, EpisodeBean>(it, chapters, true)
        }
        adapter.setData(list)
    }
}
