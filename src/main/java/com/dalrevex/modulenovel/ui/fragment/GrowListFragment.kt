/*
 * Shows one novel's grow entries as a vertical list. ARouter reaches it through the route path,
 * and its generated injector sets mNovelId from the arguments. initData attaches the layout
 * manager and adapter. afterInitData shows loading, hands the id to HonorModel and feeds each
 * successful detail result into the adapter.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.HonorModel
import kotlin.jvm.JvmField

@Route(path = "/novel/fragment/grow_list")
class GrowListFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    /**
     * Starts at 0 and is overwritten from the "mNovelId" argument by the injector; JvmField lets
     * that class assign it as a plain field.
     */
    @JvmField
    @Autowired
    var mNovelId = 0
    private val honorModel: HonorModel by viewModels()
    private val mGrowListAdapter by lazy {
        GrowListAdapter(R.layout.novel_item_way)
    }
    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mGrowListAdapter
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        honorModel.setDetailId(mNovelId)
        honorModel.detailResult.observeResult {
            // A failed result gives no update, so the adapter keeps its earlier rows.
            it.getOrNull()?.let { list ->
                mGrowListAdapter.setListPageData(list.data, list.data.size)
            }
        }
    }
}
