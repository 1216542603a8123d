/*
 * Shows the user's book shelf as a paged list or a three-column grid, with a header card for a
 * single novel, and copies what it has loaded into the local LitePal database. loadShelfPage asks
 * ShelfModel for the header data and one shelf page. The observers set up in afterInitData fill
 * the header and add each page both to the list and to mDataShelf, which holds every page loaded
 * so far. setupList picks the layout and adapter from a stored flag, then fills the new adapter
 * from mDataShelf. EventBus events carrying this fragment's route either reload from page 1 or
 * rebuild the list.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.ShelfListAdapter
import com.dalrevex.modulenovel.ui.adapter.YDShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

@Route(path = "/novel/fragment/shelf")
class ShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * Inflated once with no parent and shared by both adapters; as a View it can sit in only one
     * of them at a time.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.novel_header_shell_layout, null)
    }

    private val viewModel by viewModels<ShelfModel>()

    /**
     * Filter values sent with every shelf query; filterNovels replaces them and reloads.
     */
    private var novelIds: String = ""
    private var categoryId: Int = 0

    /**
     * Built once and reused for every item, with the item and callback set again before each show.
     */
    private val optionDialog by lazy { activity?.let { ShelfOptionDialog(it) } }

    private val shelfGridAdapter by lazy { bindItemListeners(ShelfGridAdapter()) }

    /**
     * The skin is read only on first access, so a later skin change keeps the adapter already
     * built.
     */
    private val shelfNormalAdapter: BaseListAdapter<ShelfItemBean> by lazy {
        if (SkinUtils.getSkinName() == "yd")
            bindItemListeners(YDShelfListAdapter())
        else
            bindItemListeners(ShelfListAdapter())
    }

    /**
     * Every item loaded since the last page-1 request; setupList fills a newly set adapter from
     * it.
     */
    private val mDataShelf = mutableListOf<ShelfItemBean>()
    /**
     * Total from the latest page, lowered by one on each delete so it stays in step with
     * mDataShelf.
     */
    private var shelfTotalCount = 0

    fun filterNovels(novelIds: String, categodyId: Int) {
        this.novelIds = novelIds
        categoryId = categodyId
        loadShelfPage(1)
    }

    override fun afterInitData() {
        super.afterInitData()
        // The header observer is told not to dismiss loading, so it is left to the shelf query
        // result.
        showLoading()
        loadShelfPage(1)
        viewModel.getRefreshResult().observeResult(autoDismissLoading = false) {
            it.getOrNull()?.let { data ->
                val header = NovelHeaderShellLayoutBinding.bind(headerView)
                header.root.setMargins(
                    DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(10),
                    DensityUtils.dpToPx(10)
                )
                header.coverIfv.loadImage(requireContext(), data.data.novel_cover)
                header.titleTv.text = data.data.novel_name
                header.typeTv.text =
                    data.data.novel_author + " · " + data.data.third_type_name + " · " + data.data.novel_wordnumber
                header.infoTv.text = data.data.novel_info
                // is_shelf 0 means not yet shelved; the selected state marks the button as active,
                // and clicks act only while it is selected.
                header.detailsBtn.isSelected = (data.data.is_shelf == 0)
                header.detailsBtn.text = if (data.data.is_shelf == 0) "加入书架" else "已在书架"
                header.detailsBtn.setOnClickListener {
                    //加入书架
                    if (header.detailsBtn.isSelected) {
                        NovelUtils.getService()
                            .addBookshelfNew(data.data.novel_id) {
                                header.detailsBtn.text = "已在书架"
                                // Reloads the shelf from page 1 so the new book appears, without
                                // refreshing the header again; clearing the selection makes later
                                // taps do nothing.
                                loadShelfPage(1,false)
                                header.detailsBtn.isSelected = false
                            }
                    }
                }

                headerView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                        .withInt("mNovelId", data.data.novel_id).navigation()
                }
            }
        }
        // If the adapter is still empty when a query completes and the user is logged in, the
        // shelf stored in the database is read on a background coroutine and shown instead.
        viewModel.getQueryResult().observeResult(onComplete = {
            binding.smartRecyclerView.run {
                isRefreshing = false
                // nothing came back for a logged-in user: fall back to the stored shelf
                if (getAdapter().data.isNullOrEmpty() && MyUtils.isLoggedIn()) {
                    // Set inside the async block and read in onSuccess, after the block has run.
                    var data = listOf<ShelfItemBean>()
                    Coroutine.async {
                        data =
                            NovelRepository.getShelfList()
                    }.onSuccess {
                        binding.smartRecyclerView.updateData(data, data.size, refreshPending)
                    }
                }
            }
        }) {
            it.getOrNull()?.let { data ->
                mDataShelf.addAll(data.data.dataList)
                shelfTotalCount = data.data.totalCount
                binding.smartRecyclerView.updateData(data.data.dataList, data.data.totalCount, refreshPending)
                // The flag makes only the first result after a page-1 request replace the list.
                // For example, requesting page 1 sets it true and that result replaces; page 2
                // then arrives with false and is appended.
                refreshPending = false
                // Copied on the main thread before the coroutine starts, so the write works from a
                // fixed list.
                val shelfSnapshot = (binding.smartRecyclerView.getAdapter() as BaseListAdapter<ShelfItemBean>).data.toList()
                Coroutine.async {
                    // Each time a page arrives, rows with group_id 0 are deleted and the whole
                    // loaded shelf is saved again: first the nested novel lists of items that have
                    // them, then the items themselves.
                    LitePal.deleteAll(ShelfItemBean::class.java, "group_id = ?", "0")
                    shelfSnapshot.let { list ->
                        val d = mutableListOf<ShelfItemBean>()
                        list.forEach {
                            if (!it.novel.isNullOrEmpty()) {
                                d.add(it)
                            }
                        }
                        d.forEach {
                            it.novel?.let { novel -> LitePal.saveAll(novel) }
                        }
                        LitePal.saveAll(list)
                    }
                }
            }
        }
    }

    private var refreshPending = false
    /**
     * Page 1 means a fresh load: it clears the stored pages and marks the next result as a
     * replacement. isRefresh, true by default, also reloads the header. The sort type comes from
     * storage, defaulting to 1.
     */
    private fun loadShelfPage(pageIndex: Int, isRefresh: Boolean = true) {
        isRefresh.yes { viewModel.refresh() }
        if (pageIndex == 1) {
            mDataShelf.clear()
            refreshPending=true
        }
        viewModel.requestQuery(
            StorageUtil.getInt("shelf_sort_type_key",1),
            pageIndex,
            novelIds,
            categoryId
        )
    }

    override fun initData() {
        binding.run {
            setupList()
            smartRecyclerView.setOnRefreshListener { onSwipeRefresh() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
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
        // Only events sent to this route are handled, and only while the fragment is set up and
        // visible: one kind reloads from page 1, the other rebuilds the layout.
        if (event.type == "/novel/fragment/shelf") {
            if (initialized && isVisible) {
                if (event.isUpToData) {
                    loadShelfPage(1)
                } else {
                    setupList()
                }
            }
        }

    }

    private fun setupList() {
        // The same stored flag decides what a cover tap does in bindItemListeners.
        val isGrind = StorageUtil.getBoolean("shelf_is_gride_key", false)
        binding.run {
            // The page the current adapter has reached is read before it is replaced; on first
            // setup this is null and the page index is left as it is.
            val nextPage = (smartRecyclerView.mRecyclerView.adapter as? BaseListAdapter<*>)?.page
            smartRecyclerView.mRecyclerView.layoutManager =
                if (isGrind) GridLayoutManager(activity, 3) else LinearLayoutManager(activity)
            smartRecyclerView.setAdapter(
                if (isGrind) {
                    shelfGridAdapter.apply {
                        // A parent means the header is already attached, so it is taken out of the
                        // other adapter before being added to this one.
                        headerView.parent?.let {
                            shelfNormalAdapter.removeAllHeaderView()
                        }
                        addHeaderView(headerView)
                    }
                } else {
                    shelfNormalAdapter.apply {
                        headerView.parent?.let {
                            shelfGridAdapter.removeAllHeaderView()
                        }
                        addHeaderView(headerView)
                    }
                })
            // A newly set adapter is filled with every page loaded so far, replacing whatever it
            // held, and goes on from the page the previous adapter had reached.
            smartRecyclerView.updateData(mDataShelf, shelfTotalCount, true)
            nextPage?.let { smartRecyclerView.setPageIndex(it) }
        }
    }

    private fun onSwipeRefresh() {
        loadShelfPage(1)
    }

    /**
     * Returns the same adapter so the lazy fields can wrap its construction. Every listener reads
     * this adapter's own data by position.
     */
    private fun <T : BaseListAdapter<ShelfItemBean>> bindItemListeners(adapter: T): T {
        adapter.apply {
            addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.cover_ifv -> {
                        // A cover tap opens the item in grid mode but marks it as a favorite in
                        // list mode.
                        if (StorageUtil.getBoolean("shelf_is_gride_key", false)) {
                            openItem(data[position])
                        } else {
                            NovelUtils.markFavorite(data[position].novel_id)
                        }
                    }
                    R.id.more_ibtn -> {
                        XPopup.Builder(activity)
                            .asCustom(optionDialog.apply {
                                this?.mShelfItemBean = adapter.data[position]
                                this?.optionCallBack = { bean, isDelete ->
                                    when {
                                        isDelete -> {
                                            // A delete also updates mDataShelf and the total, so a
                                            // later setupList fill matches what is shown. Any
                                            // other result puts the returned item, if there is
                                            // one, back in the row and redraws.
                                            mDataShelf.remove(adapter.data[position])
                                            shelfTotalCount--
                                            adapter.removeAt(position)
                                        }
                                        else -> {
                                            if (bean != null) {
                                                adapter.data[position] = bean
                                            }
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            })
                            .show()
                    }
                }
            }
            // Load-more passes a page index above 1, so results are appended rather than replacing
            // the list.
            setLoadMoreListener {
                loadShelfPage(it)
            }
            setOnItemClickListener { _, _, position ->
                openItem(data[position])
            }
        }
        return adapter
    }

    private fun openItem(shelfItemBean: ShelfItemBean) {
        // Group entries open the group screen with the first novel's group_id, or 0 when there is
        // no novel list or it is empty. All other entries open the reader.
        if ("group" == shelfItemBean.coll_type) {
            ARouter.getInstance().build("/novel/activity/activity_group")
                .withString("mTitle", shelfItemBean.group_name)
                .withInt("mCollId", shelfItemBean.coll_id)
                .withInt("mGroupId", shelfItemBean.novel?.getOrNull(0)?.group_id ?: 0)
                .navigation()

        } else {
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", shelfItemBean.novel_id).navigation()
        }
    }
}
