/*
 * Shows one chip-in's details: the id received through the route is handed to ChipInModel in
 * initEarly, and when chipInResult delivers data the bar title and HTML content view are filled
 * in.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.logic.viewmodel.ChipInModel
import com.dalrevex.modulenovel.databinding.NovelActivityChipInBinding

@Route(path = "/novel/activity/chip_in")
class ChipInDetailsActivity :
    BaseBindingActivity<NovelActivityChipInBinding>() {
    @JvmField
    @Autowired
    var mChipInId: Int = 0

    private val viewModel: ChipInModel by viewModels()

    override fun initView() {

    }

    override fun initEarly() {
        super.initEarly()

        showLoading()


        viewModel.setChipInId(mChipInId)

        observeDataWithStateView(
            viewModel.chipInResult,
            true,
            false,
            null,
            null,
        ) {
            // A failed result or missing data leaves the views unchanged; a null title or content
            // is shown as an empty string.
            it.getOrNull()?.data?.apply {
                binding.barView.setTitle(title ?: "")
                binding.contentCwv.setHtml(content ?: "")
            }
        }

    }


}
