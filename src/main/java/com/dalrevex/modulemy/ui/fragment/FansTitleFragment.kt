/*
 * Shows a vertical list of fan titles for the user id routed in as mUserId. initData attaches a
 * linear layout manager and the title adapter to the recycler view. afterInitData then shows
 * loading, hands the id to FansTitleModel and replaces the adapter's list with each successful
 * fansTitleResult.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.FansTitleModel
import kotlin.jvm.JvmField

@Route(path = "/my/fragment/fans_title")
class FansTitleFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>(){

    @JvmField
    @Autowired
    var mUserId = 0

    private val viewModel by viewModels<FansTitleModel>()

    private val mTitleAdapter by lazy {
        TitleAdapter(R.layout.my_item_fans_title)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setFansId(mUserId)
        observeResult(viewModel.fansTitleResult){
            // getOrNull yields null for a failed result, so the list is left unchanged on error.
            it.getOrNull()?.run {
                mTitleAdapter.setList(data.toMutableList())
            }
        }
    }

    override fun initData() {
        with(binding){
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = mTitleAdapter
        }
    }
}
