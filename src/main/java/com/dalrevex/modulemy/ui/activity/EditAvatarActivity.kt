/*
 * Lets the user change their avatar by picking a preset from a four-column grid or by uploading
 * one gallery image. Both routes end in viewModel.setAvatarString; the upload route first goes
 * through UploadManager, whose success callback passes the returned image URL in on the UI thread.
 * A non-null avatarUploadResult then marks the cached user info as applying, posts its userHead on
 * the "avatarChange" bus and closes the screen. The chosen preset lives in the adapter's
 * selectedPosition, which the save button reads.
 */
package com.dalrevex.modulemy.ui.activity

import android.Manifest
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.AvatarBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityEditAvatarBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import java.io.File
import util.dp

@Route(path = "/my/activity/edit_avatar")
class EditAvatarActivity : BaseBindingActivity<MyActivityEditAvatarBinding>() {
    private val viewModel: EditAvatarModel by viewModels()
    /**
     * Clicking a cell only moves the highlight; nothing is saved until the save button is pressed.
     */
    private val avatarAdapter by lazy {
        AvatarAdapter(R.layout.my_item_avatar).apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
            }
        }
    }

    override fun initLate() {
        super.initLate()
        showLoading()
        viewModel.refreshTimestamp()
        // Only a non-null result replaces the list, so a failed load leaves the grid as it was.
        observeResult(viewModel.avatarsResult) { result ->
            result.getOrNull()?.let {
                avatarAdapter.setList(it.data.toMutableList())
            }
        }
        observeResult(viewModel.avatarUploadResult) { result ->
            if (result.getOrNull() != null) {
                // The new avatar waits for review until it is approved
                MyUtils.getService().setUserInfo(MyUtils.getUserInfo()?.apply {
                    setAvatarIsApplying(true)
                    // userHead is read inside apply, so the posted value is the URL already cached
                    // in user info, not the new one. If getUserInfo returns null, the apply block
                    // and the post are skipped and setUserInfo receives null.
                    LiveEventBus.get<String>("avatarChange").post(userHead)
                })
                finish()
            }
        }
    }

    override fun initView() {
        // Read once when the view is built and captured by both click handlers, so a status change
        // while the screen is open is not seen by them.
        val isReviewing = MyUtils.getUserInfo()?.avatarIsApplying ?: false
        binding.applyNameText.setText(if (isReviewing) "头像正在审核中" else "点击头像更换")

        binding.avatarImage.loadImage(
            this,
            MyUtils.getUserInfo()?.userHead
        )
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        binding.recyclerView.setAdapter(avatarAdapter)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10.dp))

        binding.saveText.setOnClickListener {
            if (!isReviewing) {
                // -1 is the adapter's starting value and means no preset has been clicked yet.
                if (avatarAdapter.getSelectedPosition() == -1) {
                    "请选择一张默认头像".showToast()
                } else {
                    viewModel.setAvatarString(
                        avatarAdapter.data[avatarAdapter.getSelectedPosition()].headSrc
                    )
                }
            } else {
                "头像正在审核中".showToast()
            }
        }

        binding.avatarImage.setOnClickListener {
            if (!isReviewing) {
                // Only storage read permission is checked. When it is already granted the dialog
                // is skipped; when the dialog reports false, nothing happens.
                if (!PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionDialog(this).apply {
                        tipString = "当你更换头像时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"
                        callBack = { grant ->
                            if (grant) {
                                selectPicture()
                            }
                        }
                    }.let {
                        //弹窗弹出
                        XPopup.Builder(this)
                            .borderRadius(10.0F)
                            .asCustom(it)
                            .show()
                    }
                } else {
                    selectPicture()
                }
            }
        }
    }

    private fun selectPicture() {
        // Asks for a single picture, so only list[0] is uploaded; the index 0 passed on is ignored
        // by the callback.
        SmartPictureSelector.openGallery2(this, 1) { list ->
            showLoading()
            UploadManager.getInstance()
                .uploadAvatar(this, 0, File(list[0]), UploadCallback(this))
        }
    }

    class AvatarAdapter(layoutId: Int) : BaseQuickAdapter<AvatarBean, BaseViewHolder>(layoutId) {
        private var selectedPosition = -1
        /**
         * notifyDataSetChanged rebinds every cell, so the previously highlighted cell is cleared
         * as well.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        override fun convert(holder: BaseViewHolder, item: AvatarBean) {
            // The highlight is shown through itemView.isSelected, so the item layout's state
            // drawables decide how it looks.
            holder.itemView.isSelected = holder.layoutPosition == selectedPosition
            holder.getView<ImageView>(R.id.avatar_ifv).loadImage(context, item.headSrc)
        }
    }

    private inner class UploadCallback(private val activity: EditAvatarActivity) :
        UploadManager.UploadCallback {

        /**
         * Hides loading and stays on this screen so the user can try again.
         */
        override fun onFailure(index: Int) {
            ToastUtils.showShort("图片上传失败,请重试")
            activity.dismissLoading()
        }

        override fun onSuccess(index: Int, uploadPath: String, imageUrl: String) {
            // Goes through the same setAvatarString call as the preset save, so both routes share
            // the avatarUploadResult handling.
            activity.runOnUiThread {
                updateAvatar(activity, imageUrl)
            }
        }

        override fun onProgress(index: Int, current: Long, total: Long) {}

        private fun updateAvatar(activity: EditAvatarActivity, imageUrl: String) {
            activity.viewModel.setAvatarString(imageUrl)
        }
    }
}
