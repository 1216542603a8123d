/*
 * Lists the books in one listening-shelf group, or, when mIsAll is set, lists every shelf book so
 * the user can pick books to delete. Pages are requested through viewModel.setParams(mGroupId,
 * page). Results come back through the LiveData observed in initEarly and go into binding.srv,
 * which also drives the adapter's load-more. Each item's isSelected flag holds the selection; the
 * delete, move and dissolve actions join the selected listenIds into one string and pass it to the
 * view model or a dialog. Changes that affect the main shelf post an UpToDataEvent carrying that
 * fragment's route, and this page reloads itself when it receives an event carrying its own route.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenGroupModel
import com.dalrevex.modulenovel.ui.adapter.ListenGroupBookListAdapter
import com.dalrevex.modulenovel.ui.dialog.AddGroupDialog
import com.dalrevex.modulenovel.ui.dialog.ListenShelfOptionDialog
import com.dalrevex.modulenovel.ui.dialog.MoveGroupDialog
import com.dalrevex.modulenovel.ui.dialog.MoveOrDeleteGroupDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/novel/activity/activity_listen_group")
//听书的分组
class ListenGroupActivity : BaseBindingActivity<NovelActivityGroupLayoutBinding>() {

    /**
     * Group whose contents are shown; it is passed to every setParams call, to the rename dialog
     * and to setGroupId when the group is dissolved.
     */
    @Autowired
    @JvmField
    var mGroupId = 0

    /**
     * Group name, shown as the title outside edit mode and as the small title inside it.
     */
    @Autowired
    @JvmField
    var mTitle = ""

    /**
     * When true, group entries are filtered out, the page opens in edit mode, the left text closes
     * the page and delete goes straight to a confirm dialog.
     */
    @Autowired
    @JvmField
    var mIsAll: Boolean = false

    /**
     * Server total from the latest page, kept so updateEditState can restore the book-count
     * subtitle when edit mode ends.
     */
    private var totalCount = 0

    private val viewModel by viewModels<ListenGroupModel>()
    /**
     * Created once and reused; its mListenId and optionCallBack are reassigned before every show
     * so each opening acts on the tapped row.
     */
    private val optionDialog by lazy { ListenShelfOptionDialog(this) }
    private val moveGroupDialog by lazy {
        // A true callback means books were moved, so page 1 is reloaded and the main shelf is told
        // to refresh; false changes nothing here.
        MoveGroupDialog(this, { isRefresh ->
            if (isRefresh) {
                // mReload is set on srv before page 1 is requested; every reload point in this
                // page sets it in the same order.
                binding.srv.mReload = true
                viewModel.setParams(mGroupId, 1)//刷新适配器
                /**更新主听书架页面*/
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
            }
        }).apply {
            mIsListen = true
        }
    }

    private val bookAdapter: ListenGroupBookListAdapter by lazy {
        // Edit mode starts from mIsAll, so the all-books page shows selection boxes from the first
        // bind.
        ListenGroupBookListAdapter().apply {
            /**编辑列表显示选择框*/
            editMode = mIsAll
            /**选项和封面点击事件*/
            addChildClickViewIds(R.id.option_ibtn, R.id.cover_ifv)
            // The option button opens optionDialog for row i. Its callback removes only that row
            // locally when given true, and reloads page 1 from the server when given false.
            setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.option_ibtn) {
                    optionDialog.mListenId = data[i].listenId
                    optionDialog.optionCallBack = { open ->
                        if (open) {
                            //删除
                            removeAt(i)
                        } else {
                            binding.srv.mReload = true
                            viewModel.setParams(mGroupId, 1)//刷新适配器
                        }
                    }
                    XPopup.Builder(this@ListenGroupActivity)
                            .asCustom(optionDialog)
                            .show()
                         } else if (view.id == R.id.cover_ifv) {
                    // Tapping the cover passes the row's listenId to NovelUtils.removeNovel.
                    NovelUtils.removeNovel(data[i].listenId)
                }
            }
            // In edit mode a tap flips that row's isSelected and redraws only row i; otherwise it
            // opens the play page with the row's listenId.
            setOnItemClickListener { adapter, view, i ->
                val listenShelfBean = data[i]
                if (editMode) {
                    listenShelfBean.isSelected = !listenShelfBean.isSelected
                    notifyItemChanged(i)
                } else {
                    ARouter.getInstance().build("/novel/activity/activity_listen_play")
                            .withInt("mListenId", listenShelfBean.listenId)
                            .navigation()
                         }
            }

            // Load-more forwards the adapter's page number; page 1 is requested only by the
            // refresh and reload points.
            setLoadMoreListener {
                viewModel.setParams(mGroupId, it)
            }
         }
    }

    /**
     * Page 1 is requested first, then observers are attached to the three results; a failed Result
     * yields null from getOrNull and is ignored with no message.
     */
    override fun initEarly() {
        super.initEarly()
        viewModel.setParams(mGroupId, 1)
        viewModel.getListenGroupResult().observeKt {
            it.getOrNull()?.let {
                // totalCount stores the server total before filtering. For example, 10 entries of
                // which 2 are groups show 8 rows on the all-books page, while 10 is still stored
                // and passed to updateData.
                totalCount = it.data.totalCount
                binding.srv.updateData(if (mIsAll) it.data.dataList.filter { listenShelfBean ->
                    /**过滤下来分组数据*/
                    listenShelfBean.type != "group"
                } else it.data.dataList, it.data.totalCount)
                // The all-books page keeps its small title empty, as updateEditState also sets, so
                // the count is written only for a group.
                if (!mIsAll) {
                    /**在更新列表数量*/
                    binding.barView.setSmallTitle("${it.data.totalCount}本")
                                 }
            }
        }

        // Dissolving succeeded, so the group no longer exists: the main shelf is notified and the
        // page closes.
        viewModel.getGroupIdResult().observeKt {
            it.getOrNull()?.let {
                "解散分组成功".showToast()
                /**更新主听书页面*/
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                finish()
                         }
        }

        // On success, notifies the main shelf and reloads page 1 in place, unlike groupIdResult,
        // which finishes the page.
        viewModel.getListenIdResult().observeKt {
            it.getOrNull()?.let {
                "删除成功".showToast()
                /**更新主听书页面*/
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                binding.srv.mReload = true
                viewModel.setParams(mGroupId, 1)//刷新适配器
                         }
        }
    }

    override fun initView() {
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding.run {
            srv.setAdapter(bookAdapter)

            srv.setOnRefreshListener {
                // Pull-to-refresh requests page 1 without setting srv.mReload.
                viewModel.setParams(mGroupId, 1)
                            }

            barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
            barView.setLeftTitle("取消")
            barView.setRightText("全部")
            // Select-all toggle: when the label reads the select-all text, every loaded item is
            // selected and the label switches to the clear-all text; otherwise every item is
            // deselected and the label switches back.
            barView.mRightTextView.run {
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                setOnClickListener {
                    bookAdapter.data.forEach {
                        // The label is read here before setText changes it, so this line must run
                        // before the label update.
                        it.isSelected = "全部" == text.toString()
                    }
                    setText(if ("全部" == text.toString()) "取消全部" else "全部")
                    // The whole list is redrawn, then the title is recounted. For example, with 5
                    // loaded rows the first tap shows 5 selected and the second tap shows 0.
                    bookAdapter.notifyDataSetChanged()
                    /**更新选择个数*/
                    binding.barView.setTitle("已选择${bookAdapter.data.filter { it.isSelected }.size}本")
                        }
            }

            barView.setOnRightSrcViewClickListener {
                // Menu indices map in order: 0 enters edit mode, 1 renames the group, 2 asks
                // before dissolving it.
                val shelfOptionList = arrayOf("批量管理", "重命名分组", "解散分组")
                val shelfIamgeOptionList = intArrayOf(
                        R.mipmap.icon_shell_adjust,
                        R.mipmap.icon_group_rename,
                        R.mipmap.icon_section_delete
                                                     )

                XPopup.Builder(this@ListenGroupActivity)
                        .atView(binding.barView.mRightIbtn)
                        .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                        .asAttachList(shelfOptionList, shelfIamgeOptionList) { i, _ ->
                            when (i) {
                                0 -> {
                                    //批量管理
                                    updateEditState(this@run,true)
                                         }

                                1 -> {
                                    //重命名
                                    XPopup.Builder(this@ListenGroupActivity)
                                            .asCustom(
                                                    AddGroupDialog(
                                                            this@ListenGroupActivity,
                                                            { mInputText ->
                                                                barView.setTitle(mInputText)
                                                            }).apply {
                                                        // mCollId tells the dialog which group to rename;
                                                        // its callback only updates the bar title and does
                                                        // not reload the list.
                                                        mIsListen = true
                                                        mCollId = mGroupId
                                                                     }
                                              )
                                            .show()
                                         }

                                2 -> {
                                    //解散分组
                                    XPopup.Builder(this@ListenGroupActivity)
                                            .asConfirm(
                                                    "解散分组后，分组内的书仍将保留在书架中",
                                                    "",
                                                    "取消", "解散分组", { viewModel.setGroupId(mGroupId) }, null, false,
                                                    com.dalrevex.modulecommon.R.layout.common_dialog_common
                                              )
                                            .show()
                                         }
                            }
                                                                    }
                        .show()
                                                  }

            // The left text cancels edit mode, except on the all-books page, which has no non-edit
            // state and so closes instead.
            barView.mLeftTv.setOnClickListener {
                if (mIsAll) finish() else updateEditState(this,false)
                                                }

            tvDelete.setOnClickListener {
                // Only loaded items can be selected, so rows on pages not yet loaded are never
                // included.
                val selectedData = bookAdapter.data.filter { it.isSelected }
                if (selectedData.isEmpty()) {
                    "请选择要操作的书籍".showToast()
                } else {
                    // List.toString gives "[3, 7]", and stripping the brackets leaves "3, 7", with
                    // a space after each comma, which is the id string sent on.
                    val selectedCollIds = selectedData.map { it.listenId }.toString().replace("[", "").replace("]", "")
                    // The all-books page offers only deletion behind a confirm dialog; inside a
                    // group the dialog offers moving the books out or deleting them.
                    if (mIsAll) {
                        XPopup.Builder(this@ListenGroupActivity)
                                .asConfirm(
                                        "确定要将这些书从书架中删除吗？",
                                        "", "取消", "确定",
                                        {
                                            viewModel.setListenId(selectedCollIds)
                                        }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
                                  )
                                .show()
                    } else {
                        XPopup.Builder(this@ListenGroupActivity)
                                .asCustom(
                                        MoveOrDeleteGroupDialog(this@ListenGroupActivity, selectedData.map { it.listenId }.toString().replace("[", "").replace("]", ""), { isRefresh ->
                                            if (isRefresh) {
                                                binding.srv.mReload = true
                                                viewModel.setParams(mGroupId, 1)//刷新适配器
                                                /**更新主听书架页面*/
                                                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
                                            } else {
                                                /**删除*/
                                                viewModel.setListenId(selectedCollIds)
                                            }
                                        }).apply {
                                            mIsListen = true
                                                 }
                                  )
                                .show()
                    }
                }
                            }

            tvMove.setOnClickListener {
                val selectedData = bookAdapter.data.filter { it.isSelected }
                if (selectedData.isEmpty()) {
                    "请选择要操作的书籍".showToast()
                } else {
                    val selectedCollIds = selectedData.map { it.listenId }.toString().replace("[", "").replace("]", "")
                    // The shared moveGroupDialog is reused; mCollIds is replaced before each show
                    // so it acts on the current selection.
                    XPopup.Builder(this@ListenGroupActivity)
                            .asCustom(
                                    moveGroupDialog.apply {
                                        mCollIds = selectedCollIds
                                                 }
                              )
                            .show()
                         }
                            }

            /**根据传递过来的状态设置编辑显示*/
            updateEditState(this,mIsAll)
         }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it touches the views; only events carrying this page's route
     * with isUpToData set cause a reload, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        when (event.type) {
            "/novel/activity/activity_listen_group" -> {
                //是否更新数据
                if (event.isUpToData) {
                    binding.srv.mReload = true
                    viewModel.setParams(mGroupId, 1)//刷新适配器
                                       }
            }
        }
    }

    /**
     * Switches between browse and edit layouts. In edit mode, or on the all-books page, the title
     * shows the selected count; otherwise it shows mTitle. The small title is empty for the
     * all-books page, mTitle in edit mode and the stored total otherwise.
     */
    private fun updateEditState(binding: NovelActivityGroupLayoutBinding, state: Boolean) {
        bookAdapter.editMode = state
        binding.run {
            /**更新标题*/
            barView.setTitle(if (state || mIsAll) "已选择${bookAdapter.data.filter { listenShelfBean -> listenShelfBean.isSelected }.size}本" else (mTitle))
            /**显示分组名或总数*/
            barView.setSmallTitle(if (mIsAll) "" else if (state) mTitle else "${totalCount}本")
            // The back icon and the left text swap, as do the more icon and the select-all text;
            // the bottom action bar is shown only while editing.
            barView.mBackIbtn.setVisibility(if (state) View.GONE else View.VISIBLE)
            barView.mLeftTv.setVisibility(if (state) View.VISIBLE else View.GONE)
            barView.mRightTextView.setVisibility(if (state) View.VISIBLE else View.GONE)
            barView.mRightIbtn.setVisibility(if (state) View.GONE else View.VISIBLE)
            bottomLl.setVisibility(if (state) View.VISIBLE else View.GONE)
            // The delete label depends only on mIsAll, matching the two branches in the tvDelete
            // handler.
            tvDelete.setText(if (mIsAll) "删除" else "移出/删除")
         }
    }
}
