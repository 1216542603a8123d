/*
 * Shows a novel's honors in a three-column grid and opens a medal popup for the tapped item. The
 * router injects the novel id into mNovelId. afterInitData passes that id to the view model and
 * then observes its result, and each non-null response replaces the adapter's page data. Every tap
 * reuses one lazily built MedalDialog and sets its item before the popup is shown.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.adapter.HonorAdapter
import com.dalrevex.modulecommon.ui.dialog.MedalDialog
import com.dalrevex.modulenovel.logic.viewmodel.HonorModel

@Route(path = "/novel/fragment/honor")
class HonorFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var mNovelId = 0

    private val viewModel: HonorModel by viewModels()

    override fun initData() {
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.adapter = honorAdapter
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        // mNovelId stays 0 when the route carries no "mNovelId" argument, so the view model then
        // gets 0.
        viewModel.setTypeId(mNovelId)
        viewModel.honorListResult.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                // The list's own size is passed as the total count.
                honorAdapter.setListPageData(response.data, response.data.size)
            }
        }
    }

    private val honorAdapter: HonorAdapter by lazy {
        HonorAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val honorItemBean = this.data[position]
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(medalDialog.apply {
                        this.mHonorItemBean = honorItemBean
                    })
                    .show()
            }
        }
    }


    /**
     * One dialog per fragment, created on the first tap; requireActivity throws if the fragment is
     * not attached then.
     */
    private val medalDialog:MedalDialog by lazy {
        MedalDialog(requireActivity())
    }

}
