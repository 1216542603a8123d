/*
 * Shows the user's bookshelf as a paged, pull-to-refresh list or a three-column grid, with a
 * recommended-novel header above the items. loadShelfPage asks ShelfModel for a page using the
 * stored sort type and the current filter. The query observer appends each page to shelfItems and
 * the recycler view, then rewrites the local LitePal copy in the background. If a query fails
 * while nothing is shown, logged-in users see that local copy instead. shelfItems and
 * shelfTotalCount let setupRecyclerView swap between the list and grid adapters without
 * refetching, and menu choices persist settings in StorageUtil before posting an UpToDataEvent
 * that onMessageEvent turns into a reload or a layout rebuild.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.enums.PopupAnimation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutLhBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.LHShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.LHShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ShelfFilterdialog
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import skin.support.widget.SkinCompatTextView
import app.util.DensityUtils
import util.isExpired
import app.util.withForegroundColor

@Route(path = "/novel/fragment/shelf_lh")
class LHShelfFragment : BaseBindingFragment<NovelFragmentShelfLhBinding>() {
    /**
     * One header view is shared by both adapters, and it can sit in only one parent at a time, so
     * setupRecyclerView detaches it from the other adapter before adding it.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_shell_layout_lh, null)
    }
    private val shelfModel: ShelfModel by viewModels()
    /**
     * Built once on first use and reused; showShelfMenu supplies fresh content each time, and
     * every menu item dismisses it after acting.
     */
    private val sortPopup by lazy {
        QMUIPopups.popup(context)
            .animStyle(3)
            .preferredDirection(1)
            .dimAmount(0.3f)
            .radius(DensityUtils.dp2px(4))
            .arrowSize(
                DensityUtils.dp2px(15),
                DensityUtils.dp2px(8)
            )
            .edgeProtection(DensityUtils.dp2px(5))
            .skinManager(
                QMUISkinManager.defaultInstance(
                    context
                )
            )
    }
    private val filterDialog by lazy {
        context?.let {
            ShelfFilterdialog(it).apply {
                // The label shows a count only when isFiltered is 1. The brackets are stripped
                // from the selection's toString, so a selection printed as [3, 7] is applied as
                // "3, 7".
                novelIdsSelected = { novelIdsSelected, isFiltered ->
                    this@LHShelfFragment.binding.filterTv.text = "筛选".plus(if (isFiltered == 1) "(${novelIdsSelected.size})" else "")
                    applyFilter(
                        novelIdsSelected.toString()
                            .replace("[", "")
                            .replace("]", ""),
                        isFiltered
                    )
                }
            }
        }
    }
    /**
     * A single dialog instance serves every row; attachAdapter overwrites its item and callback on
     * each tap.
     */
    private val optionDialog: ShelfOptionDialog? by lazy {
        activity?.let {
            ShelfOptionDialog(it)
        }
    }
    /**
     * The footer is an "add" tile that opens the main activity with mIndex 1; the grid tile is
     * 95×127 dp.
     */
    private val gridAdapter by lazy {
        val adapter = LHShelfGridAdapter()
        adapter.attachAdapter()
        adapter.footerViewAsFlow = true
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.novel_shelf_add_footview, null)
        if (view is TextView) {
            // Index 1 is the top compound drawable, which the layout is expected to supply. mutate
            // keeps the tint from reaching other users of the same drawable.
            view.compoundDrawables[1].mutate()
                .setTint(
                    ColorUtils.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_gray_color
                    )
                )
            // A view inflated with a null root has no layout params until a parent attaches it, so
            // it is added before its margins and size are edited below.
            adapter.addFooterView(view)
            view.setMargins(
                left = DensityUtils.dp2px(15),
                top = DensityUtils.dp2px(10),
                bottom = DensityUtils.dp2px(5)
            )
            view.setPadding(0, DensityUtils.dp2px(40), 0, 0)
            val layoutParams = view.layoutParams
            layoutParams.width = DensityUtils.dp2px(95)
            layoutParams.height = DensityUtils.dp2px(127)
            view.layoutParams = layoutParams
            view.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/activity/main")
                    .withInt("mIndex", 1)
                    .navigation()
            }
        }
        adapter
    }
    /**
     * Same footer wiring as the grid adapter but without footerViewAsFlow, with a smaller 59×81 dp
     * tile and only left and bottom margins.
     */
    private val listAdapter by lazy {
        val adapter = LHShelfListAdapter()
        adapter.attachAdapter()
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.novel_shelf_add_footview, null)
        if (view is TextView) {
            view.compoundDrawables[1].mutate()
                .setTint(
                    ColorUtils.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_gray_color
                    )
                )
            adapter.addFooterView(view)
            view.setMargins(
                left = DensityUtils.dp2px(15),
                bottom = DensityUtils.dp2px(15)
            )
            val layoutParams = view.layoutParams
            layoutParams.width = DensityUtils.dp2px(59)
            layoutParams.height = DensityUtils.dp2px(81)
            view.layoutParams = layoutParams
            view.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/activity/main")
                    .withInt("mIndex", 1)
                    .navigation()
            }
        }
        adapter
    }
    /**
     * Holds every page received since the last page-1 load; setupRecyclerView uses it to refill a
     * newly chosen adapter.
     */
    private val shelfItems = mutableListOf<ShelfItemBean>()

    /**
     * Comma-separated ids from the filter dialog; an empty string means no id filter.
     */
    private var selectedNovelIds = ""
    private var filterType = 0
    /**
     * Set by each page-1 load and cleared after the first successful response, so only that
     * response is passed to updateData as a first page.
     */
    private var isFirstLoad = false
    /**
     * The last total reported by the server, decremented locally when a row is removed.
     */
    private var shelfTotalCount = 0

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        // With the default refresh flag this requests both the header data and page 1 of the
        // shelf.
        loadShelfPage(1)
        shelfModel.getRefreshResult().observeKt(false) { result ->
            val response = result.getOrNull() ?: return@observeKt
            NovelHeaderShellLayoutLhBinding.bind(mHeaderView).apply {
                root.setMargins(
                    left = DensityUtils.dp2px(15),
                    top = DensityUtils.dp2px(0),
                    right = DensityUtils.dp2px(15),
                    bottom = DensityUtils.dp2px(10)
                )
                coverIfv.loadImage(requireContext(), response.data.novel_cover)
                titleTv.text = response.data.novel_name
                authorTv.text = response.data.novel_author
                infoTv.text = response.data.novel_info
                // is_shelf 0 means the novel is not on the shelf. The selected state then doubles
                // as the "can add" flag the click handler checks.
                detailsBtn.isSelected = response.data.is_shelf == 0
                detailsBtn.text = if (response.data.is_shelf == 0) "加入书架" else "已在书架"
                detailsBtn.setOnClickListener {
                    if (detailsBtn.isSelected) {
                        NovelUtils.getService().addBookshelfNew(response.data.novel_id) {
                            detailsBtn.text = "已在书架"
                            // After adding, only the shelf list is reloaded (refresh false), and
                            // selection is cleared so later taps do nothing.
                            loadShelfPage(1, false)
                            detailsBtn.isSelected = false
                        }
                    }
                }
                mHeaderView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                        .withInt("mNovelId", response.data.novel_id).navigation()
                }
            }
        }
        shelfModel.getQueryResult().observeKt(doOnError = {
            binding.recyclerView.setRefreshing(false)
            if (binding.recyclerView.getAdapter().data.isNullOrEmpty() && MyUtils.isLoggedIn()) {
                // Assigned inside the background block and read in onSuccess, after that block has
                // finished.
                var dbBooks = emptyList<ShelfItemBean>()
                Coroutine.async {
                    dbBooks = NovelRepository.getShelfList()
                }.onSuccess {
                    binding.recyclerView.updateData(
                        dbBooks,
                        dbBooks.size,
                        isFirstLoad
                    )
                }
            }
        }) { result ->
            val response = result.getOrNull() ?: return@observeKt
            // Pages accumulate in shelfItems until the next page-1 load clears them.
            shelfItems.addAll(response.data.dataList)
            shelfTotalCount = response.data.totalCount
            binding.recyclerView.updateData(response.data.dataList, response.data.totalCount, isFirstLoad)
            isFirstLoad = false
            //数据本地化
            val adapterSnapshot =
                (binding.recyclerView.getAdapter() as BaseListAdapter<ShelfItemBean>).data.toList()
            Coroutine.async {
                // Rows with group_id 0 are deleted before a copy of the adapter's current data is
                // saved again, so the stored copy mirrors what is shown. This runs off the main thread.
                LitePal.deleteAll(ShelfItemBean::class.java, "group_id = ?", "0")
                // Rows that carry a non-empty nested novel list, such as groups, have those nested
                // novels saved before all rows are saved.
                adapterSnapshot.let { data ->
                    val list = mutableListOf<ShelfItemBean>()
                    data.forEach {
                        val groupItem = it.novel
                        if (groupItem.isNullOrEmpty().not()) list.add(it)
                    }
                    list.forEach {
                        it.novel?.let { novel -> LitePal.saveAll(novel) }
                    }
                    LitePal.saveAll(data)
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        binding.apply {
            filterTv.setOnClickListener { showFilterDialog(it) }
            editTv.setOnClickListener { openNovelGroupList(it) }
            moreButton.setOnClickListener { showShelfMenu(it) }
        }
        // The greeting depends on the current hour, and it is refreshed again on every reload
        // event.
        updateGreeting(binding)
        setupRecyclerView()
        binding.recyclerView.setOnRefreshListener { onRefresh() }
    }

    /**
     * 显示过滤筛选弹窗
     */
    private fun showFilterDialog(view: View) {
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
            .asCustom(filterDialog)
            .show()
    }

    private fun openNovelGroupList(view: View) {
        ARouter.getInstance().build("/novel/activity/activity_group").withBoolean("mIsAll", true).navigation()
    }

    /**
     * 显示更多菜单
     */
    private fun showShelfMenu(view: View) {
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The mode is read when the menu opens, so the label offers the opposite of the current
        // layout.
        val isGrid = StorageUtil.getBoolean("shelf_is_gride_key", false)
        container.addView(
            createMenuItem(
                if (isGrid) "列表模式" else
                    "网格模式",
                if (isGrid) R.mipmap.icon_shell_vertical_lh else
                    R.mipmap.icon_shell_grid_lh
            ) {
                StorageUtil.put("shelf_is_gride_key", !isGrid)
                // isUpToData false makes onMessageEvent rebuild the layout without reloading data.
                EventBus.getDefault().post(
                    UpToDataEvent(
                        false,
                        "/novel/fragment/shelf"
                    )
                )
                sortPopup.dismiss()
            }
        )
        container.addView(
            createMenuItem("浏览记录", R.mipmap.icon_shell_history_lh) {
                ARouter.getInstance().build("/novel/activity/history_index").navigation()
                sortPopup.dismiss()
            }
        )
        // Sort type 1 or 2, defaulting to 1. Each tap flips it, and the next loadShelfPage call
        // sends the new value.
        val sortType = StorageUtil.getInt("shelf_sort_type_key", 1)
        container.addView(
            createMenuItem(
                if (sortType == 1) "阅读时间排序" else
                    "更新时间排序",
                R.mipmap.icon_shell_sort_lh
            ) {
                StorageUtil.put("shelf_sort_type_key", if (sortType == 1) 2 else 1)
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                sortPopup.dismiss()
            }
        )
        sortPopup
            .bgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .view(container)
            .show(view)
    }

    /**
     * 创建通用菜单项
     */
    private fun createMenuItem(title: String, iconRes: Int, onClick: (() -> Unit)? = null) =
        SkinCompatTextView(context).apply {
            textSize = 14f
            text = title
            setCompoundDrawableRes(iconRes, 0)
            compoundDrawablePadding = DensityUtils.dp2px(5)
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            val padding = DensityUtils.dp2px(10)
            setPadding(padding, padding, padding, padding)
            // The selector background draws a bottom line that separates stacked menu rows.
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
            setOnClickListener { onClick?.invoke() }
        }

    /**
     * 更新数据
     */
    private fun onRefresh() {
        loadShelfPage(1)
    }

    /**
     * 加载数据
     * @param page 页 面
     * @param refresh 刷 新
     */
    private fun loadShelfPage(page: Int, refresh: Boolean = true) {
        // refresh false skips the header request and is used when only the shelf list needs
        // reloading.
        if (refresh) {
            shelfModel.refresh()
        }
        // A page-1 request starts a fresh collection; later pages append to shelfItems.
        if (page == 1) {
            shelfItems.clear()
            isFirstLoad = true
        }
        shelfModel.requestQuery(
            StorageUtil.getInt("shelf_sort_type_key", 1),
            page,
            selectedNovelIds,
            filterType
        )
    }

    /**
     * 应用筛选数据
     */
    private fun applyFilter(novelIdsSelected: String, isFiltered: Int) {
        // A new filter always restarts from page 1, since earlier pages belong to the old
        // selection.
        selectedNovelIds = novelIdsSelected
        filterType = isFiltered
        loadShelfPage(1)
    }

    private val readDaysText: String
        get() {
            // Reading this property has a side effect: the stored streak is reset to 0 when there
            // is no last-read time or isExpired reports the span as expired.
            val lastTime =
                StorageUtil.getLong("last_time_read_key", 0L)
            // 无阅读记录或间隔过期时重置连续阅读天数
            if (lastTime <= 0 || isExpired(
                    TimeUtils.getTimeSpan(
                        TimeUtils.getNowMills(),
                        lastTime,
                        1
                    )
                )
            ) {
                StorageUtil.put("read_day_key", 0)
            }
            val i = StorageUtil.getInt("read_day_key", 0)
            // Counts 1 to 9 are padded to two digits, so 5 becomes "05", while 0 stays "0" and 12
            // stays "12".
            return if (i in 1..9) "0$i" else i.toString()
        }

    private fun setupRecyclerView() {
        val isGridMode = StorageUtil.getBoolean("shelf_is_gride_key", false)
        binding.recyclerView.mRecyclerView.layoutManager =
            if (isGridMode) GridLayoutManager(activity, 3) else LinearLayoutManager(activity)
        binding.recyclerView.run {
            // The page reached by the outgoing adapter is read before the swap so loading can
            // continue from it.
            val nextPage = (mRecyclerView.adapter as? BaseListAdapter<*>)?.page
            setAdapter(if (isGridMode) {
                // The header is removed from the other adapter only when it is attached somewhere,
                // and then added to the chosen one.
                if (mHeaderView.parent != null) {
                    listAdapter.removeAllHeaderView()
                }
                gridAdapter.addHeaderView(mHeaderView)
                gridAdapter
            } else {
                if (mHeaderView.parent != null) {
                    gridAdapter.removeAllHeaderView()
                }
                listAdapter.addHeaderView(mHeaderView)
                listAdapter
            })
            // Refills the newly chosen adapter with every page collected so far, using the last
            // reported total, and goes on from the page the previous adapter had reached.
            updateData(shelfItems, shelfTotalCount, true)
            nextPage?.let { setPageIndex(it) }
        }
    }

    private fun openShelfItem(item: ShelfItemBean) {
        // A group opens the group screen with the group id of its first nested novel, or 0 when it
        // has none; any other type opens the reader.
        if ("group" == item.coll_type) {
            ARouter.getInstance().build("/novel/activity/activity_group")
                .withString("mTitle", item.group_name)
                .withInt("mCollId", item.coll_id)
                .withInt(
                    "mGroupId",
                    item.novel?.getOrNull(0)?.group_id ?: 0
                )
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/novel_read")
                .withInt("mNid", item.novel_id)
                .navigation()
        }
    }

    /**
     * Gives both adapters the same child clicks, load-more and item-click handling.
     */
    private fun BaseListAdapter<ShelfItemBean>.attachAdapter() {
        addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
        setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.cover_ifv -> {
                    // A cover tap opens the item in grid mode but marks it as a favourite in list
                    // mode; the mode is read at tap time.
                    if (StorageUtil.getBoolean("shelf_is_gride_key", false))
                        openShelfItem(data[position])
                    else NovelUtils.markFavorite(data[position].novel_id)
                }

                R.id.more_ibtn -> {
                    val builder = XPopup.Builder(activity)
                    val dialog = optionDialog
                    dialog?.mShelfItemBean = data[position]
                    // position is captured when the menu opens and is used when the dialog reports
                    // back.
                    dialog?.optionCallBack = { shelfItemBean, isRemoved ->
                        if (isRemoved) {
                            // The removed row leaves both the adapter and shelfItems, and the
                            // total drops by one, so a later adapter swap refills with matching
                            // data.
                            val removedItem = data[position]
                            removeAt(position)
                            shelfItems.remove(removedItem)
                            shelfTotalCount--
                        } else {
                            shelfItemBean?.let {
                                data[position] = it
                            }
                            notifyDataSetChanged()
                        }
                    }
                    builder.asCustom(dialog).show()
                }
            }
        }
        // The adapter supplies the page number to load; pages above 1 keep the existing
        // shelfItems.
        setLoadMoreListener {
            loadShelfPage(it)
        }
        setOnItemClickListener { _, _, position ->
            openShelfItem(data[position])
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus refuses a second registration of the same subscriber, so registration is
        // checked first.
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
        // Only shelf events are handled, and only once the fragment is initialised and visible.
        if (event.type != "/novel/fragment/shelf" || !initialized || !isVisible) {
            return
        }
        if (event.isUpToData) {
            loadShelfPage(1)
            updateGreeting(binding)
        } else {
            setupRecyclerView()
        }
    }

    private fun updateGreeting(binding: NovelFragmentShelfLhBinding) {
        // The two-digit hour is parsed, so "09" becomes 9 and falls in the morning range 5..13.
        // Hours 14..19 are afternoon, and 0..4 and 20..23 are evening.
        val timeOfDay = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH"))
        // 解析时间
        timeOfDay.toIntOrNull()?.let {
            when (it) {
                in 5..13 -> {
                    binding.shelfTimeTv.text = "上午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.am_icon, 2)
                }

                in 14..19 -> {
                    binding.shelfTimeTv.text = "下午好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.pm_icon, 2)
                }

                else -> {
                    binding.shelfTimeTv.text = "晚上好！"
                    binding.shelfTimeTv.setCompoundDrawableRes(R.mipmap.night_icon, 2)
                }
            }
        }
        // The streak text is set 500 ms later, after the greeting.
        this.binding.shelfReadDayTv.postDelayed({ updateReadDaysText(binding) }, 500L)
    }

    private fun updateReadDaysText(binding: NovelFragmentShelfLhBinding) {
        val readDays = readDaysText
        // The highlight starts at index 7, just after the six-character prefix and its space, so
        // for "05" the range is 7..9 and covers the count.
        binding.shelfReadDayTv.text =
            "您已连续阅读 $readDays 天!".withForegroundColor(
                7..7 + readDays.length,
                UnionColorUtils.getColor(
                    com.dalrevex.modulecommon.R.color.common_title_color
                )
            )
    }
}
