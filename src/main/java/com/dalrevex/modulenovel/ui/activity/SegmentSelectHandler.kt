/*
 * Handles a paragraph selection: for dubbing it runs user, phone and agreement checks and opens
 * the dubbing dialog only if all pass; otherwise it opens the comment dialog for that paragraph.
 * In the dubbing chain, Otherwise means keep going and Success means a step already prompted, so
 * later steps pass it along.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.ui.dialog.ArgeeDubbingDialog
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.Success

/**
 * 段落选择回调处理器
 * 处理段落的选项：配音/评论
 */
class SegmentSelectHandler(private val activity: ReadActivity) : (Int, Boolean) -> Unit {
    /**
     * selectCount is used as the paragraph index.
     */
    override fun invoke(selectCount: Int, isDubbing: Boolean) {
        onSegmentClick(selectCount, isDubbing)
    }

    /**
     * 段落点击处理
     *
     * @param index 选中的段落索引
     * @param isDubbing true=需要配音，false=仅评论
     */
    private fun onSegmentClick(index: Int, isDubbing: Boolean) {
        if (isDubbing) {
            // 配音流程：检查登录 -> 检查手机号 -> 检查配音协议 -> 打开配音对话框
            MyUtils
                .getUserInfo()
                ?.userTel
                ?.let {
                    // A null user or phone number ends the chain with no prompt; an empty number
                    // starts the bind-phone path.
                    if (it.isEmpty()) {
                        ToastUtils.showShort("请先绑定手机号")
                        // Success wraps the navigation result, even a null one, so later steps
                        // open nothing.
                        Success(
                            ARouter
                                .getInstance()
                                .build("/my/activity/forget_password")
                                .withBoolean("mBindPhone", true)
                                .navigation(),
                        )
                    } else {
                        Otherwise
                    }
                }
                ?.let {
                    when (it) {
                        is Otherwise -> {
                            // A stored true dubbing_key lets the chain continue; otherwise
                            // ArgeeDubbingDialog is shown and this tap goes no further.
                            if (StorageUtil.getBoolean("dubbing_key", false)) {
                                Otherwise
                            } else {
                                Success(
                                    XPopup.Builder(activity)
                                        .asCustom(ArgeeDubbingDialog(activity))
                                        .show(),
                                )
                            }
                        }

                        is Success<*> -> {
                            it
                        }
                    }
                }
                ?.let {
                    when (it) {
                        is Otherwise -> {
                            // Only reached when every check passed; the shared dubbing dialog is
                            // filled in before showing.
                            XPopup.Builder(activity)
                                .asCustom(
                                    activity.dubbingDialog.apply {
                                        mNid = activity.mNid
                                        mChapterId = ReadBook.durChapterId
                                        mSegmentId = index
                                        // Empty text when there is no current page or no entry for
                                        // the index.
                                        mSegmentContent = ReadBook.curPage?.paragraphMap?.get(index).orEmpty()
                                    },
                                ).show()
                        }

                        is Success<*> -> {
                            it
                        }
                    }
                }
        } else {
            // 仅评论流程
            activity.commentSegmentId = index
            activity.commentSegmentContent = ReadBook.curPage?.paragraphMap?.get(index).orEmpty()
            XPopup.Builder(activity)
                .asCustom(
                    activity.commentInputDialog.apply {
                        // The reused dialog is cleared so text and images from an earlier comment
                        // do not carry over.
                        this.mContent = ""
                        this.mImagePathList.clear()
                    },
                ).show()
        }
    }
}
