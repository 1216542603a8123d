/*
 * Shows a bottom sheet of actions for one bookshelf entry: onShow fills the header and four toggle
 * states from mShelfItemBean, and onCreate wires every button. Each toggle sends a NovelRepository
 * request and observes the returned LiveData with the dialog as lifecycle owner. Only on a reply
 * with code 200 does it flip the view's selected state, write the new flag back into the bean and
 * report through optionCallBack with false; a confirmed deletion reports true instead.
 * Subscribe-all, move-group and reward actions show their own popup and then dismiss this one,
 * while share and fans list leave it open.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast
import org.greenrobot.eventbus.EventBus

class ShelfOptionDialog(
    context: Context
) : BottomPopupView(context) {
    /**
     * Created on the first share tap and reused after that, so one ShareDialog instance serves
     * every share from this sheet.
     */
    private val mShareDialog: ShareDialog by lazy { ShareDialog(context) }

    /**
     * Must be set before onShow() runs so the views get filled. Most actions fall back to id 0 when it
     * is null.
     */
    var mShelfItemBean: ShelfItemBean? = null

    /**
     * Receives the bean after a successful change; the Boolean is true only after a deletion and
     * false after every toggle.
     */
    var optionCallBack: ((ShelfItemBean?, Boolean) -> Unit)? = null

    /**
     * Set in addInnerContent(). Any read before addInnerContent() runs throws because the property is lateinit.
     */
    lateinit var binding: NovelDialogShelfOptionBinding

    /**
     * onCreate and onShow both read binding, so this inflation has to happen before either of
     * them.
     */
    override fun addInnerContent() {
        // attachToParent is true, so the inflated layout is added straight into
        // bottomPopupContainer and needs no addView call.
        binding = NovelDialogShelfOptionBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true
        )
    }

    override fun onShow() {
        super.onShow()
        binding.run {
            // Runs on each show, so the views reflect the bean at that moment; with a null bean
            // the views keep whatever they already held.
            mShelfItemBean?.let { b ->
                coverIfv.loadImage(context, b.novel_cover)
                novelNameTv.text = b.novel_name
                authorTv.text = b.novel_author
                levelView.applyLevel(b.fan_level, b.fan_level_name)
                fansCountTv.text = b.fan_exp.toString()
                // The top and update buttons mirror their 0/1 fields directly: a value of 1
                // selects the button.
                topTv.isSelected = (b.coll_up == 1)
                updateTv.isSelected = (b.coll_push == 1)
                // Inverted sense: is_popup 0 selects subscribeTv and is_popup 1 clears it, and
                // togglePopup and showAllSubscribe rely on the same mapping.
                subscribeTv.isSelected = (b.is_popup == 0)
                subscribeAutoTv.isSelected = (b.auto_subscribe == 1)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // compoundDrawables[1] is each TextView's top drawable; the two subscribe icons tint state
        // child 0 with the primary color, and mutate() keeps the tint from reaching other views
        // that share the drawable state.
        binding.run {
            (subscribeTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()
                ?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            (subscribeAutoTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()
                ?.setTint(UnionColorUtils.getColor(R.color.common_colorPrimary))
            // The info area, title and cover all forward to detailsGridTv, so one handler opens
            // the book.
            detailsTv.setOnClickListener { detailsGridTv.callOnClick() }

            novelNameTv.setOnClickListener { detailsGridTv.callOnClick() }

            coverIfv.setOnClickListener { detailsGridTv.callOnClick() }

            detailsGridTv.setOnClickListener { onOpenNovelClick() }

            fansTitleTv.setOnClickListener { onFansListClick() }

            // The download button reuses the subscribe-all handler, so both open
            // AllSubscribeDialog.
            downloadTv.setOnClickListener { allSubTv.callOnClick() }

            allSubTv.setOnClickListener { showAllSubscribe() }

            // Child 1 of the top icon is tinted only on Android Q and later; on older versions it
            // keeps the color from its resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (topTv.compoundDrawables[1].mutate() as? StateListDrawable)?.getStateDrawable(1)
                    ?.setTint(UnionColorUtils.getPrimaryColor())
            }

            topTv.setOnClickListener { onCollUpClick() }

            (updateTv.compoundDrawables[1].mutate() as? StateListDrawable)?.getStateDrawable(1)
                ?.setTint(UnionColorUtils.getPrimaryColor())

            updateTv.setOnClickListener { onCollPushClick() }

            subscribeTv.setOnClickListener { onPopupToggle() }

            subscribeAutoTv.setOnClickListener { onAutoSubscribeToggle() }

            deleteTv.setOnClickListener { showDeleteConfirm() }

            shareTv.setOnClickListener { onShareClick() }

            moveTv.setOnClickListener { showMoveGroupDialog() }

            recommendTv.setOnClickListener { onRewardFirst() }

            monthTv.setOnClickListener { onRewardSecond() }

            rewardTv.setOnClickListener { onRewardThird() }

            giftTv.setOnClickListener { onRewardFourth() }

            hurryTv.setOnClickListener { onRewardFifth() }
        }
    }

    /*无痕订阅，未开启时先弹窗确认*/
    private fun onPopupToggle() {
        binding.run {
            // Switching off runs the request at once; only switching on asks for confirmation
            // first.
            if (subscribeTv.isSelected) {
                togglePopup()
            } else {
                // The confirm action calls togglePopup; cancel has no listener, so the state stays
                // as it was.
                XPopup.Builder(context)
                    .asConfirm(
                        "开启无痕订阅？",
                        "开启后阅读需订阅章节时，系统将为您直接无痕订阅当前章节",
                        "取消",
                        "确定",
                        { togglePopup() },
                        null,
                        false,
                        R.layout.common_dialog_common
                    )
                    .show()
            }
        }
    }

    private fun togglePopup() {
        binding.run {
            // Sends the new is_popup value: while subscribeTv is selected (is_popup 0) it sends 1
            // to switch off, otherwise it sends 0 to switch on.
            NovelRepository.setPopupSubscribe(
                mShelfItemBean?.novel_id.toString(), if (subscribeTv.isSelected) 1 else 0
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let { b ->
                    if (b.code == 200) {
                        // The view flips only after a 200 reply; a failed Result or any other code
                        // leaves the view, the bean and the callback unchanged.
                        subscribeTv.isSelected = !subscribeTv.isSelected
                        (if (!subscribeTv.isSelected) "关闭无痕订阅" else "开启无痕订阅").showToast()
                        // Example: the view was selected, so 1 was sent; after the flip it is
                        // cleared and is_popup becomes 1, which matches the value sent.
                        mShelfItemBean?.is_popup = if (!subscribeTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
        }
    }

    /*自动追订，未开启时先弹窗确认*/
    private fun onAutoSubscribeToggle() {
        binding.run {
            if (subscribeAutoTv.isSelected) {
                toggleAutoSubscribe()
            } else {
                XPopup.Builder(context)
                    .asConfirm(
                        "开启自动追订？",
                        "开启后该作品有章节更新时，系统将为您直接自动追订最新章节",
                        "取消",
                        "确定",
                        { toggleAutoSubscribe() },
                        null,
                        false,
                        R.layout.common_dialog_common
                    )
                    .show()
            }
        }
    }

    private fun toggleAutoSubscribe() {
        binding.run {
            // Unlike togglePopup, this sends the direct new value: an unselected view sends 1 to
            // enable and a selected one sends 0.
            NovelRepository.setAutoSubscribe(
                mShelfItemBean?.novel_id.toString(), if (!subscribeAutoTv.isSelected) 1 else 0
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let { b ->
                    if (b.code == 200) {
                        subscribeAutoTv.isSelected = !subscribeAutoTv.isSelected
                        (if (!subscribeAutoTv.isSelected) "取消自动追订" else "开启自动追订").showToast()
                        // Written after the flip, so a view that is now selected stores
                        // auto_subscribe 1, the same value that was sent.
                        mShelfItemBean?.auto_subscribe = if (subscribeAutoTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
        }

    }

    /*置顶*/
    private fun onCollUpClick() {
        binding.run {
            // Keys on coll_id rather than novel_id, falling back to 0, and sends 1 when the book
            // is not yet at the top.
            NovelRepository.setCollUp(
                mShelfItemBean?.coll_id ?: 0,
                if (!topTv.isSelected) 1 else 0
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let { b ->
                    if (b.code == 200) {
                        topTv.isSelected = !topTv.isSelected
                        mShelfItemBean?.coll_up = if (topTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
        }
    }

    /*提醒*/
    private fun onCollPushClick() {
        binding.run {
            // Keys on novel_id instead of coll_id and, like the top button, sends the value the
            // button will hold after the flip.
            NovelRepository.setCollPush(
                mShelfItemBean?.novel_id ?: 0,
                if (!updateTv.isSelected) 1 else 0
            ).observe(this@ShelfOptionDialog) {
                it.getOrNull()?.let { b ->
                    if (b.code == 200) {
                        updateTv.isSelected = !updateTv.isSelected
                        mShelfItemBean?.coll_push = if (updateTv.isSelected) 1 else 0
                        optionCallBack?.invoke(mShelfItemBean, false)
                    }
                }
            }
        }
    }

    /*全部订阅*/
    private fun showAllSubscribe() {
        // The new popup is shown before dismiss(), so this sheet closes as the subscribe-all popup
        // opens.
        XPopup.Builder(context)
            .asCustom(
                AllSubscribeDialog(context).apply {
                    setMBookId(mShelfItemBean?.novel_id ?: 0)
                    // Passes true when is_popup is 0, the same inverted sense that onShow uses for
                    // subscribeTv.
                    setMIsWuHenSub(mShelfItemBean?.is_popup == 0)
                }
            )
            .show()
        dismiss()
    }

    /*粉丝列表*/
    private fun onFansListClick() {
        // Opens the fans list route with the novel id under the key mNovelId, or 0 when there is
        // no bean; the sheet stays open.
        ARouter.getInstance()
            .build("/novel/activity/fans_list")
            .withInt("mNovelId", mShelfItemBean?.novel_id ?: 0)
            .navigation()
    }

    /*分享*/
    private fun onShareClick() {
        //获取分享的数据
        NovelRepository.getShareInfo(mShelfItemBean?.novel_id ?: 0).observe(this) {
            // Any non-null result builds a ShareBean from the reply's title, content, link and
            // image plus the novel id, then opens the share popup over this sheet.
            it.getOrNull()?.let { b ->

                val data = ShareBean(
                    b.data.title,
                    b.data.content,
                    b.data.link,
                    b.data.image,
                    mShelfItemBean?.novel_id ?: 0
                )

                XPopup.Builder(context)
                    .asCustom(mShareDialog.apply {
                        // The shared dialog instance gets its bean replaced before each show, so
                        // it never shows an earlier share.
                        mShareBean = data
                    })
                    .show()
            }

        }

    }

    /*搬移分组*/
    private fun showMoveGroupDialog() {
        XPopup.Builder(context)
            .asCustom(MoveGroupDialog(context) {
                // After a move, posts update events for both the shelf fragment route and the
                // group activity route, so listeners on either route can refresh.
                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                EventBus.getDefault()
                    .post(UpToDataEvent(type = "/novel/activity/activity_group"))
            }.apply {
                // The single coll_id is passed to MoveGroupDialog as a string in mCollIds.
                mCollIds = mShelfItemBean?.coll_id.toString()
            })
            .show()
        dismiss()
    }

    private fun onOpenNovelClick() {
        // Passes novel_id, or 0 when there is no bean, to NovelUtils.markFavorite, then closes the
        // sheet.
        NovelUtils.markFavorite(mShelfItemBean?.novel_id ?: 0)
        dismiss()
    }

    /*删除*/
    private fun showDeleteConfirm() {
        // The delete request runs only from this dialog's confirm action; cancel does nothing.
        XPopup.Builder(context)
            .asConfirm(
                "删除？",
                "确定要将本书从书架中删除吗",
                "取消",
                "确定",
                { deleteFromShelf() },
                null,
                false,
                R.layout.common_dialog_common
            )
            .show()
    }

    private fun deleteFromShelf() {
        NovelRepository.delBookshelf(
            mShelfItemBean?.novel_id.toString()

        ).observe(this) {
            // On a failed Result or a non-200 code, no toast or callback fires and the sheet stays
            // open.
            it.getOrNull()?.let { b ->
                if (b.code == 200) {
                    "删除成功".showToast()
                    // A deletion reports true to optionCallBack, and dismiss() runs here only after a
                    // 200 reply.
                    optionCallBack?.invoke(mShelfItemBean, true)
                    dismiss()
                }
            }

        }
    }

    /*打赏*/
    private fun onRewardFirst() {
        showRewardDialog(0)
    }

    private fun onRewardSecond() {
        showRewardDialog(1)
    }

    private fun onRewardThird() {
        showRewardDialog(2)
    }

    private fun onRewardFourth() {
        showRewardDialog(3)
    }

    private fun onRewardFifth() {
        showRewardDialog(4)
    }

    /**
     * Each reward button passes its position as mIndex, from 0 for recommendTv to 4 for hurryTv;
     * the reward popup opens and this sheet closes.
     */
    private fun showRewardDialog(index: Int) {
        XPopup.Builder(context)
            .asCustom(RewardBottomDialog(context).apply {
                mNovelId = mShelfItemBean?.novel_id ?: 0
                mIndex = index
            })
            .show()
        dismiss()
    }

}
