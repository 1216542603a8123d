/*
 * Screen that creates a new book list or edits the description of an existing one, chosen by the
 * routed id. Route arguments prefill the form in initView. The confirm button checks the input and
 * passes it to the view model's create or update setter. initEarly observes both results: a
 * successful create marks the new list id through NovelUtils, a successful update posts on the
 * up_book_list bus key, and either one closes the screen.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityCreatBooklistBinding
import com.dalrevex.modulenovel.logic.viewmodel.CreatBookListModel
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/creat_book_list")
class CreatBookListActivity :
    BaseBindingActivity<NovelActivityCreatBooklistBinding>() {

    // A non-positive id means a new book list is created instead of an existing one being edited
    @JvmField
    @Autowired
    var mBookListId = 0

    /**
     * Starting text for the title field, which is locked when editing.
     */
    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mDesc = ""


    private val viewModel by viewModels<CreatBookListModel>()

    override fun initEarly() {
        super.initEarly()

        // The block runs only when getOrNull yields a value; otherwise nothing happens and the
        // screen stays open.
        viewModel.createResult.observeKt {
            it.getOrNull()
                ?.let { response ->
                    NovelUtils.updateStatus(response.data.booklistId, true)
                    finish()
                }

        }

        viewModel.updateResult.observeKt {
            it.getOrNull()
                ?.let {
                    // Other screens listening on this key can refresh after an edit.
                    LiveEventBus.get<Boolean>("up_book_list").post(true)
                    finish()
                }
        }
    }

    override fun initView() {
        binding.run {
            barView.setTitle(if (mBookListId <= 0) "创建书单" else "修改书单")

            etTitle.setText(mTitle)
            // The title can be changed only when creating, because the update call sends just the
            // id and description.
            etTitle.isEnabled = mBookListId <= 0
            descCev.editView.setText(mDesc)
            descCev.editView.textSize = 16F

            ensureBtn.setOnClickListener {
                // Example: a title of three spaces trims to empty and is rejected. The description
                // is not trimmed, so 49 characters are rejected and 50 pass.
                if (etTitle.editableText.toString().trim().isEmpty())
                    "请输入书单名".showToast()
                else if (descCev.editContent.length < 50)
                    "请输入至少50字的书单简介".showToast()
                else {
                    showLoading()
                    if (mBookListId <= 0)
                        viewModel.setCreateParams(
                            etTitle.editableText.toString().trim(),
                            descCev.editContent
                        )
                    else
                        viewModel.setUpdateParams(mBookListId, descCev.editContent)
                }
            }
        }
    }
}
