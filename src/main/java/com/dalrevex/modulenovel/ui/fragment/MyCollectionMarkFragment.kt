/*
 * Shows the user's collected marks as a paged list, with a tab that switches between novel marks
 * and listen marks. Every load goes through loadPage, which only passes the type and page to
 * MyCollectMarkModel. The data comes back through the single observer set up in afterInitData,
 * which fills the list and stops the refresh spinner. Tapping a row routes to the mark detail
 * screen with the book's name and id and the current type.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentMyCollectionMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.MyCollectMarkModel

@Route(path = "/novel/fragment/my_collection_mark")
class MyCollectionMarkFragment : BaseBindingFragment<NovelFragmentMyCollectionMarkBinding>() {
    private val viewModel: MyCollectMarkModel by viewModels()
    private val adapter: MarkDirectoryAdapter by lazy {
        MarkDirectoryAdapter(
            R.layout.novel_item_mark_directory_layout
        ).apply {
            setLoadMoreListener {
                loadPage(it)
            }
            // listType is read when the row is tapped, so the flag follows whichever tab is
            // selected at that moment.
            setOnItemClickListener { _, _, position ->
                ARouter
                    .getInstance()
                    .build("/novel/activity/my_collect_mark")
                    .withString("mTitle", data[position].novel_name)
                    .withInt("mBookId", data[position].novel_id)
                    .withBoolean("mIsListen", listType == 1)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // 0 = novel marks, 1 = listen marks
        binding.typeSelectRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            listType = if (checkedId == R.id.novel_rbtn) 0 else 1
            // The spinner is turned on here because a tab switch is not a pull gesture, and
            // onComplete in afterInitData turns it off again.
            binding.srv.setRefreshing(true)
            loadPage(1)
        }
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
    }

    private var listType: Int = 0

    private fun loadPage(page: Int) {
        // No data is returned here; the results for refresh, tab switch and load-more all arrive
        // through the observer set up in afterInitData.
        viewModel.setMarkParams(listType, page)
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        loadPage(1)
        viewModel.getMarkResult().observeResult(
            onComplete = {
                binding.srv.setRefreshing(false)
            }
        ) { result ->
            val response = result.getOrNull()
            // When no response comes back, the rows already in the list stay as they are.
            if (response != null) {
                binding.srv.updateData(response.data.dataList, response.data.totalCount)
            }
        }
    }
}
