/*
 * Shows a bubble popup with block, report and follow actions for the user in mUserId and
 * mUserName; set these fields before showing it. The binding is inflated into the bubble container
 * and its click listeners are attached once in onCreate. Each time it opens, onShow fetches the
 * follow and block status and sets both labels from it. The click handlers later read those label
 * texts to decide which request to send, and each handler closes the popup straight after starting
 * its request.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.modulemy.databinding.MyDialogUserOtherBinding

class UserOtherDialog(context: Context) : BubbleAttachPopupView(context) {
    /**
     * lateinit, so reading it in onCreate or onShow before addInnerContent has assigned it throws.
     */
    lateinit var binding: MyDialogUserOtherBinding

    var mUserId = 0

    var mUserName = ""

    //是否显示加关注按钮
    var mShowAttention = true

    /**
     * 点击添加黑名单
     */
    private fun onBlacklistClick(binding: MyDialogUserOtherBinding, it: View) {
        // The current block state is read back from the label text, so it depends on onShow and
        // the callback keeping that text in step.
        val isCancel = binding.addBlackTv.text == "拉黑TA"
        com.dalrevex.exportmy.MyUtils.blackUser(
            mUserId, isCancel, this
        ) { bool ->
            binding.addBlackTv.text = if (bool) "取消拉黑" else "拉黑TA"
        }
        // Closes without waiting for the callback, which then updates the labels of a popup that
        // is already closed.
        dismiss()
    }

    /**
     * 点击举报
     */
    private fun onReportClick(it: View) {
        // The user's id is passed as both the reported object id and the object's owner, and the
        // name as its content.
        ARouter.getInstance().build("/my/activity/my_report")
            .withString("mObjType", "user")
            .withInt("mObjId", mUserId)
            .withInt("mObjUserId", mUserId)
            .withString("mObjContent",mUserName)
            .navigation()
        dismiss()
    }

    /**
     * 点击添加关注
     */
    private fun onAttentionClick(binding: MyDialogUserOtherBinding, it: View) {
        // Sends 2 when the label reads the unfollow text and 1 otherwise; a callback value of 2
        // shows the unfollow text and selects the view.
        val nowIsAttention = (binding.attentionTv.text == "取消关注")
        com.dalrevex.exportmy.MyUtils.followUser(
            mUserId,
            if (nowIsAttention) {
                2
            } else 1, this
        ) { relation_type ->
            binding.attentionTv.text =
                if (relation_type == 2) "取消关注" else "关注TA"
            binding.attentionTv.isSelected =
                relation_type == 2
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            addBlackTv.setOnClickListener {
                onBlacklistClick(this, it)
            }
            reportTv.setOnClickListener {
                onReportClick(it)
            }
            attentionTv.setOnClickListener {
                onAttentionClick(this, it)
            }
        }
    }

    override fun addInnerContent() {
        binding = MyDialogUserOtherBinding.inflate(
            LayoutInflater.from(bubbleContainer.context),
            bubbleContainer,
            true
        )
    }

    override fun onShow() {
        super.onShow()
        binding.run {
            // Visibility is set again on every show, so changing mShowAttention between shows
            // takes effect.
            attentionTv.visibility = if (mShowAttention) View.VISIBLE else View.GONE
            com.dalrevex.exportmy.MyUtils.toUserStatus(
                mUserId, this@UserOtherDialog
            ) { result ->
                attentionTv.text =
                    if (result.isFollowed) "取消关注" else "关注TA"
                attentionTv.isSelected = result.isFollowed
                addBlackTv.text =
                    if (result.isBlack) "取消拉黑" else "拉黑TA"
            }
        }
    }
}
