/*
 * Shows a pull-to-refresh list of recommended novels for one novel id. The list is loaded through
 * ShelfGuideModel and drawn by ShelfGuideAdapter. initEarly sends the first request and observes
 * the result, and each successful result replaces the list's data. Pull-to-refresh repeats the
 * same request with the same id. Tapping a row's button either adds that novel to the bookshelf or
 * opens the reader, and tapping the row itself passes its novel id to NovelUtils.updateStatus.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.util.Success
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter
import com.dalrevex.union_basic.ext.Otherwise
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/activity_shelf_guide")
class ShelfGuideActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * ARouter fills this from the navigation extras once the activity is injected; without an
     * extra it stays 0, and that value is then sent with every guide request.
     */
    @Autowired
    @JvmField
    var mNovelId = 0

    private val viewModel by viewModels<ShelfGuideModel>()

    override fun initView() {
        binding.titleBar.run {
            setTitle("个性推荐")
            setRightText("偏好设置")
            setOnRightTextViewClickListener {
                ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
            }
            mRightTextView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        }
        binding.srv.run {
            setOnRefreshListener {
                refreshRecommendList()
            }
            val adapter = ShelfGuideAdapter()
            // Child clicks fire only for views whose ids are registered here, and
            // onAddShelfOrReadClick branches on exactly these two ids.
            adapter.addChildClickViewIds(R.id.item_addshelf_btn, R.id.item_read_tv)
            adapter.setOnItemChildClickListener { adapter1, view, position ->
                onAddShelfOrReadClick(adapter, adapter1, view, position)
            }
            adapter.setOnItemClickListener { adapter1, view, position ->
                onRecommendItemClick(adapter, adapter1, view, position)
            }
            setAdapter(adapter)
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.requestGuide(mNovelId)
        observeDataWithStateView(
            viewModel.getShelfItemsResult()
        ) { result ->
            result.getOrNull()?.let {
                // The whole list and its size are handed over together, so each successful result
                // replaces what the recycler shows.
                binding.srv.updateData(it.data, it.data.size)
            }
        }
    }

    private fun refreshRecommendList() {
        viewModel.requestGuide(mNovelId)
    }

    private fun onAddShelfOrReadClick(
        shelfAdapter: ShelfGuideAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position from the click indexes the adapter's current data directly.
        val bean = shelfAdapter.data[position]
        when (view.id) {
            R.id.item_addshelf_btn -> {
                // A value of 0 means the novel is not yet on the shelf, and only then is the add
                // request sent.
                if (bean.is_shelf == 0) {
                    NovelUtils.getService().addBookshelfNew(bean.novel_id) {
                        // The flag is set and the row redrawn only inside the service callback, so
                        // the row keeps its old state until the service responds.
                        bean.is_shelf = 1
                        shelfAdapter.notifyItemChanged(position)
                    }
                    Success(Unit)
                } else {
                    Otherwise
                }
            }
            R.id.item_read_tv -> {
                // The reader receives the novel id under the extra key "mNid".
                ARouter.getInstance()
                    .build("/novel/activity/novel_read")
                    .withInt("mNid", bean.novel_id)
                    .navigation()
            }
        }
    }

    private fun onRecommendItemClick(
        shelfAdapter: ShelfGuideAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = shelfAdapter.data[position]
        // Tapping anywhere on the row outside the two registered child views ends up here.
        NovelUtils.updateStatus(bean.novel_id)
    }
}
