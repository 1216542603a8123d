/*
 * Shows a paged list of scenic-spot tickets under a title bar. Every load goes through
 * viewModel.setSpotId, and its result arrives on spotResult. Pull-to-refresh, the adapter's
 * load-more listener and initEarly all call that same method. Each successful response passes its
 * dataList and totalCount to srv, and tapping an item opens ScenicSpotDetailActivity with that
 * item as an extra.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicSpotListAdapter

class ScenicSpotListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>(){
    private val viewModel by viewModels<MallScenicSpotViewModel>()

    override fun initView() {
        binding.run {
            titleBar.setTitle("景区门票")
            srv.setAdapter(adapter)
            // Pull-to-refresh reloads the first page
            srv.setOnRefreshListener { viewModel.setSpotId(1) }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setSpotId(1)
        // getOrNull turns a failed result into null, so the list keeps its old rows, while
        // onComplete stops the refresh spinner.
        viewModel.spotResult.observeResult(onComplete= {
            binding.srv.setRefreshing(false)
        }) {
            it.getOrNull()?.let { response ->

                // 设置列表
                binding.srv.updateData(
                    response.data.dataList,
                    response.data.totalCount
                )
            }
        }
    }

    private val adapter by lazy {
        ScenicSpotListAdapter().apply {
            setLoadMoreListener {
                viewModel.setSpotId(it)
            }
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as ScenicSpotBean
                // "previewImg" names the poster as the shared element, so the detail screen needs
                // a view with the same transition name for the animation to pair them.
                startActivity(
                    Intent(this@ScenicSpotListActivity, ScenicSpotDetailActivity::class.java).putExtra("scenicSpotData",bean),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@ScenicSpotListActivity,
                        view.findViewById(R.id.iv_poster),
                        "previewImg"
                    ).toBundle()
                )
            }
        }
    }
}
