/*
 * Lets the user pick between two and four types from a grid loaded for typeId, then saves the
 * picks. afterInitData requests the type list and fills the adapter, and each tap toggles an item
 * under the four-item cap and re-checks whether the confirm button is armed. Confirming joins the
 * selected names into selectedTypes and sends them to the view model. On success the same string
 * is posted on the preference_set bus event and the host activity closes.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.databinding.NovelFragmentPreferenceLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelPreferenModel
import com.dalrevex.modulenovel.ui.adapter.PreferenceAdapter
import com.dalrevex.union_basic.ext.showToast
import app.util.DensityUtils

@Route(path = "/novel/fragment/preference")
class PreferenceFragment : BaseBindingFragment<NovelFragmentPreferenceLayoutBinding>() {

    @JvmField
    @Autowired
    var typeId: Int = 85

    private val viewModel by viewModels<NovelPreferenModel>()

    private val adapter by lazy {
        PreferenceAdapter().apply {
            setOnItemClickListener { _, _, p ->
                val length = data.filter { it.isSelected }.size
                // Deselecting always goes through, so a user at the cap of four can still un-pick,
                // while picking a fifth shows a toast instead.
                if (length < 4 || getItem(p).isSelected) {
                    getItem(p)
                        .let {
                            it.isSelected = !it.isSelected
                            notifyItemChanged(p)
                        }
                } else {
                    "最多可选四个类型".showToast()
                }
                // The button's selected state doubles as the at-least-two-chosen flag that the
                // confirm click handler reads.
                binding.ensureButton.isSelected =
                    data.filter { it.isSelected }.size >= 2
            }
        }
    }

    private var selectedTypes = ""

    override fun initData() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(activity, 3)
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(20)))
            adapter = this@PreferenceFragment.adapter
        }
        binding.ensureButton.setOnClickListener {
            if (it.isSelected) {
                showLoading()
                // List.toString with the brackets stripped gives a comma-and-space list, e.g.
                // names A and B become "[A, B]" and then "A, B".
                selectedTypes = adapter.data
                    .filter { it.isSelected }
                    .map { it.type_name }
                    .toString()
                    .replace("[", "")
                    .replace("]", "")
                viewModel.setSecondTypeValue(selectedTypes)
            } else {
                "最少选择两个类型".showToast()
            }
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setTypeId(typeId)
        viewModel.typeListResult.observeKtStateView(true) { result ->
            result.getOrNull()?.run {
                adapter.setList(data.toMutableList())
            }
        }
        // selectedTypes is read here after the save succeeds, so it must be set before
        // setSecondTypeValue is called.
        viewModel.secondTypeResult.observeResult { result ->
            result.getOrNull()?.run {
                LiveEventBus.get<String>("preference_set").post(selectedTypes)
                "设置成功".showToast()
                activity?.finish()
            }
        }
    }
}
