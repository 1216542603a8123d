/*
 * Shows listen categories in a two-column grid that the user can pull to refresh, and opens a
 * category's list on tap. initEarly starts the first load and subscribes to the model's result.
 * Both that load and every later pull-down, which calls refresh again, arrive through one
 * observer. That observer stops the spinner and replaces the whole list. initView wires the layout
 * manager, spacing, adapter and click handler, and the adapter's item layout is fixed by the skin
 * when the adapter is first used.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ListenSortModel
import app.model.NovelSortBean
import app.util.DensityUtils as DpUtils

@Route(path = "/novel/activity/activity_listen_sort")
class ListenSortActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<ListenSortModel>()

    // The "lh" skin has its own item layout with a title; the other one shows only a full-width image
    private val adapter: BaseQuickAdapter<NovelSortBean, BaseViewHolder> by lazy {
        if (SkinUtils.getSkinName() == "lh") {
            object : BaseQuickAdapter<NovelSortBean, BaseViewHolder>(R.layout.novel_sort_imageview_lh) {
                override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
                    holder.getView<ImageView>(R.id.sort_ifv).loadImage(context, item.type_ico)
                    holder.getView<TextView>(R.id.title_tv).text = item.type_name
                }
            }
        } else {
            object : BaseQuickAdapter<NovelSortBean, BaseViewHolder>(R.layout.novel_sort_imageview) {
                override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
                    val sortView = holder.getView<ImageFilterView>(R.id.sort_ifv)
                    // Assigning the params back, instead of only editing them in place, makes the
                    // view request a new layout with the forced full width and 100dp height.
                    sortView.layoutParams = sortView.layoutParams.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = DpUtils.dpToPx(100)
                    }
                    sortView.loadImage(context, item.type_ico)
                }
            }
        }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onSortItemClick(adapter: BaseQuickAdapter<NovelSortBean, BaseViewHolder>, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // i indexes the adapter's current data, which setList replaced with the most recent
        // result.
        val item = adapter.data[i]
        // The target list gets the category name as its title, a fixed type key and the category
        // id.
        ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
            .withString("mTitle", item.type_name)
            .withString("mType", "listen_list_sort")
            .withInt("mTypeId", item.type_id)
            .navigation()
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.refresh()

        // On error only the spinner is stopped, so the list already on screen stays as it was.
        observeDataWithStateView(viewModel.getSortResult(), true, onError = {
                binding.srv.setRefreshing(false)
            }
        ) {
            binding.srv.setRefreshing(false)
            // A result without a value leaves the list unchanged; otherwise the list is replaced
            // rather than appended to.
            it.getOrNull()?.let { data ->
                adapter.setList(data.data.toMutableList())
            }
        }
    }

    override fun initView() {
        with(binding) {
            titleBar.setTitle("有声分类")
            srv.setOnRefreshListener {
                onRefresh()
            }
            srv.mRecyclerView.layoutManager = GridLayoutManager(
                this@ListenSortActivity,
                2,
            )
            srv.mRecyclerView.addItemDecoration(
                SpaceItemDecoration(DpUtils.dpToPx(20))
            )
            srv.mRecyclerView.adapter = adapter.apply {
                setOnItemClickListener { baseQuickAdapter, view, i ->
                    onSortItemClick(this, baseQuickAdapter, view, i)
                }
            }
        }
    }

}
