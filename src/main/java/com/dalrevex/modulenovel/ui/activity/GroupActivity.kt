/*
 * Shows the books of one shelf group, or of the whole shelf when mIsAll is true, in a paged list
 * backed by GroupModel. Each load goes through loadPage, and its result comes back through the
 * shelfResult observer that initView registers. A normal mode opens books in the reader. An edit
 * mode, switched by updateViews, lets the user select books to delete or move through dialogs.
 * After changes, the screen reloads page 1 and posts UpToDataEvent for the shelf fragment;
 * EventBus events aimed at this route also trigger a reload.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.GroupModel
import com.dalrevex.modulenovel.ui.adapter.GroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveOrDeleteGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ShelfOptionDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

@Route(path = "/novel/activity/activity_group")
class GroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {

    /**
     * Marked for ARouter injection. It is the bar title outside edit mode when mIsAll is false,
     * and a successful rename overwrites it.
     */
    @Autowired
    @JvmField
    var mTitle = ""

    /**
     * Sent with every page load, handed to the rename dialog, and used as the group to dissolve.
     */
    @Autowired
    @JvmField
    var mCollId = 0

    /**
     * Key of this group's locally stored ShelfItemBean rows; the local copy is read or written
     * only when this is above zero.
     */
    @Autowired
    @JvmField
    var mGroupId = 0

    /**
     * When true, the screen starts in edit mode, the delete button shows a confirm instead of the
     * move-or-delete dialog, and the cancel button closes the screen.
     */
    @Autowired
    @JvmField
    var mIsAll = false

    /**
     * Last known book total, taken from the server page total or the local fallback list size, and
     * shown as "N本".
     */
    private var groupCount = 0

    private val loginViewModel: GroupModel by viewModels()

    /**
     * Holds 1 or 2; it is saved under the same key whenever toggled, so the next opening of the
     * screen starts with the last choice.
     */
    private var sortType: Int = StorageUtil.getInt("shelf_group_sort_type_key", 1)

    /**
     * Created once and reused; each option click overwrites its item and callback before showing
     * it.
     */
    private val shelfOptionDialog by lazy {
        ShelfOptionDialog(this)
    }

    private val moveGroupDialog by lazy {
        // A true result means books were moved, so the list reloads from page 1 and the shelf
        // fragment is told to refresh.
        MoveGroupDialog(this) {
            if (it) {
                binding.srv.mReload = true
                loadPage(1)
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        // The first page is requested here, before initView sets up the list and observers.
        showLoading()
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Every request carries the current sortType; page 1 comes from refreshes and reloads, and
        // higher pages come from the load-more listener.
        loginViewModel.setGroupIds(mCollId, sortType, page)
    }

    private val bookListAdapter: GroupBookListAdapter by lazy {
        GroupBookListAdapter().apply {
            // Edit mode starts on only for the whole-shelf view; updateViews changes it later.
            editMode = mIsAll
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.option_ibtn) {
                    val dialog = shelfOptionDialog
                    dialog.mShelfItemBean = data[position]
                    // The callback captures the clicked position. A delete removes that row;
                    // otherwise the returned bean, if not null, replaces the row before a full
                    // redraw.
                    dialog.optionCallBack = { shelfItemBean, isDelete ->
                        if (isDelete) {
                            removeAt(position)
                        } else {
                            shelfItemBean?.run {
                                data[position] = this
                            }
                            notifyDataSetChanged()
                        }
                    }
                    XPopup.Builder(this@GroupActivity)
                        .asCustom(dialog)
                        .show()
                } else if (view.id == R.id.cover_ifv) {
                    NovelUtils.markFavorite(data[position].novel_id)
                }
            }

            setOnItemClickListener { _, _, position ->
                val shelfItemBean = data[position]
                // In edit mode a tap toggles selection of one row; otherwise it opens the reader
                // with the book's novel_id as mNid.
                if (editMode) {
                    shelfItemBean.isSelected = !shelfItemBean.isSelected
                    notifyItemChanged(position)
                } else {
                    ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", shelfItemBean.novel_id)
                        .navigation()
                }
            }

            setLoadMoreListener {
                loadPage(it)
            }
        }
    }

    /**
     * Switches the bar and bottom bar between normal and edit mode. The title shows a selection
     * count, such as "已选择3本" for three selected books, whenever editing or mIsAll is true. The
     * small title is empty for mIsAll, "N本" outside edit mode, and the group title while editing.
     * Back and more icons show only in normal mode; cancel, select-all and the bottom bar show
     * only in edit mode.
     */
    private fun updateViews(binding: NovelActivityGroupLayoutBinding, boolean: Boolean) {

        bookListAdapter.editMode = boolean

        binding.barView.setTitle(if (!boolean && !mIsAll)
            mTitle
        else {
            "已选择${bookListAdapter.data.filter { it.isSelected }.size}本"
        })
        binding.barView.setSmallTitle(if (mIsAll) "" else if (!boolean) "${groupCount}本" else mTitle)
        binding.barView.mBackIbtn.visibility = if (!boolean) View.VISIBLE else View.GONE
        binding.barView.mLeftTv.visibility = if (boolean) View.VISIBLE else View.GONE
        binding.barView.mRightTextView.visibility = if (boolean) View.VISIBLE else View.GONE
        binding.barView.mRightIbtn.visibility = if (!boolean) View.VISIBLE else View.GONE
        binding.bottomLl.visibility = if (!boolean) View.GONE else View.VISIBLE
        binding.tvDelete.text = if (mIsAll) "删除" else "移出/删除"
    }

    override fun initView() {
        // Checked first so that a second initView does not register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            srv.setAdapter(bookListAdapter)
            srv.setOnRefreshListener {
                loadPage(1)
            }
            barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)

            barView.setLeftTitle("取消")

            barView.setRightText("全部")

            barView.mRightTextView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))

            // The current button text decides the action. "全部" selects every loaded book and turns
            // the text into "取消全部"; any other text clears the selection and turns it back. The
            // title is then recounted.
            barView.mRightTextView.setOnClickListener {
                bookListAdapter.data.forEach {
                    it.isSelected = barView.mRightTextView.text.toString() == "全部"
                }
                barView.mRightTextView.text =
                    if (barView.mRightTextView.text.toString() == "全部") "取消全部" else "全部"
                bookListAdapter.notifyDataSetChanged()
                barView.setTitle("已选择${bookListAdapter.data.filter { it.isSelected }.size}本")
            }

            // The four labels line up with positions 0 to 3 in the when below; the second label
            // depends on the current sortType.
            barView.setOnRightSrcViewClickListener {
                XPopup.Builder(this@GroupActivity)
                    .atView(barView.mRightIbtn)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asAttachList(
                        arrayOf(
                            "批量管理",
                            if (sortType == 1) "阅读时间" else "更新时间",
                            "重命名分组",
                            "解散分组"
                        ),
                        intArrayOf(
                            R.mipmap.icon_shell_adjust,
                            R.mipmap.icon_shell_sort,
                            R.mipmap.icon_group_rename,
                            R.mipmap.icon_section_delete
                        )
                    ) { position, _ ->
                        when (position) {
                            0 -> {
                                updateViews(binding, true)
                            }

                            1 -> {
                                // Flips between 1 and 2, saves the choice, and reloads from page
                                // 1.
                                sortType = if (sortType == 1) 2 else 1
                                StorageUtil.put("shelf_group_sort_type_key", sortType)
                                loadPage(1)
                            }

                            2 -> {
                                XPopup.Builder(this@GroupActivity)
                                    .asCustom(
                                        AddGroupDialog(this@GroupActivity) {
                                            // Storing the new name keeps later updateViews calls
                                            // from restoring the old title.
                                            this@GroupActivity.mTitle = it
                                            barView.setTitle(it)
                                        }.apply {
                                            mCollId = this@GroupActivity.mCollId
                                        }
                                    )
                                    .show()
                            }
                            3 -> {
                                XPopup.Builder(this@GroupActivity)
                                    .asConfirm(
                                        "解散分组后，分组内的书仍将保留在书架中",
                                        "",
                                        "取消",
                                        "解散分组",
                                        {
                                            // Only sends the request; the groupNameResult observer
                                            // shows the toast, notifies the shelf and closes the
                                            // screen.
                                            loginViewModel.setGroupId(mCollId)
                                        },
                                        null,
                                        false,
                                        com.dalrevex.modulecommon.R.layout.common_dialog_common
                                    )
                                    .show()
                            }

                        }
                    }
                    .show()
            }

            barView.mLeftTv.setOnClickListener {
                if (mIsAll) {
                    finish()
                } else {
                    updateViews(this, false)
                }
            }

            tvDelete.setOnClickListener {
                // The selection is read at click time, so it reflects the select-all and tap
                // toggles made so far.
                val selectedItem = bookListAdapter.data.filter { it.isSelected }
                if (selectedItem.isEmpty()) {
                    "请选择要操作的书籍".showToast()
                    return@setOnClickListener
                }
                // joinToString uses ", " as the separator, so selected ids 5 and 9 become "5, 9".
                val novelId = selectedItem.map {
                    it.novel_id
                }.joinToString()
                LoggerManager.logDebug("novelId:$novelId")
                if (mIsAll) {
                    XPopup.Builder(this@GroupActivity)
                        .asConfirm(
                            "确定要将这些书从书架中删除吗？",
                            "",
                            "取消",
                            "确定",
                            {
                                loginViewModel.setNovelId(novelId)
                            },
                            null,
                            false,
                            com.dalrevex.modulecommon.R.layout.common_dialog_common
                        )
                        .show()
                } else
                    XPopup.Builder(this@GroupActivity)
                        .asCustom(
                            MoveOrDeleteGroupDialog(this@GroupActivity,
                                selectedItem.map {
                                    // The list string "[3, 7]" loses its brackets and becomes "3,
                                    // 7", the same format as the novel id string.
                                    it.coll_id
                                }.toString().replace("[", "").replace("]", "")
                            ) {
                                // True means the books were moved out, so the list reloads and the
                                // shelf refreshes; false deletes the selected books through
                                // setNovelId.
                                if (it) {
                                    binding.srv.mReload = true
                                    loadPage(1)
                                    EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                                } else {
                                    loginViewModel.setNovelId(novelId)
                                }
                            }
                        )
                        .show()
            }

            tvMove.setOnClickListener {
                val selectedItem = bookListAdapter.data.filter { it.isSelected }
                if (selectedItem.isEmpty()) {
                    "请选择要操作的书籍".showToast()
                    return@setOnClickListener
                }
                // Set before showing because the dialog instance is shared between clicks.
                moveGroupDialog.mCollIds = selectedItem.map {
                    it.coll_id
                }.toString().replace("[", "").replace("]", "")
                XPopup.Builder(this@GroupActivity)
                    .asCustom(
                        moveGroupDialog
                    )
                    .show()
            }

            // The initial bar state follows mIsAll, matching the adapter's starting editMode.
            updateViews(this, mIsAll)

            // On error, refreshing stops. Local rows are shown only when the list is still empty
            // and mGroupId is above zero, and their count serves as the total.
            loginViewModel.shelfResult.observeKt(doOnError = {
                srv.isRefreshing = false
                if (srv.getAdapter().data.isNullOrEmpty()) {
                    // Fall back to the locally saved books of this group
                    if (mGroupId > 0) {
                        val shelfList =
                            NovelRepository.getGroupShelfList(mGroupId.toString())
                        LoggerManager.logDebug("shelfList_mGroupId:${mGroupId}_:${shelfList}")
                        groupCount = shelfList.size
                        srv.updateData(shelfList, shelfList.size)
                        if (!mIsAll) {
                            barView.setSmallTitle("${groupCount}本")
                        }
                    }
                }
            }) {
                it.getOrNull()?.run {
                    val pageBean = data
                    // The server total, not the number of loaded rows, drives the count and the
                    // small title.
                    groupCount = pageBean.total
                    srv.updateData(pageBean.data, pageBean.total)
                    if (!mIsAll) {
                        barView.setSmallTitle("${pageBean.total}本")
                    }
                    // Replace the locally saved books of this group with the loaded ones
                    if (mGroupId > 0) {
                        // The rows are copied on the calling thread before the background block
                        // runs. Inside it, deleteAll must come before saveAll so the fresh rows
                        // are not removed.
                        val loadedItems = bookListAdapter.data.toList()
                        Coroutine.async {
                            LitePal.deleteAll(ShelfItemBean::class.java, "group_id = ?", mGroupId.toString())
                            LitePal.saveAll(loadedItems)
                        }
                    }
                }
            }

            loginViewModel.groupNameResult.observeKt {
                it.getOrNull()?.run {
                    "解散分组成功".showToast()
                    // The shelf fragment is notified before this screen closes.
                    EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                    finish()
                }
            }

            loginViewModel.novelResult.observeKt {
                it.getOrNull()?.run {
                    "删除成功".showToast()
                    EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                    // After a delete, the list reloads from page 1 so removed books disappear.
                    binding.srv.mReload = true
                    loadPage(1)
                }
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only events addressed to this route and flagged isUpToData cause a reload.
        if (event.type == "/novel/activity/activity_group" && event.isUpToData) {
            binding.srv.mReload = true
            loadPage(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }
}
