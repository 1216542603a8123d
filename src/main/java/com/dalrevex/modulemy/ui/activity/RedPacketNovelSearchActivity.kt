/*
 * Lets the user pick a novel from a paged list, with keyword search, and returns the chosen
 * novel's id and name to the calling screen. Page 1 of the default list is requested on start, and
 * each IME search action requests page 1 of search results. RedPacketModel delivers both kinds of
 * result through two observed streams that fill the same adapter, and each stream sets searchFlag.
 * Load-more reads searchFlag and keyword to decide which request to send next. Clearing the text
 * while in search mode switches back to the default list.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.bean.NovelSearchBean
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setPageData
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.databinding.MyActivityRedPacketNovelSearchBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.adapter.RedPacketNovelSearchAdapter

class RedPacketNovelSearchActivity : BaseBindingActivity<MyActivityRedPacketNovelSearchBinding>() {

    private val viewModel by viewModels<RedPacketModel>()

    // true while the list shows search results instead of the default page list
    private var searchFlag = false
    /**
     * Set only when the IME search action fires, not while typing, so load-more keeps paging the
     * last submitted query.
     */
    private var keyword = ""
    private val adapter by lazy {
        RedPacketNovelSearchAdapter().apply {
            // Items that are not a NovelSearchBean are ignored; otherwise the selection goes back
            // as RESULT_OK extras and the screen closes.
            setOnItemClickListener { adapter, _, position ->
                val novelSearchBean = adapter.getItem(position) as? NovelSearchBean ?: return@setOnItemClickListener
                val intent = Intent()
                intent.putExtra("novel_id", novelSearchBean.novelId)
                intent.putExtra("novel_name", novelSearchBean.novelName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // `it` is the page number to load; after searching "x", page 2 becomes
            // requestSearch("x", 2).
            loadMoreAction = {
                if (searchFlag) {
                    viewModel.requestSearch(keyword, it)
                } else {
                    viewModel.requestPage(it)
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        viewModel.requestPage(1)
        viewModel.pageResult.observeKt {
            val data = it.getOrNull() ?: return@observeKt
            // A null lastPage is treated as 1, so the list is given a single page.
            searchFlag = false
            adapter.setPageData(data.data.dataList, data.data.currentPageIndex, data.data.lastPage ?: 1, StateView.State.DEFAULT)
        }
        viewModel.searchResult.observeKt {
            val data = it.getOrNull() ?: return@observeKt
            searchFlag = true
            adapter.setPageData(data.data.dataList, data.data.currentPageIndex, data.data.lastPage ?: 1, StateView.State.DEFAULT)
        }
    }

    override fun initView() {
        binding.run {
            recyclerView.adapter = adapter.getConcatAdapter()
            btnCancel.setOnClickListener {
                finish()
            }
            editText.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // The adapter is reset before page 1 of a new search loads.
                        adapter.reset()
                        showLoading()
                        keyword = v.text.toString()
                        viewModel.requestSearch(keyword, 1)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The default list is re-requested only when the text becomes empty while in
                    // search mode, so empty edits in default mode send no request.
                    if (s?.isEmpty() == true && searchFlag) {
                        searchFlag = false
                        showLoading()
                        viewModel.requestPage(1)
                    }
                }
            })
        }
    }
}
