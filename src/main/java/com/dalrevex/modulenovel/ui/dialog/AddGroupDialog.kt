/*
 * A bottom popup either creates a new group or renames an existing one, for either the listen list
 * or the novel collection. mCollId decides between create (0 or less) and rename (positive), and
 * mIsListen decides between ListenRepository and NovelRepository. The caller sets both fields
 * before showing the popup, because onShow and the confirm click read them. Each request shows a
 * loading popup and observes a LiveData-style result with this view as owner. A 200 response
 * passes the group name to mAddCallBack and closes the dialog.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/*
 *  @描述：     新建分组dialog
 */
class AddGroupDialog(context: Context, var mAddCallBack: ((String) -> Unit)? = null) :
    BottomPopupView(context) {
    /**
     * Assigned in addInnerContent; onCreate and onShow dereference it, so they rely on that
     * inflation having run first, or the lateinit access throws.
     */
    lateinit var binding: NovelDialogGroupAddBinding

    /**
     * Built lazily, only on the first confirm; dismissOnTouchOutside(false) stops the user from
     * closing it mid-request, and every observer below dismisses it whatever the outcome.
     */
    private val mLoading by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("请稍后...")
    }
    var mIsListen = false
    /**
     * Id of the group to rename when positive; it is passed unchanged to the update calls and also
     * picks the title in onShow.
     */
    var mCollId = 0

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Only a zero-length name is rejected, so a name of just spaces is still sent.
            if (TextUtils.isEmpty(binding.etGroup.editableText.toString())) {
                ToastUtils.showShort("请输入分组名")
            } else {
                mLoading.show()
                //添加group
                if (mCollId <= 0) {
                    when {
                        mIsListen -> {
                            ListenRepository.fetchListenByTitle(binding.etGroup.editableText.toString())
                                .observe(this) { respond ->
                                    mLoading.dismiss()
                                    // When getOrNull gives null or the code is not 200, only the
                                    // loading popup closes, and the dialog stays open with the
                                    // typed name for another try.
                                    val response = respond.getOrNull()
                                    if (response != null && response.code == 200) {
                                        // On create, the callback gets the name the server
                                        // returned in data.groupName, not the text the user typed.
                                        mAddCallBack?.invoke(response.data.groupName)
                                        dismiss()
                                    }
                                }
                        }
                        else -> {
                            NovelRepository.addCollGroup(
                                binding.etGroup.editableText.toString()
                            ).observe(this) { respond ->
                                mLoading.dismiss()
                                val response = respond.getOrNull()
                                if (response != null && response.code == 200) {
                                    mAddCallBack?.invoke(response.data.groupName)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
                //修改分组信息
                else {
                    when {
                        mIsListen -> {
                            ListenRepository.updateListenTitle(mCollId, binding.etGroup.editableText.toString())
                                .observe(this) {
                                    mLoading.dismiss()
                                    val response = it.getOrNull()
                                    if (response != null && response.code == 200) {
                                        // On rename, the callback gets the edit text as it reads
                                        // when the response arrives.
                                        mAddCallBack?.invoke(binding.etGroup.editableText.toString())
                                        dismiss()
                                    }
                                }
                        }
                        else -> {
                            NovelRepository.renameCollGroup(
                                mCollId,
                                binding.etGroup.editableText.toString()
                            ).observe(this) {
                                mLoading.dismiss()
                                val response = it.getOrNull()
                                if (response != null && response.code == 200) {
                                    mAddCallBack?.invoke(binding.etGroup.editableText.toString())
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addInnerContent() {
        binding = NovelDialogGroupAddBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onShow() {
        super.onShow()
        // Evaluated on every show, so with mCollId = 5 the rename title appears and with 0 the
        // create title does.
        binding.tvTitle.text = if (mCollId > 0) "重命名分组" else "新建分组"
    }
}
