/*
 * Shows the listening shelf as a paged, pull-to-refresh list that switches between a three-column
 * grid and a single-column list, with a novel header card above the rows. A stored boolean picks
 * the layout manager and the adapter. Both adapters get the same click, option-dialog and
 * load-more wiring, and every page request goes through fetchShelf to the view model. Two observed
 * results drive the UI: one fills the header card, and the other appends pages to shelfList and to
 * the view. An event bus message either reloads from page 1 or rebuilds the layout.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenerShelfModel
import com.dalrevex.modulenovel.ui.adapter.ListenShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ListenShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDListenShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.ListenShelfBean
import app.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/novel/fragment/listener_shelf")
class ListenerShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    /**
     * A single header view is shared by both adapters, so it has to be detached from one adapter
     * before the other can add it.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_shell_layout, null)
    }
    private val viewModel by viewModels<ListenerShelfModel>()
    /**
     * Created once and reused for every row, so each more-button click overwrites its id and
     * callback before showing it.
     */
    private val optionDialog by lazy {
        activity?.let { ListenShelfOptionDialog(it) }
    }
    private val gridAdapter by lazy {
        ListenShelfGridAdapter().also { handelAdapter(it) }
    }
    /**
     * The skin name is read only on first access, so a later skin change does not swap the list
     * adapter class.
     */
    private val listAdapter by lazy {
        if (SkinUtils.getSkinName() == "yd") {
            YDListenShelfListAdapter().also { handelAdapter(it) }
        } else {
            ListenShelfListAdapter().also { handelAdapter(it) }
        }
    }
    /**
     * Holds every row loaded since the last page-1 request, across adapter switches; fetchShelf
     * clears it when page is 1.
     */
    private val shelfList = mutableListOf<ListenShelfBean>()
    /**
     * Takes the total from the last page result and is decremented locally when the option dialog
     * removes a row.
     */
    private var shelfTotalCount = 0

    private fun setupRecyclerView() {
        val isShowByGride = StorageUtil.getBoolean("listen_shelf_is_gride_key", false)
        // Read before setAdapter replaces the adapter, so paging can carry on from the old
        // adapter's page; it is null on the first call, when no BaseListAdapter is set yet.
        val nextPage = (binding.srv.mRecyclerView.adapter as? BaseListAdapter<*>)?.page
        binding.srv.mRecyclerView.layoutManager = if (isShowByGride) {
            GridLayoutManager(activity, 3)
        } else {
            LinearLayoutManager(activity)
        }
        binding.srv.setAdapter(
            (if (isShowByGride) {
                gridAdapter.also {
                    // A header that still has a parent is attached to the list adapter, so it is
                    // removed there before the grid adapter adds it.
                    if (headerView.parent != null) {
                        listAdapter.removeAllHeaderView()
                    }
                    it.addHeaderView(headerView)
                }
            } else {
                listAdapter.also {
                    // Mirrors the grid branch: the header is taken off the grid adapter first.
                    if (headerView.parent != null) {
                        gridAdapter.removeAllHeaderView()
                    }
                    it.addHeaderView(headerView)
                }
            })
        )
        // shelfList keeps every page loaded so far, so switching between grid and list re-feeds
        // the new adapter without a network fetch; later pages go on from where the previous
        // adapter was.
        binding.srv.updateData(shelfList, shelfTotalCount, true)
        nextPage?.let { binding.srv.setPageIndex(it) }

    }

    /**
     * Each adapter's lazy initializer calls this once, so both adapters get identical listeners;
     * each closure indexes into its own adapter's data by position.
     */
    private fun handelAdapter(adapter: BaseListAdapter<ListenShelfBean>) {
        adapter.addChildClickViewIds(
            R.id.cover_ifv,
            R.id.more_ibtn,
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cover_ifv -> {
                    // The grid flag is read again on each click. In grid mode the cover opens the
                    // item like a row click, and in list mode it calls NovelUtils.removeNovel with
                    // the item's listenId.
                    if (StorageUtil.getBoolean(
                            "listen_shelf_is_gride_key", false
                        )
                    ) {
                        openShelfItem(adapter.data[position])
                    } else {
                        NovelUtils.removeNovel(adapter.data[position].listenId)
                    }
                }

                R.id.more_ibtn -> {
                    XPopup.Builder(activity)
                        .asCustom(
                            optionDialog?.apply {
                                // Set on every open because the dialog instance is shared between
                                // rows and adapters.
                                mListenId = adapter.data[position].listenId
                                optionCallBack = {
                                    it.yes {
                                        // The bean is captured before removeAt so the same object
                                        // can be removed from shelfList. The position is the one
                                        // from the original click.
                                        val removed = adapter.data[position]
                                        adapter.removeAt(position)
                                        shelfList.remove(removed)
                                        shelfTotalCount--
                                    }.otherwise {
                                        // Reloads page 1 without calling viewModel.refresh.
                                        fetchShelf(1, false)
                                    }
                                }
                            }
                        )
                        .show()
                }
            }
        }

        adapter.setLoadMoreListener { page ->
            fetchShelf(page)
        }

        adapter.setOnItemClickListener { _, _, position ->
            openShelfItem(adapter.data[position])
        }

    }

    /**
     * Items of type "group" open the group screen with their title and id as mGroupId; every other
     * type opens the play screen with listenId. For example, type "group" with id 7 navigates with
     * mGroupId 7.
     */
    private fun openShelfItem(item: ListenShelfBean) {
        if ("group" == item.type) {
            ARouter.getInstance().build("/novel/activity/activity_listen_group")
                .withString("mTitle", item.title)
                .withInt("mGroupId", item.id)
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/activity_listen_play")
                .withInt("mListenId", item.listenId)
                .navigation()
        }
    }

    /**
     * isReload defaults to true and calls viewModel.refresh first. For page 1, shelfList is
     * emptied and mReload is set before the request, so the result replaces the shown rows. Rows
     * come back through the getShelfListResult observer.
     */
    private fun fetchShelf(page: Int, isReload: Boolean = true) {
        if (isReload) {
            viewModel.refresh()
        }
        if (page == 1) {
            shelfList.clear()
            binding.srv.mReload = true
        }
        // the stored sort type 1 sorts by last episode time, 2 by the time last listened to
        viewModel.setSortParams(if (StorageUtil.getInt("listen_shelf_sort_type_key", 1) == 1) "last_episode_time" else "read_episode_time", page)
    }

    override fun afterInitData() {
        super.afterInitData()
        // The first page is requested before the two observers are attached below.
        fetchShelf(1)
        viewModel.getShelfItemResult().observeKt { result ->
                result.getOrNull()?.let {
                    // The header is rebound on each result and given a 10 dp margin on every side.
                    val headerBinding = NovelHeaderShellLayoutBinding.bind(headerView)
                    headerBinding.root.setMargins(
                        DensityUtils.dp2px(10),
                        DensityUtils.dp2px(10),
                        DensityUtils.dp2px(10),
                        DensityUtils.dp2px(10)
                    )
                    headerBinding.coverIfv.loadImage(requireContext(), it.data.novel_cover)
                    headerBinding.titleTv.text = it.data.novel_name
                    headerBinding.typeTv.text =
                        "${it.data.novel_author} · ${it.data.third_type_name} · ${it.data.novel_wordnumber}"
                    headerBinding.infoTv.text = it.data.novel_info
                    // The selected state doubles as the flag the click handler checks. With
                    // is_shelf 0 the button is selected and shows the first label; after a
                    // successful add it shows the second label and is deselected, so later clicks
                    // do nothing.
                    headerBinding.detailsBtn.isSelected = it.data.is_shelf == 0
                    headerBinding.detailsBtn.text = if (it.data.is_shelf == 0) {
                        "加入书架"
                    } else {
                        "已在书架"
                    }
                    headerBinding.detailsBtn.setOnClickListener { _ ->
                        if (headerBinding.detailsBtn.isSelected) {
                            NovelUtils.getService().addBookshelfNew(it.data.novel_id, {
                                headerBinding.detailsBtn.text = "已在书架"
                                // Reloads the shelf from page 1 without a view model refresh, so
                                // the newly added novel can appear.
                                fetchShelf(1, false)
                                headerBinding.detailsBtn.isSelected = false
                            })
                        }
                    }
                    headerView.setOnClickListener { _ ->
                        ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                            .withInt("mNovelId", it.data.novel_id)
                            .navigation()
                    }
                }
            }
        // On error only the refresh indicator is stopped. On success the page's rows are appended
        // to shelfList, and only that page is passed to the view together with the total.
        viewModel.getShelfListResult().observeKt(doOnError = {
                binding.srv.setRefreshing(false)
            }) { result ->
                result.getOrNull()?.let { page ->
                    shelfList.addAll(page.data.dataList)
                    shelfTotalCount = page.data.totalCount
                    binding.srv.updateData(
                        page.data.dataList,
                        page.data.totalCount
                    )
                }
            }
    }

    override fun initData() {
        setupRecyclerView()
        // Pull-to-refresh always restarts from page 1.
        binding.srv.setOnRefreshListener {
            fetchShelf(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps a second onCreate on the same instance from registering it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only events whose type equals this fragment's route path are handled, and only once
        // initialized and visible. isUpToData true reloads page 1; false rebuilds the layout and
        // adapter from the stored grid flag while keeping the loaded rows.
        if (event.type == "/novel/fragment/listener_shelf" && initialized && isVisible) {
            if (event.isUpToData) {
                fetchShelf(1)
            } else {
                setupRecyclerView()
            }
        }
    }
}
