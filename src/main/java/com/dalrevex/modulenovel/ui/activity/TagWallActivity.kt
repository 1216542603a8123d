/*
 * Shows a three-column grid of tags for the type id received through routing. The tags are loaded
 * from NovelSortModel when the screen starts and again on pull-to-refresh. Group header rows are
 * inserted into the list before it goes to LabelWallAdapter. Tapping a tag posts it on the default
 * EventBus and closes the screen, so any subscriber to that event type receives the choice.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.LabelWallAdapter
import app.model.TagItemBean
import org.greenrobot.eventbus.EventBus
import app.util.DensityUtils

@Route(path = "/novel/activity/novel_tag_wall")
class TagWallActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    /**
     * Set from the intent extra of the same name by the routing injector; it stays 0 when that
     * extra is absent.
     */
    @JvmField
    @Autowired
    var mTypeId = 0

    /**
     * 标签墙viewModel
     */
    private val viewModel by viewModels<NovelSortModel>()

    /**
     * 列表适配器
     */
    private val adapter by lazy {
        LabelWallAdapter().apply {
            //列表点击事件
            setOnItemClickListener { _, _, position ->
                data[position].let {
                    // Header rows are entries in the same data list as the tags, so a tap on a
                    // header must neither post an event nor close the screen.
                    if (it.isHeader) {
                        //分组标题不响应点击
                    } else {
                        it.select()
                        EventBus.getDefault().post(it)
                        finish()
                    }
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setRankParams(mTypeId,100)
        viewModel.rankResult.observeKt(doOnError = {
            binding.srv.isRefreshing = false
        }) {
            binding.srv.isRefreshing = false
            it.getOrNull()?.let {
                //按位置插入分组标题
                it.data.add(0, TagItemBean("热门标签 TOP1", isHeader = true))
                if (it.data.size > 16) {
                    it.data.add(16, TagItemBean("热门标签 TOP2", isHeader = true))
                }
                if (it.data.size > 32) {
                    it.data.add(32, TagItemBean("热门标签 TOP3", isHeader = true))
                }
                if (it.data.size > 48) {
                    it.data.add(48, TagItemBean("热门标签 TOP4", isHeader = true))
                }
                if (it.data.size > 64) {
                    it.data.add(64, TagItemBean("热门标签 TOP5", isHeader = true))
                }
                adapter.setList(it.data)
            }

        }
    }


    override fun initView() {
        binding.titleBar.setTitle("标签墙")
        binding.srv.apply {
            mRecyclerView.run {
                //设置布局管理器
                layoutManager = GridLayoutManager(this@TagWallActivity, 3)
                //条目间距
                addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(8)))
                //设置适配器
                adapter = this@TagWallActivity.adapter
            }
            //刷新
            setOnRefreshListener {
                viewModel.setRankParams(mTypeId,100)
            }
        }
    }
}
