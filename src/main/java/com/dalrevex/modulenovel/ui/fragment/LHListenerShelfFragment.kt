/*
 * Shows the listening shelf screen: a header card for one featured novel above a paged list of
 * shelf items, drawn either as a three-column grid or as a vertical list. A flag stored under
 * "listen_shelf_is_gride_key" picks the layout, and an int stored under
 * "listen_shelf_sort_type_key" picks the sort field sent to ListenerShelfModel. loadShelf asks the
 * model for a page, and the observers in afterInitData append each returned page to shelfItems and
 * to the list view. When the layout is switched, setupRecyclerView moves the single header view
 * and the cached items to the other adapter. The overflow menu saves a new setting and posts an
 * UpToDataEvent, and this fragment receives that event itself in onMessageEvent and reloads or
 * rebuilds.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfLhBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderShellLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenerShelfModel
import com.dalrevex.modulenovel.ui.adapter.LHListenShelfGridAdapter
import com.dalrevex.modulenovel.ui.adapter.LHListenShelfListAdapter
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.ListenShelfBean
import util.dp
import app.util.hasText
import app.util.withForegroundColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatTextView

@Route(path = "/novel/fragment/listener_shelf_lh")
class LHListenerShelfFragment : BaseBindingFragment<NovelFragmentShelfLhBinding>() {
    
    /**
     * It is inflated once with no parent and shared by both adapters; a view can have only one
     * parent, so setupRecyclerView detaches it from the adapter that is not in use.
     */
    private val headerView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.novel_header_shell_layout_lh, null)
    }

    private val shelfModel by viewModels<ListenerShelfModel>()
    /**
     * This is null when the fragment has no activity at first access. One instance serves both
     * adapters, and its mListenId and optionCallBack are overwritten on each "more" click.
     */
    private val optionDialog by lazy {
        activity?.let { ListenShelfOptionDialog(it) }
    }
    /**
     * The popup is built once and reused; each menu click supplies a freshly built content view
     * through view(root) before show.
     */
    private val popupMenu by lazy {
        QMUIPopups.popup(context)
            .animStyle(3)
            .preferredDirection(1)
            .dimAmount(0.3f)
            .radius(dp(4))
            .arrowSize(dp(15), dp(8))
            .edgeProtection(dp(5))
            .skinManager(QMUISkinManager.defaultInstance(context))
    }
    /**
     * Building this adapter also registers the shared item listeners and adds the "add" footer,
     * whose click opens the main activity with mIndex 1. The grid footer is sized 95×127 dp with a
     * 40 dp top padding, while the list footer is 59×81 dp.
     */
    private val gridAdapter: LHListenShelfGridAdapter by lazy {
        LHListenShelfGridAdapter().apply {
            setupItemListeners(this)
            footerWithEmptyEnable = true
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.novel_shelf_add_footview, null)
            if (itemView is TextView) {
                // Calling mutate() before setTint keeps the tint from reaching other drawables
                // that share the same resource state.
                itemView.compoundDrawables[1].mutate()
                    .setTint(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                addFooterView(itemView)
                itemView.setMargins(
                    dp(15), dp(10), bottom = dp(5)
                )
                itemView.setPadding(0, dp(40), 0, 0)
                val lp = itemView.layoutParams
                lp.width = dp(95)
                lp.height = dp(127)
                itemView.layoutParams = lp
                itemView.setOnClickListener {
                    ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 1)
                        .navigation()
                }
            }
        }
    }
    
    private val listAdapter: LHListenShelfListAdapter by lazy {
        LHListenShelfListAdapter().apply {
            setupItemListeners(this)
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.novel_shelf_add_footview, null)
            if (itemView is TextView) {
                itemView.compoundDrawables[1].mutate()
                    .setTint(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                addFooterView(itemView)
                itemView.setMargins(
                    dp(15), bottom = dp(15)
                )
                val lp = itemView.layoutParams
                lp.width = dp(59)
                lp.height = dp(81)
                itemView.layoutParams = lp
                itemView.setOnClickListener {
                    ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 1)
                        .navigation()
                }
            }
        }
    }
    
    /**
     * Holds every page loaded so far, so that a layout switch can re-feed the new adapter without
     * a fetch. It is cleared only when page 1 is requested.
     */
    private val shelfItems: MutableList<ListenShelfBean> = ArrayList()
    private var shelfTotalCount = 0

    private fun setupRecyclerView() {
        val isGrid = StorageUtil.getBoolean("listen_shelf_is_gride_key", false)

        binding.srv.mRecyclerView.layoutManager = if (isGrid) {
            GridLayoutManager(activity, 3)
        } else {
            LinearLayoutManager(activity)
        }

        // This is null on the first call because no adapter is attached yet, and then the page
        // index is left unchanged.
        val nextPage = (binding.srv.mRecyclerView.adapter as? BaseListAdapter<*>)?.page
        val target = if (isGrid) gridAdapter else listAdapter

        // ✅ 避免重复添加 header
        if (headerView.parent != null) {
            if (isGrid) {
                listAdapter.removeAllHeaderView()
            } else {
                gridAdapter.removeAllHeaderView()
            }
        }

        target.addHeaderView(headerView)

        binding.srv.setAdapter(target)
        // Re-feeds every page loaded so far from shelfItems, so switching between grid and list
        // keeps the items without fetching again; later pages go on from where the previous
        // adapter was.
        binding.srv.updateData(shelfItems, shelfTotalCount, true)
        // Continues paging from the page the old adapter had reached. For example, if the list had
        // loaded pages 1–3, the grid's next load-more request asks for the page after them, not
        // page 2.
        nextPage?.let { binding.srv.setPageIndex(it) }
    }


    /**
     * Both adapters are set up through this method, so each click handler reads from the adapter
     * it was attached to and not from shelfItems.
     */
    private fun setupItemListeners(adapter: BaseListAdapter<ListenShelfBean>) {
        adapter.addChildClickViewIds(R.id.cover_ifv, R.id.more_ibtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cover_ifv -> {
                    // The cover click depends on the current layout: grid mode opens the item,
                    // while list mode passes its listenId to NovelUtils.removeNovel.
                    if (StorageUtil.getBoolean("listen_shelf_is_gride_key", false)) {
                        openShelfItem(adapter.data[position])
                    } else {
                        NovelUtils.removeNovel(adapter.data[position].listenId)
                    }
                }
                R.id.more_ibtn -> {
                    val builder = XPopup.Builder(activity)
                    val dialog = optionDialog
                    dialog?.mListenId = adapter.data[position].listenId
                    // The callback is set again on every click so that it captures this row's
                    // position. On success the row is dropped locally from shelfItems, from the
                    // count and from the adapter, with no refetch. Otherwise page 1 is reloaded
                    // without calling refresh().
                    dialog?.optionCallBack = { isSuccess ->
                        if (isSuccess) {
                            shelfItems.remove(adapter.data[position])
                            shelfTotalCount--
                            adapter.removeAt(position)
                        } else {
                            loadShelf(1, false)
                        }
                    }
                    builder.asCustom(dialog).show()
                }
            }
        }
        adapter.setLoadMoreListener { page ->
            loadShelf(page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            openShelfItem(adapter.data[position])
        }
    }

    /**
     * Builds one row of the overflow menu with an icon, a 10 dp padding and a bottom-line
     * background. The click only runs onClick when one was given.
     */
    private fun createMenuItem(
        text: String,
        drawableRes: Int,
        onClick: (() -> Unit)? = null
    ): SkinCompatTextView {
        return SkinCompatTextView(context).apply {
            textSize = 14f
            this.text = text
            setCompoundDrawableRes(drawableRes, 0)
            compoundDrawablePadding = dp(5)
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            setPadding(dp(10), dp(10), dp(10), dp(10))
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
            setOnClickListener { onClick?.invoke() }
        }
    }


    /**
     * Items whose type is "group" open the group screen with the group's title and id, and any
     * other item opens the player with its listenId.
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
     * 获取阅读天数.
     */
    private fun getReadDay(): String {
        // A missing or non-positive timestamp, or one whose gap from now exceeds
        // TimeConstants.DAY, resets the streak counter to 0 before it is read.
        val millis = StorageUtil.getLong("last_time_read_key", 0L)
        if (millis <= 0 || TimeUtils.getTimeSpan(TimeUtils.getNowMills(), millis, 1) > com.blankj.utilcode.constant.TimeConstants.DAY) {
            StorageUtil.put("read_day_key", 0)
        }
        val day = StorageUtil.getInt("read_day_key", 0)
        val dayText = day.toString()
        // Counts from 1 to 9 get a leading zero, so 7 becomes "07", 12 stays "12", and 0 stays
        // "0".
        return if (day in 1..9) "0$dayText" else dayText
    }

    /**
     * 加载书架.
     */
    private fun loadShelf(isFirstPage: Int, isFresh: Boolean = true) {
        // The isFirstPage argument is the page number passed to setSortParams, and only page 1
        // clears the cache and sets mReload. With isFresh false the model's refresh() is skipped.
        if (isFresh) shelfModel.refresh()
        if (isFirstPage == 1) {
            shelfItems.clear()
            binding.srv.mReload = true
        }
        // Sort type 1, which is also the default, requests "last_episode_time", and any other
        // value requests "read_episode_time".
        shelfModel.setSortParams(if (StorageUtil.getInt("listen_shelf_sort_type_key", 1) == 1) "last_episode_time" else "read_episode_time", isFirstPage)
    }

    private fun NovelFragmentShelfLhBinding.updateTitleData() {
        val time = TimeUtils.getNowString(
            TimeUtils.getSafeDateFormat("HH")
        ).toIntOrNull()
        // If the hour cannot be parsed, the greeting is left as it was.
        if (time != null) {
            // The branches are tested in order, so hour 13 falls in the first range; 14–19 is
            // afternoon, and 0–4 and 20–23 are evening.
            if (time in 5..13) {
                shelfTimeTv.text = "上午好！"
                shelfTimeTv.setCompoundDrawableRes(R.mipmap.am_icon, 2)
            } else if (time in 13..19) {
                shelfTimeTv.text = "下午好！"
                shelfTimeTv.setCompoundDrawableRes(R.mipmap.pm_icon, 2)
            } else {
                shelfTimeTv.text = "晚上好！"
                shelfTimeTv.setCompoundDrawableRes(
                    R.mipmap.night_icon,
                    2
                )
            }
        }
        // The streak text is filled in after a 500 ms delay.
        binding.shelfReadDayTv.postDelayed({
            val day = getReadDay()
            // The colour range starts at index 7, the first character of the day count after the
            // six-character prefix and its space.
            shelfReadDayTv.text = "您已连续阅读 $day 天!".withForegroundColor(
                IntRange(7, day.length + 7),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
            )
        }, 500)
    }

    override fun afterInitData() {
        super.afterInitData()
        loadShelf(1)
        // Header data is bound to the shared headerView each time a result arrives, so this works
        // whichever adapter currently holds the header.
        shelfModel.getShelfItemResult().observeKt { result ->
            result.getOrNull()?.let { response ->
                val shelfItemInfo = response.data
                val headerBinding = NovelHeaderShellLayoutLhBinding.bind(headerView).also {
                    it.root.setMargins(
                        dp(15), 0, dp(15), dp(10)
                    )
                }
                headerBinding.coverIfv.loadImage(
                    this.requireContext(),
                    shelfItemInfo.novel_cover
                )
                headerBinding.titleTv.text = shelfItemInfo.novel_name
                headerBinding.authorTv.text = shelfItemInfo.novel_author
                headerBinding.infoTv.text = shelfItemInfo.novel_info
                // "Selected" marks a novel that is not yet on the shelf (is_shelf == 0). Only in
                // that state does the click add it, and the add callback then clears the selection
                // so later clicks do nothing.
                headerBinding.detailsBtn.isSelected = shelfItemInfo.is_shelf == 0
                headerBinding.detailsBtn.text =
                    if (shelfItemInfo.is_shelf == 0) "加入书架" else "已在书架"

                headerBinding.detailsBtn.setOnClickListener {
                    if (headerBinding.detailsBtn.isSelected) {
                        NovelUtils.getService().addBookshelfNew(shelfItemInfo.novel_id) {
                            headerBinding.detailsBtn.text = "已在书架"
                            loadShelf(1, false)
                            headerBinding.detailsBtn.isSelected = false
                        }
                    }
                }

                headerView.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/activity_shelf_guide")
                        .withInt("mNovelId", shelfItemInfo.novel_id)
                        .navigation()
                }
            }
        }
        // Each page is appended both to the local cache and to the view. onComplete stops the
        // pull-to-refresh spinner after a load.
        shelfModel.getShelfListResult().observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }) { result ->
            result.getOrNull()?.let { response ->
                val pageData = response.data
                shelfItems.addAll(pageData.dataList)
                shelfTotalCount = pageData.totalCount
                binding.srv.updateData(pageData.dataList, pageData.totalCount)
            }
        }
    }

    override fun initData() {
        binding.filterTv.setTextColor(
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
        )
        // 全选
        binding.editTv.run {
            setOnClickListener {
                ARouter.getInstance().build("/novel/activity/activity_listen_group")
                    .withBoolean("mIsAll", true)
                    .navigation()
            }
        }
        // The menu content is rebuilt on every click, so the labels show the mode and sort order
        // stored at that moment.
        binding.moreButton.setOnClickListener { view ->
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }

            // 切换模式
            val isGrid = StorageUtil.getBoolean("listen_shelf_is_gride_key", false)
            root.addView(
                createMenuItem(
                    if (isGrid) "列表模式" else "网格模式",
                    if (isGrid) R.mipmap.icon_shell_vertical_lh else R.mipmap.icon_shell_grid_lh,

                    ) {
                    // This flips the stored layout flag and posts an event with isUpToData false,
                    // which makes onMessageEvent rebuild the RecyclerView without reloading data.
                    StorageUtil.put("listen_shelf_is_gride_key", !isGrid)
                    EventBus.getDefault().post(UpToDataEvent(false, "/novel/fragment/listener_shelf"))
                    popupMenu.dismiss()
                }
            )

            // 浏览记录
            root.addView(
                createMenuItem(
                    "浏览记录",
                    R.mipmap.icon_shell_history
                ) {
                    ARouter.getInstance().build("/novel/activity/history_index").navigation()
                    popupMenu.dismiss()
                }
            )

            // 排序
            val type =
                StorageUtil.getInt("listen_shelf_sort_type_key", 1)
            root.addView(
                createMenuItem(
                    if (type == 1) "阅读时间排序" else "更新时间排序",
                    R.mipmap.icon_shell_sort_lh
                ) {
                    StorageUtil.put(
                        "listen_shelf_sort_type_key",
                        if (type == 1) 2 else 1
                    )
                    // This event leaves isUpToData at the event class's default, and
                    // onMessageEvent's branch on that flag decides whether the list is reloaded.
                    EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                    popupMenu.dismiss()
                }
            )

            popupMenu
                .bgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                .view(root)
                .show(view)
        }
        binding.updateTitleData()

        // The layout and adapter are attached here. The first page request is made in
        // afterInitData.
        setupRecyclerView()

        binding.srv.setOnRefreshListener {
            loadShelf(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: UpToDataEvent) {
        if (message.type == "/novel/fragment/listener_shelf") {
            // Events are ignored until the fragment is initialized and visible. A true isUpToData
            // reloads page 1 and the greeting, while false only rebuilds the layout from cached
            // items.
            if (initialized && isVisible) {
                if (message.isUpToData) {
                    loadShelf(1)
                    binding.updateTitleData()
                } else {
                    setupRecyclerView()
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering in onDestroy pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
