/*
 * Shows a user's honors in a three-column grid. The two @Autowired ids are passed to the view
 * model in afterInitData, which also shows loading and observes honors. A successful result hands
 * the whole list to the adapter in one call, and the fragment never requests further pages.
 * Tapping a cell shows one shared medal dialog for that honor.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.adapter.HonorAdapter
import com.dalrevex.modulecommon.ui.dialog.MedalDialog
import com.dalrevex.modulemy.logic.viewmodel.UserHonorModel
import kotlin.jvm.JvmField
import com.lxj.xpopup.enums.PopupAnimation

@Route(
    path = "/my/fragment/user_honor"
)
class UserHonorFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {
    /**
     * Marked for ARouter injection; it stays 0 if no value is injected.
     */
    @JvmField
    @Autowired
    var mUserId: Int = 0

    @JvmField
    @Autowired
    var mAuthorId: Int = 0

    private val viewModel by viewModels<UserHonorModel>()
    private val dialog by lazy {
        MedalDialog(requireActivity())
    }
    private val adapter by lazy {
        HonorAdapter().apply {
            // The clicked entry is read straight from the adapter's data by position and cast,
            // then put into the reused dialog.
            setOnItemClickListener { adapter, view, position ->
                val data: HonorItemBean = data[position] as HonorItemBean
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(dialog.apply {
                        mHonorItemBean = data
                    })
                    .show()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setSelection(mUserId, mAuthorId)
        observeResult(viewModel.honors) {
            it.getOrNull()?.run {
                // On failure nothing is set; on success the full list is passed with its own size
                // as the second argument.
                adapter.setListPageData(data, data.size)
            }
        }
    }

    override fun initData() {
        binding.recyclerView.apply {
            // Three honors per row.
            layoutManager = GridLayoutManager(
                activity,
                3
            )
            adapter = this@UserHonorFragment.adapter
        }
    }

}
