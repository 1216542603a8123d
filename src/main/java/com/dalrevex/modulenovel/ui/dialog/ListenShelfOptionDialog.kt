/*
 * Bottom sheet of actions for one listen-shelf entry, identified by mListenId, which the caller
 * sets before showing it. addInnerContent inflates the binding, onCreate tints the selected-state
 * icons and wires each option view to a private handler, and onShow fetches the entry's progress
 * to fill the header and the toggle states. The same fetch caches the cover, author, episode and
 * source values that later handlers reuse. Each toggle handler sends the opposite of its view's
 * isSelected state to ListenRepository and flips the view only when the LiveData result carries
 * code 200. Several actions open another XPopup dialog and then dismiss this one.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogListenShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.ext.showToast
import org.greenrobot.eventbus.EventBus

/**
 * 听书书架操作弹窗
 * Key Methods:
 * - onCreate
 * - onShow
 * - showRewardDialog
 * - toggleAutoOrder
 * - toggleNoTrace
 */
class ListenShelfOptionDialog(context: Context) : BottomPopupView(context) {
    /**
     * Must be set before show, since onShow requests progress with it and every action passes it
     * on; defaults to 0.
     */
    var mListenId: Int = 0
    /**
     * Filled from the progress response in onShow and handed to ListenAllSubscribeDialog; it stays
     * 0 until a code-200 response arrives.
     */
    private var currentEpisodeId: Int = 0
    lateinit var binding: NovelDialogListenShelfOptionBinding
    /**
     * Called with true after a successful delete and with false after the top toggle succeeds;
     * nothing else invokes it.
     */
    var optionCallBack: ((Boolean) -> Unit)? = null
    /**
     * coverUrl, authorName and sourceId are cached from onShow's response for onSaveNoteClick and
     * keep their initial values until that response arrives.
     */
    private var coverUrl: String = ""
    private var authorName: String = ""
    /**
     * Holds the response's lastEpisodeTitle2 value.
     */
    private var sourceId: String = ""

