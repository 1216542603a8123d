/*
 * Shows a paged list of achievement labels in which tapping a row toggles whether it is worn. A
 * click stores the tapped position in selectedPosition, then calls setTaskId for a worn item or
 * setUserId for an unworn one. The matching result observers later read that same position to
 * update isWear and repaint the row with payload 1. Paging goes through setCountArgs(0, page):
 * afterInitData asks for page 1, the adapter's loadMoreAction asks for later pages, and
 * achievementListResult feeds each response into setPageData.
 */
package com.dalrevex.modulemy.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.AchievementWareBean
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyItemAchievementWareBinding
import com.dalrevex.modulemy.logic.viewmodel.AchievementModel
import com.dalrevex.union_basic.ext.showToast

class EditAchievementFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>() {

    // 记录选择的下标
    private var selectedPosition = 0
    private val viewModel by viewModels<AchievementModel>()

    /**
     * loadMoreAction receives the next page number and passes it as the second argument of
     * setCountArgs. The first argument stays 0, as in the initial load.
     */
    private val adapter = EditAchievementAdapter().apply {
        loadMoreAction = {
            viewModel.setCountArgs(0, it)
        }
        setOnItemClickListener { adapter, _, position ->
            showLoading()
            // Stored before the request because the result observers get no position of their own.
            // A second tap before the first result arrives moves it, and the earlier result then
            // applies to the newer row.
            selectedPosition = position
            val wareBean = adapter.getItem(position) ?: return@setOnItemClickListener
            if (wareBean.isWear) {
                viewModel.setTaskId(wareBean.achieveLabelId)
            } else {
                viewModel.setUserId(wareBean.achieveLabelId)
            }
        }
    }

    companion object {
        fun newInstance() = EditAchievementFragment()
    }

    override fun afterInitData() {
        super.afterInitData()
        // Initial load of page 1, using the same leading 0 argument that loadMoreAction uses.
        viewModel.setCountArgs(0, 1)
    }

    override fun initData() {
        with(binding.recyclerView) {
            // The recycler gets the concat adapter from getConcatAdapter rather than the adapter
            // itself, so anything the base class concatenates with the list rows is shown too.
            adapter = this@EditAchievementFragment.adapter.getConcatAdapter()
            setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.achievementListResult.observeResult {
            val response = it.getOrNull()
            if (response != null) {
                // A failed result gives null from getOrNull and leaves the list untouched. A
                // missing lastPage counts as 1, so a page-1 response without it is treated as the
                // final page.
                adapter.setPageData(
                    response.data.dataList,
                    response.data.currentPageIndex,
                    response.data.lastPage ?: 1,
                    StateView.StateViewConfig.DEFAULT
                )
            }
        }
        // Every worn row is cleared before the tapped one is marked, so at most one item shows as
        // worn. Each change is sent with payload 1, so the rows go through the payload overload of
        // onBindViewHolder.
        viewModel.userIdResult.observeResult { result ->
            adapter.items.forEachIndexed { index, item ->
                if (item.isWear) {
                    item.isWear = false
                    adapter.notifyItemChanged(index, 1)
                }
            }
            val wareBean = adapter.getItem(selectedPosition) ?: return@observeResult
            wareBean.isWear = true
            adapter.notifyItemChanged(selectedPosition, 1)
            "您已佩戴${wareBean.achieveLabelTitle}".showToast()
        }
        viewModel.taskIdResult.observeResult { result ->
            val wareBean = adapter.getItem(selectedPosition)
            // Unlike the userId path, this does not return early, so the row at selectedPosition
            // is notified even when no item is found there.
            wareBean?.isWear = false
            adapter.notifyItemChanged(selectedPosition, 1)
        }
    }

    class EditAchievementAdapter :
        BaseQuickLoadMoreAdapter<AchievementWareBean, EditAchievementAdapter.WareViewHolder>() {

        override fun onBindViewHolder(
            holder: WareViewHolder,
            position: Int,
            item: AchievementWareBean?
        ) {
            with(holder.viewBinding) {
                // A null item counts as not worn.
                root.isSelected = item?.isWear == true
                val bgImage = item?.achieveLabelBackgroundImage

                // 本地文件直接加载，否则补全网络地址前缀
                Glide.with(context)
                    .load(if (FileUtils.isFileExists(bgImage)) bgImage else UrlPrefix.prefix + bgImage)
                    .into(object : CustomViewTarget<View, Drawable>(root) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Failed loads leave the current background unchanged; a cleared one
                            // (its drawable may be recycled) puts the placeholder back.
                            root.background = resource
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {

                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            root.background = placeholder
                        }

                    })

                ivImage.loadImage(context, item?.achievePictureImage)
                ivLabelBg.loadImage(context, item?.achieveLabelImage)
                // toString on the nullable level shows the text "null" when the item or its level
                // is null.
                tvLabelLevel.text = item?.achieveLabelLevel.toString()
                tvLabelLevel.setTextColor(Color.parseColor(item?.achieveLabelColor))
            }

        }

        override fun onBindViewHolder(
            holder: WareViewHolder,
            position: Int,
            item: AchievementWareBean?,
            payloads: List<Any>
        ) {
            // Super runs first, then the selected state is reapplied from isWear, which is the
            // only field the fragment changes before notifying with payload 1.
            super.onBindViewHolder(holder, position, item, payloads)
            holder.viewBinding.root.isSelected = item?.isWear == true
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): WareViewHolder {
            // context and viewType are ignored, and every row uses the same holder and item
            // layout.
            return WareViewHolder(parent)
        }

        /**
         * The binding defaults to inflating the item layout against parent without attaching it,
         * which RecyclerView needs so it can add the view itself.
         */
        class WareViewHolder(
            parent: ViewGroup,
            val viewBinding: MyItemAchievementWareBinding = MyItemAchievementWareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(viewBinding.root)

    }

}
