/*
 * Shows one book list's novels in a paged, refreshable list, in one of three modes chosen by the
 * routed mType: 0 lists the book list's novels, 1 requests by mCollBooklistId, and 2 searches by
 * name or author. loadPage sends the request for the current mode, and all three viewmodel results
 * feed the same srv view. Tapping a row's add icon opens the remark screen and remembers that row,
 * and an "up_book_list" event later marks it added. Refresh, a new search field and Enter in the
 * search box all start again from page 1.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListNovelListAdapter
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListNovelListModel
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.hasText

@Route(path = "/novel/activity/booklist_novellist")
class BookListNovelListActivity : BaseBindingActivity<NovelActivityBooklistNovellistBinding>() {

    /**
     * Used by modes 0 and 2 and passed on to the add-remark screen.
     */
    @JvmField
    @Autowired
    var mBookListId = 0

    /**
     * Read only when mType is 1.
     */
    @JvmField
    @Autowired
    var mCollBooklistId = 0

    /**
     * Any value other than 0, 1 or 2 makes loadPage send no request.
     */
    @JvmField
    @Autowired
    var mType = 0

    private val viewModel by viewModels<BookListNovelListModel>()

    /**
     * Row of the last tapped add icon, read later by the up_book_list observer; it stays 0 if no
     * row was tapped.
     */
    private var clickedPosition = 0

    private val adapter by lazy {
        BookListNovelListAdapter().apply {
            // The adapter passes the page index it wants next.
            setLoadMoreListener { loadPage(it) }
            addChildClickViewIds(R.id.add_iv)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.add_iv -> {
                        clickedPosition = position
                        // Passes the tapped novel object along with the book list id.
                        ARouter.getInstance().build("/novel/activity/add_novel_remark")
                            .withInt("mBookListId", mBookListId)
                            .withObject("mNovel", data[position]).navigation()
                    }
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadPage(1)

        viewModel.novelListResult.observeKt {
            // A failed result is dropped, so the list is left as it was.
            it.getOrNull()?.let { response ->
                binding.srv.updateData(
                    response.data.dataList,
                    response.data.totalCount
                )
            }
        }
        viewModel.countResult.observeKt {
            it.getOrNull()?.let { response ->
                binding.srv.updateData(
                    response.data.dataList,
                    response.data.totalCount
                )
            }
        }
        viewModel.searchResult.observeKt {
            it.getOrNull()?.let { response ->
                binding.srv.updateData(
                    response.data.dataList,
                    response.data.totalCount
                )
            }
        }
    }

    override fun initView() {
        binding.apply {
            // mType 2 shows the search bar and its 书名/作者 choice in place of the title bar.
            searchLl.isVisible = mType == 2
            barView.isVisible = mType != 2
            tvType.isVisible = mType == 2
            srv.setAdapter(adapter)
            srv.setOnRefreshListener {
                loadPage(1)
            }
            // Mark the last clicked novel as added
            LiveEventBus.get("up_book_list", Boolean::class.javaObjectType)
                .observe(this@BookListNovelListActivity) {
                    // The event carries no row, so the row comes from clickedPosition.
                    val novelItemBean = adapter.data[clickedPosition]
                    novelItemBean.isAdd = 1
                    adapter.notifyItemChanged(clickedPosition)
                }
            tvCancel.setOnClickListener {
                // With text in the box, Cancel only clears it; with an empty box it closes the
                // screen.
                if (etSearch.editableText.toString().hasText()) {
                    etSearch.setText("")
                } else {
                    finish()
                }
            }
            tvType.setOnClickListener {
                XPopup.Builder(this@BookListNovelListActivity)
                    .atView(it)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asAttachList(
                        arrayOf("书名", "作者"),
                        intArrayOf()
                    ) { _, text ->
                        tvType.text = text
                        // Changing the search field drops the loaded pages and reloads from page
                        // 1.
                        loadPage(1)
                    }
                    .show()
            }
            etSearch.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    KeyboardUtils.hideSoftInput(etSearch)
                    loadPage(1)
                }
                // Returning false lets the EditText still handle the key itself.
                false
            }
        }
    }

    private fun loadPage(pageIndex: Int) {
        if (pageIndex == 1) {
            // Page 1 marks srv for a reload so the results replace the list, while later pages do
            // not set this flag.
            binding.srv.mReload = true
        }
        when (mType) {
            0 -> viewModel.requestNovelList(mBookListId, pageIndex)
            1 -> viewModel.requestCount(mCollBooklistId, pageIndex)
            2 -> viewModel.requestSearch(
                mBookListId,
                if (binding.tvType.text.toString() == "书名") {
                    "novel_name"
                } else {
                    "novel_author"
                },
                binding.etSearch.editableText.toString(),
                pageIndex
            )
        }
    }
}
