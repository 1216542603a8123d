/*
 * Shows a paged list of novels for one tag received through the router, with the tag shown as a
 * header row above the list. Each page request goes through the view model with the tag and page
 * number, and the observed result feeds the refreshable list, which asks for more pages or reloads
 * page one. The shelf button on each row either opens the reader or adds the novel to the
 * bookshelf and redraws that row.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.model.NovelItemBean
import util.dp
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelTagModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setSpacing
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/novel_tag_list")
class NovelTagListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * The lazy header reads this on first use, so any injected value must already be set by then.
     */
    @JvmField
    @Autowired
    var searchValue: String = ""

    private val viewModel by viewModels<NovelTagModel>()
    private val searchHeaderView by lazy {
        TextView(this).apply {
            setCompoundDrawableRes(R.mipmap.icon_tag_list, 0)
            compoundDrawablePadding = 5.dp
            compoundDrawables[0].setTint(UnionColorUtils.getPrimaryColor())
            text = searchValue
        }
    }

    private fun loadPage(page: Int) {
        viewModel.setTagParams(searchValue, page)
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadPage(1)
        observeResult(viewModel.tagResult) {
            // A result with no value is ignored, so the list keeps what it showed before.
            it.getOrNull()?.let { body ->
                binding.srv.updateData(body.data.dataList, body.data.totalCount)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setTitle("标签")
        val adapter = NovelListAdapter().apply {
            editMode = true
            addHeaderView(searchHeaderView)
            searchHeaderView.setSpacing(15.dp, 10.dp)
            addChildClickViewIds(R.id.addshelf_tv)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.addshelf_tv) {
                    val item = data[position] as NovelItemBean
                    // A value of 1 means the novel is shelved, so the button opens the reader;
                    // otherwise the add callback sets it to 1 and redraws the row, adding the
                    // header count because adapter positions include the header.
                    if (item.isShelf == 1) {
                        ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", item.novelId).navigation()
                    } else NovelUtils.getService()
                        .addBookshelfNew(item.novelId) { (data[position] as NovelItemBean).isShelf = 1; notifyItemChanged(position + headerLayoutCount) }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val item = data[position] as NovelItemBean
                NovelUtils.markFavorite(item.novelId)
            }
            setLoadMoreListener { loadPage(it) }
        }
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { loadPage(1) }
    }
}