    /**
     * Calls detailsTv's click listener from onCreate, so tapping the title ends in
     * openNovelDetail.
     */
    private fun forwardTitleClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        binding.detailsTv.callOnClick()
    }

    /**
     * Routes cover taps the same way as title taps.
     */
    private fun forwardCoverClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        binding.detailsTv.callOnClick()
    }

    /**
     * Only calls NovelUtils.removeNovel with the current id; the sheet stays open.
     */
    private fun openNovelDetail(view: View) {
        NovelUtils.removeNovel(mListenId)
    }

    /**
     * Combines the cached cover, author and sourceId with the title currently shown in
     * novelNameTv, and always passes true as the last argument.
     */
    private fun onSaveNoteClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        val needCheckOldPurchase = true
        val preSourceId = sourceId

        NovelUtils.saveNovel(mListenId, coverUrl, binding.novelNameTv.text.toString(), authorName, preSourceId, needCheckOldPurchase)

    }

    private fun onFansListClick(view: View) {
        // Opens the fans-list route by ARouter path, passing the id and marking it as a listen
        // entry.
        ARouter.getInstance().build("/novel/activity/fans_list")
            .withInt("mNovelId", mListenId)
            .withBoolean("mIsListen", true)
            .navigation()
    }

    private fun onListenAllClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        // Seeds the subscribe-all dialog with the id, the no-trace state subscribeTv shows now and
        // the last-read episode, then closes this sheet.
        XPopup.Builder(context)
            .asCustom(ListenAllSubscribeDialog(context).apply {
                mListenId = this@ListenShelfOptionDialog.mListenId
                mIsWuHenSub = binding.subscribeTv.isSelected
                mCurrentEpisodeId = this@ListenShelfOptionDialog.currentEpisodeId
            })
            .show()
        dismiss()
    }

    private fun onSubscribeToggleClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        // Example: topTv unselected sends 1 and selected sends 0; the view flips only on code 200.
        val newTagId = if (!binding.topTv.isSelected) {
            1
        } else {
            0
        }
        val data = ListenRepository.getListenTags(mListenId, newTagId)
        // The popup is the lifecycle owner, so the observer follows its lifecycle; a failed Result
        // or any other code leaves the state unchanged.
        data.observe(this) {
            it.getOrNull()?.let { response ->
                if (response.code == 200) {
                    binding.topTv.isSelected = !binding.topTv.isSelected
                    optionCallBack?.invoke(false)
                    return@let
                }
            }
        }
    }

    private fun onListenTagToggleClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        // Same pattern as the top toggle, but through getListenRank and without calling
        // optionCallBack.
        val newTagId = if (!binding.updateTv.isSelected) {
            1
        } else {
            0
        }
        val data = ListenRepository.getListenRank(mListenId, newTagId)
        data.observe(this) {
            it.getOrNull()?.let { response ->
                if (response.code == 200) {
                    binding.updateTv.isSelected = !binding.updateTv.isSelected
                    return@let
                }
            }
        }
    }



    /**
     * Turning no-trace off runs at once; turning it on first needs confirmation, and the request
     * runs only from the confirm button.
     */
    private fun onNoTraceClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        if (binding.subscribeTv.isSelected) {
            toggleNoTrace(binding)
        } else {
            XPopup.Builder(context)
                .asConfirm("开启无痕订阅？",
                    "开启后听书需订阅剧集时，系统将为您直接无痕订阅当前剧集",
                    "取消", "确定", {
                        toggleNoTrace(binding)
                    },
                    null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                .show()
        }
    }

    /**
     * Turning auto-order off runs at once; turning it on runs only after the confirm dialog is
     * accepted.
     */
    private fun onAutoOrderClick(binding: NovelDialogListenShelfOptionBinding, view: View) {
        if (binding.subscribeAutoTv.isSelected) {
            toggleAutoOrder(binding)
        } else {
            XPopup.Builder(context)
                .asConfirm("开启自动追订？",
                    "开启后该作品有剧集更新时，系统将为您直接自动追订最新剧集",
                    "取消", "确定", {
                        toggleAutoOrder(binding)
                    },
                    null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                .show()
        }
    }

    /**
     * Deletion always goes through a confirm dialog; cancelling does nothing.
     */
    private fun onDeleteClick(view: View) {
        XPopup.Builder(context)
            .asConfirm("删除",
                "确定要将本书从书架中删除吗？",
                "取消", "确定", {
                    deleteShelfItem()
                },
                null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
            .show()
    }

    private fun deleteShelfItem() {
        // Deletion is requested through getListenSummary with the id as a string; on code 200 it
        // toasts, calls optionCallBack(true) and dismisses, and otherwise it shows nothing.
        val data = ListenRepository.getListenSummary(mListenId.toString())
        data.observe(this) { result ->
            result.getOrNull()?.let {
                if (it.code == 200) {
                    showToast("删除成功")
                    optionCallBack?.invoke(true)
                    dismiss()
                }
            }
        }
    }

    /**
     * MoveGroupDialog's callback posts an UpToDataEvent for the listener shelf route on the
     * default EventBus; this sheet is dismissed right away, without waiting for the move.
     */
    private fun onMoveGroupClick(view: View) {
        XPopup.Builder(context)
            .asCustom(MoveGroupDialog(context,{
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
            }).apply {
                mIsListen = true
                mCollIds = mListenId.toString()
            }).show()
        dismiss()
    }

    /**
     * The reward buttons differ only in index: rewardTv 0, giftTv 1, hurryTv 2.
     */
    private fun onReward0Click(view: View) {
        showRewardDialog(0)
    }

    private fun onReward1Click(view: View) {
        showRewardDialog(1)
    }

    private fun onReward2Click(view: View) {
        showRewardDialog(2)
    }

    /**
     * XPopup calls this after addInnerContent, so the lateinit binding is already set.
     */
    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // compoundDrawables[1] is the top drawable; the subscribe views tint state index 0 of
            // their StateListDrawable, while topTv and updateTv tint index 1. mutate() confines
            // the tint to this view's drawable, and non-StateListDrawable icons stay untinted.
            val background = subscribeTv.compoundDrawables[1]
            if (background is StateListDrawable) {
                background.getStateDrawable(0)?.mutate()
                    ?.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
            val subscribeAutoDrawable = subscribeAutoTv.compoundDrawables[1]
            if (subscribeAutoDrawable is StateListDrawable) {
                subscribeAutoDrawable.getStateDrawable(0)?.mutate()
                    ?.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }

            // Title and cover taps are forwarded to detailsTv, so all three views share one
            // action.
            novelNameTv.setOnClickListener {
                forwardTitleClick(binding, it)
            }
            coverImage.setOnClickListener {
                forwardCoverClick(binding, it)
            }

            detailsTv.setOnClickListener { openNovelDetail(it) }
            commentTv.setOnClickListener { onSaveNoteClick(binding, it) }
            fansTitleTv.setOnClickListener { onFansListClick(it) }
            downloadTv.setOnClickListener { onListenAllClick(binding, it) }

            val sectionsIcon = topTv.compoundDrawables[1] as? StateListDrawable
            sectionsIcon?.getStateDrawable(1)?.mutate()
                ?.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            topTv.setOnClickListener { onSubscribeToggleClick(binding, it) }

            val commentsIcon = updateTv.compoundDrawables[1] as? StateListDrawable
            commentsIcon?.getStateDrawable(1)?.mutate()
                ?.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            updateTv.setOnClickListener { onListenTagToggleClick(binding, it) }


            subscribeTv.setOnClickListener { onNoTraceClick(binding, it) }
            subscribeAutoTv.setOnClickListener { onAutoOrderClick(binding, it) }


            deleteTv.setOnClickListener { onDeleteClick(it) }
            moveTv.setOnClickListener { onMoveGroupClick(it) }

            rewardTv.setOnClickListener { onReward0Click(it) }
            giftTv.setOnClickListener { onReward1Click(it) }
            hurryTv.setOnClickListener { onReward2Click(it) }
        }
    }

    override fun addInnerContent() {
        // Inflating with attach set to true adds the layout to bottomPopupContainer, and this is
        // the only assignment of binding.
        binding = NovelDialogListenShelfOptionBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun onShow() {
        // Progress is fetched again on every show, so the toggle states come from the server
        // rather than from flips made in an earlier showing.
        super.onShow()
        binding.apply {
            val data = ListenRepository.getListenProgress(mListenId)
            data.observe(this@ListenShelfOptionDialog) {
                it.getOrNull()?.let { response ->
                    if (response.code == 200) {
                        val item = response.data
                        // These cached values feed onListenAllClick and onSaveNoteClick.
                        currentEpisodeId = item.readEpisodeId
                        coverUrl = item.listen.cover
                        authorName = item.listen.authorNickname
                        sourceId = item.lastEpisodeTitle2
                        coverImage.loadImage(context, item.listen.cover)
                        novelNameTv.text = item.listen.title
                        authorTv.text = item.listen.authorNickname
                        levelView.applyLevel(item.fansLevel, item.fansLevelName)
                        fansCountTv.text = item.fansExp.toString()
                        topTv.isSelected = item.isTop
                        updateTv.isSelected = item.isUpdateRemind
                        subscribeAutoTv.isSelected = item.isAutomatic
                        subscribeTv.isSelected = item.isNotrace
                    }
                }
            }
        }
    }

    private fun showRewardDialog(index: Int) {
        // Hands the id and index to RewardBottomDialog, marked as a listen entry, then closes this
        // sheet.
        XPopup.Builder(context)
            .asCustom(RewardBottomDialog(context).apply {
                mNovelId = mListenId
                mIsListen = true
                mIndex=index
            }).show()
        dismiss()
    }

    private fun toggleAutoOrder(binding: NovelDialogListenShelfOptionBinding) {
        // Example: selected sends 0; on code 200 the view becomes unselected, and the toast is
        // picked after the flip, so it shows the off message.
        val bookStatus = if (binding.subscribeAutoTv.isSelected) {
            0
        } else {
            1
        }
        val data = ListenRepository.updateListenStatus(mListenId.toString(), bookStatus)
        data.observe(this) {
            it.getOrNull()?.let { response ->
                if (response.code == 200) {
                    binding.subscribeAutoTv.isSelected = !binding.subscribeAutoTv.isSelected
                    showToast(if (binding.subscribeAutoTv.isSelected) "开启自动追订" else "取消自动追订")
                }
            }
        }
    }

    private fun toggleNoTrace(binding: NovelDialogListenShelfOptionBinding) {
        // Uses the same 0/1 rule as auto-order, sent through collectListen; the toast likewise
        // reflects the state after the flip.
        val bookStatus = if (binding.subscribeTv.isSelected) {
            0
        } else {
            1
        }
        val data = ListenRepository.collectListen(mListenId.toString(), bookStatus)
        data.observe(this) {
            it.getOrNull()?.let { response ->
                if (response.code == 200) {
                    binding.subscribeTv.isSelected = !binding.subscribeTv.isSelected
                    showToast(if (binding.subscribeTv.isSelected) "开启无痕订阅" else "关闭无痕订阅")
                }
            }
        }
    }

}
