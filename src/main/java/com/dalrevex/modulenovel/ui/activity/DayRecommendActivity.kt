/*
 * Shows one recommended novel. Early init shows loading, hands the routed novel id to the view
 * model and observes its result, which bindShelfItem writes into the cover, text fields, shelf
 * button, editor review and tags. The click handlers set up there open the reader or add the novel
 * to the shelf.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.databinding.NovelActivityDayRecommendBinding
import com.dalrevex.modulenovel.logic.viewmodel.DayRecommendModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/day_recommend")
class DayRecommendActivity : BaseBindingActivity<NovelActivityDayRecommendBinding>() {
    override fun initView() {
    }

    @JvmField
    @Autowired
    var novelId: Int = 0

    private val viewModel: DayRecommendModel by viewModels()


    override fun initEarly() {
        super.initEarly()
        showLoading()
        // The id is set on the view model before observing; each result reaching the state view is
        // handed to bindShelfItem.
        viewModel.setRecommendId(novelId)
        observeDataWithStateView(viewModel.recommendResult, block = ::bindShelfItem)
    }

    /**
     * The read button reuses the cover's click listener, so both open the reader.
     */
    private fun onCoverClick(binding: NovelActivityDayRecommendBinding, it: View) {
        binding.itemCoverIv.callOnClick()
    }


    private fun bindShelfItem(result: Result<ApiResponse<ShelfItemBean>>) {
        // A failed Result yields null here, so nothing is bound.
        result.getOrNull()?.let {
            binding.itemCoverIv.loadImage(this, it.data.novel_cover)
            binding.itemNameTv.text = it.data.novel_name
            binding.itemAuthorNumberTv.text =
                "${it.data.novel_author} · ${it.data.novel_process_name} · ${
                    (UnionDataFormatUtil.formatCount(it.data.novel_wordnumber.toInt()))
                }"
            binding.itemDescTv.text = it.data.novel_info
            binding.itemReadTv.setOnClickListener { v ->
                onCoverClick(binding, v)
            }
            binding.itemCoverIv.setOnClickListener { v ->
                openNovelRead(it, v)
            }
            binding.itemAddshelfBtn.setOnClickListener { v ->
                addToShelf(it, v)
            }
            // Only an is_shelf value of 1 marks the button selected.
            binding.itemAddshelfBtn.isSelected = it.data.is_shelf == 1
            // Indent the first line of the editor's review
            binding.reviewsContentTv.text = "\t\t\t\t" + it.data.editor_review
            // Tags arrive as one comma-separated string.
            binding.novelTagNtv.setTagList(it.data.novel_tags.split(","))
        }
    }

    private fun openNovelRead(it: ApiResponse<ShelfItemBean>, v: View) {
        // The reader receives the novel id under the key "mNid".
        ARouter.getInstance().build("/novel/activity/novel_read")
            .withInt("mNid", it.data.novel_id).navigation()
    }

    private fun addToShelf(it: ApiResponse<ShelfItemBean>, v: View) {
        MyUtils.runIfLoggedIn {
            // The success toast is shown from the service callback, not on click; the button's
            // selected state is left unchanged.
            NovelUtils.getService().addBookshelfNew(it.data.novel_id) {
                showToast("加入成功")
            }
        }
    }
}
