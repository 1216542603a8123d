/*
 * Shows one novel's cover, title and author/type line, lets the user type a remark for it, and
 * sends that remark to a book list as either an add or an edit request. Launch extras fill the
 * three @Autowired fields. initView fills the editor from mNovel and wires the confirm button.
 * initEarly observes the view model's add and edit results. On a successful response, both paths
 * post true on the "up_book_list" event channel and close the screen.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.databinding.NovelActivityAddNovelRemarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.AddNovelRemarkModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelItemBean

@Route(path = "/novel/activity/add_novel_remark")
class AddNovelRemarkActivity :
    BaseBindingActivity<NovelActivityAddNovelRemarkBinding>() {

    /**
     * Stays 0 unless the launch intent carries an "mBookListId" extra, and is sent as the list id
     * in both request kinds.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    /**
     * Decides at each confirm tap whether requestEditRemark or requestAddRemark is called.
     */
    @Autowired
    @JvmField
    var mIsEdit = false

    /**
     * When null, the editor starts without the existing remark, the header views keep their layout
     * defaults, and 0 is sent as the novel id.
     */
    @Autowired
    @JvmField
    var mNovel: NovelItemBean? = null

    private val viewModel by viewModels<AddNovelRemarkModel>()

    override fun initEarly() {
        super.initEarly()
        observeData(viewModel.addResult) { result ->
            result.onSuccess {
                // Only a success value that casts to ApiResponse posts the refresh event and
                // finishes; failures are not handled in this observer, so the screen stays open.
                if (it as? ApiResponse<Any?> != null) {
                    LiveEventBus.get<Boolean>("up_book_list").post(true)
                    finish()
                }
            }
        }

        observeData(viewModel.editResult) { result ->
            result.onSuccess {
                if (it as? ApiResponse<Any?> != null) {
                    LiveEventBus.get<Boolean>("up_book_list").post(true)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        binding.descCev.editView.setText(mNovel?.remark)
        binding.descCev.editView.textSize = 16f
        binding.ensureBtn.setOnClickListener {
            // Null or empty input shows a toast and returns before showLoading, so no loading
            // indicator appears and no request is sent.
            if (binding.descCev.editContent
                    .isNullOrEmpty()
            ) return@setOnClickListener showToast("请输入书籍简介")
            showLoading()
            if (mIsEdit) viewModel.requestEditRemark(
                mBookListId,
                mNovel?.novelId ?: 0,
                binding.descCev.editContent
            )
            else viewModel.requestAddRemark(
                mBookListId,
                mNovel?.novelId ?: 0,
                binding.descCev.editContent
            )
        }
        // Header views are filled only when a novel was passed in.
        mNovel?.apply {
            binding.coverIfv.loadImage(this@AddNovelRemarkActivity, novelCover)
            binding.tvTitle.text = novelName
            binding.tvSub.text = "$novelAuthor · $typeName"
        }
    }

}
