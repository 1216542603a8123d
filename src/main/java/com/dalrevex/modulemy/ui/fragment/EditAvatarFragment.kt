/*
 * Lets the user change their avatar by picking a preset from a four-column grid or by uploading a
 * gallery image, unless the stored user info says an avatar is already under review. initData
 * fills the views and wires the click handlers; afterInitData shows loading, calls
 * refreshTimestamp and observes two results. Both paths end in viewModel.setAvatarString. Its
 * success marks the user's avatar as applying, posts an avatarChange event and finishes the
 * activity.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.paypal.pyplcheckout.sca.runOnUiThread
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentEditAvatarBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import app.util.DensityUtils
import java.io.File

/**
 * 修改头像
 */
class EditAvatarFragment : BaseBindingFragment<MyFragmentEditAvatarBinding>() {
    private val viewModel by viewModels<EditAvatarModel>()
    /**
     * Built on first use. A tap only records the position; Save reads it later.
     */
    private val mAvatarAdapter by lazy {
        AvatarAdapter(R.layout.my_item_avatar).apply {
            setOnItemClickListener { _, _, position ->
                selectedPosition = position
            }
        }
    }


    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.refreshTimestamp()
        observeResult(viewModel.avatarsResult) {
            // Only a successful result replaces the grid's list; a failure leaves it as it was.
            it.getOrNull()?.let { response ->
                mAvatarAdapter.setList(response.data.toMutableList())
            }
        }
        // Both the preset path and the upload path reach this observer, because both call
        // setAvatarString.
        observeResult(viewModel.avatarUploadResult) {
            it.getOrNull()?.let { response ->
                //终于成功设置了头像
                val service = MyUtils.getService()
                val userInfo = MyUtils.getUserInfo()
                if (userInfo != null) {
                    // Posts the stored userHead, not the newly sent image, to avatarChange
                    // listeners.
                    userInfo.setAvatarIsApplying(true)
                    LiveEventBus.get<String>("avatarChange").post(userInfo.userHead)
                }
                // The user info is written back to the service before the hosting activity is
                // closed.
                service.userInfo = userInfo
                activity?.finish()
            }
        }

    }

    override fun initData() {
        //头像是否正在审核中
        val isApplying = MyUtils.getUserInfo()?.avatarIsApplying ?: false

        binding.applyNameTv.text = if (isApplying) {
            "头像正在审核中"

        } else {
            "点击头像更换"
        }
        // A detached fragment returns here, before the avatar, grid and handlers are set up.
        val context = context ?: return

        binding.ivAvatar.loadImage(context, MyUtils.getUserInfo()?.userHead)
        //设置recyclerView
        binding.rvList.layoutManager = GridLayoutManager(context, 4)
        binding.rvList.adapter = mAvatarAdapter
        binding.rvList.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(10)))
        //设置保存事件监听
        binding.tvSave.setOnClickListener {
            // The review state is checked first, then a preset is required. For example, with no
            // tile tapped, selectedPosition is -1 and only a toast appears.
            if (!isApplying) {
                if (mAvatarAdapter.selectedPosition == -1) {
                    "请选择一张默认头像".showToast()
                    return@setOnClickListener
                }
                // A preset's headSrc is sent as is; presets skip the upload.
                viewModel.setAvatarString(
                    mAvatarAdapter.data[mAvatarAdapter.selectedPosition].headSrc
                )
            } else {
                "头像正在审核中".showToast()
            }
        }
        binding.ivAvatar.setOnClickListener { event ->
            if (!isApplying) {
                // Only storage read permission is checked. Without it, a PermissionDialog is
                // shown, and the gallery opens only when the dialog's callback passes true.
                if (!PermissionX.isGranted(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val dialogContext = getContext() ?: return@setOnClickListener
                    //动态申请权限
                    val permissionDialog = PermissionDialog(dialogContext)
                    permissionDialog.tipString =
                        "当你更换头像时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"
                    permissionDialog.callBack = {
                        if (it) {
                            selectImage()
                        }
                    }
                    XPopup.Builder(dialogContext).borderRadius(10f).asCustom(permissionDialog)
                        .show()
                } else {
                    selectImage()
                }
            }
        }
    }

    private fun selectImage() {
        // Asks for one image; only outputList[0] is uploaded.
        SmartPictureSelector.openGallery2(activity as AppCompatActivity, 1) { outputList ->
            showLoading()
            // The index 0 passed here is the one the callback methods receive back.
            UploadManager.getInstance()
                .uploadAvatar(
                    context,
                    0,
                    File(outputList[0]),
                    object : UploadManager.UploadCallback {
                        override fun onProgress(
                            index: Int, currentSize: Long, totalSize: Long
                        ) {
                        }

                        override fun onSuccess(index: Int, uploadPath: String, imageUrl: String) {
                            // The view-model call is wrapped in runOnUiThread, while onFailure
                            // shows its toast and dismisses loading without that wrapper.
                            runOnUiThread {
                                viewModel.setAvatarString(imageUrl)
                            }
                        }

                        // Loading is dismissed so the user can tap the avatar and try again.
                        override fun onFailure(index: Int) {
                            ToastUtils.showShort("图片上传失败,请重试")
                            dismissLoading()
                        }
                    },
                )
        }
    }

    companion object {
        fun newInstance(): EditAvatarFragment {
            return EditAvatarFragment()
        }
    }
}
