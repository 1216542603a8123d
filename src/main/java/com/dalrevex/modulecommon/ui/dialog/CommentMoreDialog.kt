/*
 * Bottom sheet of actions for a comment's author. The caller sets mUserId and the object fields
 * before showing it. onShow compares the author with the logged-in user to decide which actions
 * appear, then fetches follow and blacklist status to label those buttons. The follow and
 * blacklist handlers read the current button text as the present state, so the labels written here
 * and in the callbacks drive every later toggle.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.databinding.CommonDialogCommentMoreBinding

class CommentMoreDialog(context: Context) : BottomPopupView(context) {
    var mUserId = 0
    var mObjId = 0
    var mObjType = ""
    var mObjContent = ""
    var mIsAudio = false

    lateinit var binding: CommonDialogCommentMoreBinding

    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null

    override fun addInnerContent() {
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection with attach set to true, so the layout is added into bottomPopupContainer.
        // binding is lateinit, and any read before this assignment throws.
        binding = CommonDialogCommentMoreBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as CommonDialogCommentMoreBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.cancelBtn.setOnClickListener(::onDismissClick)
        binding.addBlackTv.setOnClickListener { onBlacklistClick(binding, it) }
        binding.reportTv.setOnClickListener(::onReportClick)
        binding.attentionTv.setOnClickListener { onAttentionClick(binding, it) }
        binding.editTv.setOnClickListener(::onEditClick)
        binding.deleteTv.setOnClickListener(::onDeleteClick)
    }

    override fun onShow() {
        super.onShow()
        binding.apply {
            // If getUserInfo() returns null, null == mUserId is false, so the blacklist, report
            // and follow actions show and edit and delete stay hidden.
            addBlackTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId) View.GONE else View.VISIBLE
            reportTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId) View.GONE else View.VISIBLE
            attentionTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId) View.GONE else View.VISIBLE
            attentionTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId) View.GONE else View.VISIBLE
            // Edit appears only for the user's own comment and only when mIsAudio is false; delete
            // ignores mIsAudio.
            editTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId && !mIsAudio) View.VISIBLE else View.GONE
            deleteTv.visibility =
                if (MyUtils.getUserInfo()?.userId == mUserId) View.VISIBLE else View.GONE
        }
        // The labels set here become the state that onBlacklistClick and onAttentionClick compare
        // against.
        MyUtils.toUserStatus(mUserId, this) {
            binding.apply {
                attentionTv.text = if (it.isFollowed) "取消关注" else "关注"
                attentionTv.isSelected = it.isFollowed
                addBlackTv.text = if (it.isBlack) "取消拉黑" else "拉黑"
            }
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onBlacklistClick(binding: CommonDialogCommentMoreBinding, view: View) {
        // The second argument is true while the label reads 拉黑. The callback's Boolean picks the
        // new label, and true gives 取消拉黑.
        MyUtils.blackUser(mUserId, binding.addBlackTv.text == "拉黑", this) {
            binding.addBlackTv.text = if (it) "取消拉黑" else "拉黑"
        }
    }

    private fun onReportClick(view: View) {
        // Passes the comment's type, id, author and content to the report screen, then dismisses
        // this sheet.
        ARouter.getInstance().build("/my/activity/my_report")
            .withString("mObjType", mObjType)
            .withInt("mObjId", mObjId)
            .withInt("mObjUserId", mUserId)
            .withString("mObjContent", mObjContent)
            .navigation()
        dismiss()
    }

    private fun onAttentionClick(binding: CommonDialogCommentMoreBinding, view: View) {
        // Sends 2 while the label reads 取消关注 and 1 otherwise. For example, from 关注 it sends 1, and
        // a callback value of 2 relabels the button 取消关注 and selects it.
        MyUtils.followUser(
            mUserId,
            if (binding.attentionTv.text == "取消关注") 2 else 1,
            this
        ) {
            binding.attentionTv.text = if (it == 2) "取消关注" else "关注"
            binding.attentionTv.isSelected = it == 2
        }
    }

    private fun onEditClick(view: View) {
        // A null listener is skipped, but dismiss() still runs.
        editClickListener?.invoke()
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        deleteClickListener?.invoke()
        dismiss()
    }
}
