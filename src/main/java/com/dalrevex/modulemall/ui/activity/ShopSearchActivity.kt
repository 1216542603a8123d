/*
 * A product search screen. Searches start from the search button, the keyboard's search action or
 * a tapped history tag, and all of them go through performSearch. performSearch stores the
 * keyword, moves it to the front of the history tag layout and asks the view model for page 1.
 * initEarly observes the view model's results and feeds them to searchSrv, whose adapter requests
 * later pages with the same keyword. History is read lazily from StorageUtil as a JSON string list
 * and rewritten from the tag views when the screen finishes.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.ext.ListParameterizedType
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityShopSearchBinding
import com.dalrevex.modulemall.logic.viewmodel.SearchListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.DensityUtils as DpUtils

@Route(path = "/mall/activity/shop_search")
class ShopSearchActivity : BaseBindingActivity<MallActivityShopSearchBinding>() {
    private val historyKey = "history_key"
    private val searchViewModel by viewModels<SearchListViewModel>()
    /**
     * Load-more reads the keyword field, not the edit text, so later pages follow the last
     * submitted search even if the text was edited since.
     */
    private val productAdapter by lazy {
        ProductListAdapter()
            .apply {
                setLoadMoreListener { page -> searchViewModel.submitSearch(keyword, page) }
                setOnItemClickListener { adapter, view, i ->
                    ARouter.getInstance()
                        .build("/mall/activity/product_details")
                        .withInt("productId", data[i].productId)
                        .navigation()
                }
            }
    }
    /**
     * Lazy, so storage is read on first use in initView; if parsing throws or does not yield a
     * list, history starts as an empty mutable list.
     */
    private val historyList by lazy {
        gson.run {
            val json = StorageUtil.getString(historyKey, "")
            runCatching { fromJson<Any?>(json, ListParameterizedType(String::class.java)) as? List<String> }
                .getOrNull()?.toMutableList() ?: mutableListOf()
        }
    }

    private var keyword = ""

    private val optionDialog by lazy {
        MallOptionDialog(this)
    }

    private fun finishBtn(v: View) {
        finish()
    }

    private fun userIbtn(v: View) {
        XPopup.Builder(this)
            .atView(v)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asCustom(optionDialog)
            .show()
    }

    private fun searchHistoryStv(v: ImageView) = binding.run {
        XPopup.Builder(this@ShopSearchActivity)
            .asConfirm(
                "确认清空搜索历史？",
                "",
                "取消",
                "确定",
                {
                    // Clears the list, the tags and the stored value together. finish rebuilds
                    // history from the tag views, so the removed views are what keep cleared
                    // entries from coming back.
                    historyList.clear()
                    historyXfl.removeAllViews()
                    StorageUtil.put(historyKey, "")
                },
                null,
                false,
                com.dalrevex.modulecommon.R.layout.common_dialog_common
            ).show()
    }

    private fun searchBtn(v: View) {
        performSearch()
    }

    /**
     * Returns false on both branches, so the editor action is never reported as consumed.
     */
    private fun searchEt(tv: TextView, action: Int, event: KeyEvent?): Boolean {
        return if (action == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            false
        } else {
            false
        }
    }

    /**
     * The search runs even when the field is empty, and then an empty tag is added.
     */
    private fun performSearch() {
        showLoading()
        keyword = binding.searchEt.text.toString()
        binding.run {
            searchSrv.visibility = View.VISIBLE
            searchHistoryStv.visibility = View.GONE
            historyXfl.visibility = View.GONE
            // Set before the request; the completion callback registered in initEarly resets it to
            // false.
            searchSrv.mReload = true
            // Move an existing tag for the same keyword to the front
            val oldView = historyXfl.children.firstOrNull {
                (it as? TextView)?.text == keyword
            }
            oldView?.let { historyXfl.removeView(it) }
            // Example: tags [b, a] and a search for "a" remove the old "a" and insert it at index
            // 0, giving [a, b]; a new keyword is simply prepended.
            historyXfl.addView(createHistoryTag(keyword), 0)
        }

        searchViewModel.submitSearch(keyword, 1)
    }

    private fun createHistoryTag(key: String): TextView {
        return TextView(this)
            .apply {
                setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius360_gray_bg)
                text = key
                textSize = 14f
                setTextColor(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                setPadding(DpUtils.dp2px(8), DpUtils.dp2px(2), DpUtils.dp2px(8), DpUtils.dp2px(2))
                gravity = Gravity.CENTER
                setOnClickListener { onHistoryTagClick(key, it) }
            }
    }

    /**
     * Goes through searchBtn's click listener, so a history tag follows the same path as a manual
     * search.
     */
    private fun onHistoryTagClick(key: String, v: View) = binding.run {
        searchEt.setText(key)
        searchBtn.callOnClick()
    }

    override fun initEarly() {
        super.initEarly()
        // The completion block stops the refresh indicator and clears mReload; the list is updated
        // only when getOrNull yields a response.
        searchViewModel.searchResult.observeResult(onComplete = {
            binding.searchSrv.setRefreshing(false)
            binding.searchSrv.mReload = false
        }) { result ->
            result.getOrNull()?.let { response ->
                binding.searchSrv.updateData(
                    response.data.dataList,
                    response.data.totalCount
                )
            }
        }
    }

    override fun initView() = binding.run {
        finishBtn.setOnClickListener(this@ShopSearchActivity::finishBtn)

        userIbtn.setColorFilter(ColorUtils.getColor(android.R.color.black))
        userIbtn.setOnClickListener(this@ShopSearchActivity::userIbtn)

        searchHistoryStv.setRightImageViewClickListener(this@ShopSearchActivity::searchHistoryStv)

        // Stored order is kept by appending, so index 0 stays the most recent keyword.
        for (key in historyList) {
            historyXfl.addView(createHistoryTag(key))
        }

        searchBtn.setOnClickListener(this@ShopSearchActivity::searchBtn)
        searchEt.setOnEditorActionListener(this@ShopSearchActivity::searchEt)

        searchSrv.setAdapter(productAdapter)
        // Pull-to-refresh reloads page 1 of the last submitted keyword.
        searchSrv.setOnRefreshListener {
            searchViewModel.submitSearch(keyword, 1)
        }
    }

    /**
     * Rebuilds history from the tag views in display order; a child that is not a TextView is
     * saved as an empty string. Storage is written on each pass with the growing list, so with no
     * tags nothing is written here.
     */
    override fun finish() {
        historyList.clear()
        binding.historyXfl.children.forEach {
            historyList.add((it as? TextView)?.text?.toString() ?: "")
            // Stored as JSON so it can be read back with Gson
            StorageUtil.put(historyKey, gson.toJson(historyList))
        }
        super.finish()
    }
}
