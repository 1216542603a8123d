/*
 * Shows a two-column grid of novel categories for one channel, chosen by typeId 85 (the default)
 * or 10. initEarly shows loading and asks the view model for the categories of the current typeId.
 * The typesResult observer fills the grid and ends the pull-to-refresh state when the result
 * completes. Choosing a sex or pulling to refresh sends the same request again with the current
 * typeId. Tapping a category opens one of two detail routes, chosen by whether the "lh" skin is
 * active, with the sex, the category id and the category name as extras.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivitySortLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import app.model.NovelSortBean
import app.util.DensityUtils
import kotlin.jvm.JvmField

/**
 * 小说分类
 */
@Route(path = "/novel/activity/novel_sort")
class NovelSortActivity : BaseBindingActivity<NovelActivitySortLayoutBinding>() {

    /** 分类id默认是男频 */
    @JvmField
    @Autowired
    var typeId = 85

    /** viewModel相关 */
    private val viewModel by viewModels<NovelIndexModel>()

    override fun initView() {
        //设置性别选项隐藏显示
        binding.sexRg.visibility = if (SkinUtils.getSkinName() == "lh") View.VISIBLE else View.GONE
        //设置选中状态
        binding.sexManRbtn.isChecked = (typeId == 85)
        // The sex buttons are set only for 85 and 10; any other injected typeId leaves both
        // unchecked.
        binding.sexWomanRbtn.isChecked = (typeId == 10)
        //性别改变
        binding.sexRg.setOnCheckedChangeListener(::onSexChanged)
        //标题栏相关
        binding.titleBar.setLineVisible(false)
        binding.titleBar.setRightSrcImageResource(R.mipmap.search_black_icon)//搜索图片
        binding.titleBar.setOnRightSrcViewClickListener {
            // Tells the search screen whether the "lh" skin is active, the same check that
            // controls the sex buttons and the item layout.
            HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
        }
        binding.titleBar.setTitle("小说分类")
        //设置网格布局
        binding.srv.mRecyclerView.layoutManager = GridLayoutManager(this@NovelSortActivity, 2)
        //设置间隔
        binding.srv.mRecyclerView.addItemDecoration(
            SpaceItemDecoration(DensityUtils.dp2px(15))
        )
        //设置适配器
        binding.srv.setAdapter(SortItemAdapter(R.layout.novel_sort_imageview).also {
            // The listener passes the concrete SortItemAdapter so onSortItemClick can read the
            // typed NovelSortBean list rather than casting the generic adapter.
            it.setOnItemClickListener { adapter, view, position ->
                onSortItemClick(it, adapter, view, position)
            }
        })
        //下拉刷新
        binding.srv.setOnRefreshListener(::onRefresh)
    }

    override fun initEarly() {
        super.initEarly()
        //加载中
        showLoading()
        //请求数据
        viewModel.setTypesQuery(typeId)
        //分类详情
        viewModel.typesResult.observeResult(onComplete = {
            //结束刷新
            binding.srv.isRefreshing = false
        }) { result ->
            val response = result.getOrNull()
            // A failed result leaves the grid as it was; the onComplete block still clears the
            // refreshing state in either case.
            if (response != null) {
                //设置数据
                binding.srv.updateData(response.data, response.data.size)
            }
        }
    }

    /**
     * 设置选中性别 男生和女生
     */
    private fun onSexChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than the man button maps to 10. This includes -1, which RadioGroup
        // reports when the check is cleared.
        typeId = when (checkedId) {
            R.id.sex_man_rbtn -> 85
            else -> 10
        }
        //加载中
        showLoading()
        //重新请求
        viewModel.setTypesQuery(typeId)
    }

    /**
     * 打开分类详情
     */
    private fun onSortItemClick(sortAdapter: SortItemAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position indexes the adapter's current data list directly.
        val item = sortAdapter.data[position]
        if (SkinUtils.getSkinName() == "lh") {
            // Both routes get the same extras. mSex is 1 when typeId is 85 and 2 otherwise, so
            // typeId 10 sends 2.
            ARouter.getInstance().build("/novel/activity/novel_sort_details_lh")
                .withInt("mSex", if (typeId == 85) 1 else 2)
                .withInt("typeId", item.type_id)
                .withString("mTitle", item.type_name)
                .navigation()
        } else {
            ARouter.getInstance().build("/novel/activity/novel_sort_details")
                .withInt("mSex", if (typeId == 85) 1 else 2)
                .withInt("typeId", item.type_id)
                .withString("mTitle", item.type_name)
                .navigation()
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Unlike onSexChanged, this calls no showLoading, because the pull spinner shows progress
        // and the onComplete block in initEarly stops it.
        viewModel.setTypesQuery(typeId)
    }

    /**
     * @des 适配器
     */
    class SortItemAdapter(layoutId: Int) : BaseListAdapter<NovelSortBean>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
            val imgView = holder.getView<ImageFilterView>(R.id.sort_ifv)
            // Only under the "lh" skin is each image resized to 132 by 68 dp. Other skins keep the
            // size set in the layout.
            if (SkinUtils.getSkinName() == "lh") {
                imgView.layoutParams = imgView.layoutParams.apply {
                    width = DensityUtils.dp2px(132)
                    height = DensityUtils.dp2px(68)
                }
            }
            // Loads the category icon from type_ico into the resized or default view.
            imgView.loadImage(context, item.type_ico)//图片
        }
    }
}
