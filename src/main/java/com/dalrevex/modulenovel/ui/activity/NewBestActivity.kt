/*
 * Shows a paged, pull-to-refresh list of NewBestItem entries from NewBestModel, with both the
 * request and the title chosen by mType. initEarly asks for page 1 and sends each result into the
 * list view. initView ties refresh to page 1, load-more to the page number the list supplies, and
 * a row tap to marking that novel as a favorite.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NewBestModel
import app.model.NewBestItem

@Route(path = "/novel/activity/activity_new_best")
class NewBestActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * The route's extras can set this plain field. When they don't, type 2 is requested and the
     * title falls to the else branch.
     */
    @JvmField
    @Autowired
    var mType: Int = 2


    private val viewModel by viewModels<NewBestModel>()

    // The "lh" skin uses its own item layout
    private val mNewBestAdapter by lazy {
        val bestAdapter = if (SkinUtils.getSkinName() == "lh") {
            LhNewBestAdapter(R.layout.novel_item_new_best_layout_lh)
        } else {
            NewBestAdapter(R.layout.novel_item_new_best_layout)
        }

        bestAdapter
    }

    override fun initEarly() {
        super.initEarly()

        showLoading()
        viewModel.requestPage(mType, 1)
        // Both callbacks stop the refresh spinner, so it is cleared whether the request fails or
        // succeeds. On success, the page's dataList and totalCount go to the list.
        observeDataWithStateView(viewModel.result, true, false, {
            binding.srv.setRefreshing(false)
        }, null, {
            binding.srv.setRefreshing(false)
            it.getOrNull()?.run {
                binding.srv.updateData(
                    data.dataList, data.totalCount
                )
            }
        })
    }

    override fun initView() {
        binding.titleBar.setTitle(
            if (mType == 1) {
                "风华"
            } else {
                "锦绣"
            }
        )


        binding.srv.setOnRefreshListener {
            viewModel.requestPage(mType, 1)
        }
        binding.srv.setAdapter(mNewBestAdapter.apply {
            setLoadMoreListener { viewModel.requestPage(mType, it) }
            setOnItemClickListener(::onItemClick)

        })

    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The cast holds because both adapters this screen can attach hold NewBestItem rows.
        NovelUtils.markFavorite((adapter.data[position] as NewBestItem).novel_id)
    }
}
