/*
 * Runs a search screen that shows hot keyword tags, recommended ads and saved history until a
 * search is made, then swaps to a six-tab pager of result fragments. Pressing the IME search key
 * or tapping a hot or history tag leads to performSearch. It saves the keyword, binds the tabs
 * once, and hands the keyword to every fragment. History is kept as one comma-joined string under
 * a single key in the default MMKV store. loadSearchHistory reads it, while saveSearchKeyword and
 * the clear button rewrite it. Emptying the search box switches the screen back to the index
 * views.
 */
package com.dalrevex.modulehome.ui

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.tencent.mmkv.MMKV
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexBinding
import com.dalrevex.modulehome.logic.SearchIndexModel
import com.dalrevex.modulemy.ui.fragment.UserListFragment
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.union_basic.ext.showToast
import app.util.DensityUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reached by this route path; the launching intent can prefill the search box through
 * mSearchString.
 */
@Route(path = "/home/activity/search_index")
class SearchIndexActivity : BaseBindingActivity<HomeActivitySearchIndexBinding>() {

    private val viewModel: SearchIndexModel by viewModels()

    private val grayColor by lazy {
        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
    }

    private val primaryColor by lazy {
        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
    }

    /**
     * The router builds six result fragments in a fixed order. performSearch casts them by index
     * and setupTabs titles them in the same order, so any reordering here must be matched in both
     * places.
     */
    private val fragments by lazy {
        val list = mutableListOf<Fragment>()
        list.add(ARouter.getInstance().build("/novel/fragment/novel_list").withBoolean("mIsSearch", true).navigation() as Fragment)
        list.add(ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType", 4).navigation() as Fragment)
        list.add(ARouter.getInstance().build("/novel/fragment/fragment_listen_common_list").navigation() as Fragment)
        list.add(ARouter.getInstance().build("/my/fragment/user_list").navigation() as Fragment)
        list.add(ARouter.getInstance().build("/forum/fragment/forum_list").withInt("type",1).navigation() as Fragment)
        list.add(ARouter.getInstance().build("/novel/fragment/book_list").withInt("mType",1).navigation() as Fragment)
        list
    }

    /**
     * Set by the first search so that the pager and indicator are bound only once.
     */
    private var tabsInitialized = false

    /**
     * The injector fills this from the intent extra of the same name, and initView copies it into
     * the search box; it stays empty when no extra is given.
     */
    @Autowired
    @JvmField
    var mSearchString: String = ""

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.refresh()
        // A failed result is dropped by getOrNull, which leaves the hot tags and recommendations
        // empty and the reload button without a listener.
        observeKt(viewModel.channels){ result ->
            result.getOrNull()?.let { response ->

                val hotList = mutableListOf<String>()

                // The hot keywords are added 31 times over
                for (i in 0..30){
                    hotList.addAll(response.data.hotKey.map { hotKey -> hotKey.searchKey })
                }

                binding.reloadIbtn.setOnClickListener {
                    clearSearchTags(binding, it)
                }

                hotList.forEach {
                    binding.hotQfl.addView(createHistoryTag(it))
                }

                response.data.searchSpecial.forEach {
                    binding.recommendLl.addView(createRecommendView(it))
                }
            }
        }
        // History comes straight from storage and does not wait for the network result.
        refreshHistoryViews(loadSearchHistory())
    }

    override fun initView() {
        applyTopMarginsToViews(binding.searchEdit)
        // Tints the first (start) compound drawable, so the layout must set one on the search box.
        binding.searchEdit.compoundDrawables[0].setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        binding.reloadIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        binding.hotTv.background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_yellow_color))
        binding.hotTv.setOnClickListener(this::openHotNovelList)
        binding.searchEdit.setText(mSearchString)
        binding.searchEdit.background.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
        binding.cancelTv.setOnClickListener(this::onBackClick)
        binding.deleteContentIbtn.setOnClickListener{ onClearInputClick(binding, it) }

        // The RxBinding observable emits the current text on subscription, so the delete button
        // already matches the prefilled mSearchString.
        binding.searchEdit.afterTextChangeEvents().subscribe(SearchTextWatcher(binding))
        binding.searchEdit.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(binding, view, actionId, event)
        }

        binding.deleteIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        binding.deleteIbtn.setOnClickListener { onClearHistoryClick(binding, it) }
    }

    private fun openHotNovelList(view: View) {
        ARouter.getInstance().build("/novel/activity/hot_novel_list").navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearInputClick(binding: HomeActivitySearchIndexBinding, view: View) {
        binding.searchEdit.setText("")
    }

    /**
     * Shows the clear-input button only while there is text, and returns to the index views when
     * the text becomes empty. Typing alone never shows results; only performSearch does that.
     */
    private inner class SearchTextWatcher(private val binding: HomeActivitySearchIndexBinding) : Consumer<TextViewAfterTextChangeEvent> {
        override fun accept(it: TextViewAfterTextChangeEvent) {
            onSearchTextChanged(it)
        }

        private fun onSearchTextChanged(it: TextViewAfterTextChangeEvent) {
            binding.deleteContentIbtn.visibility = if (it.editable.toString().isNotEmpty()) View.VISIBLE else View.GONE
            if (it.editable.toString().isEmpty()) {
                toggleSearchViews(false)
            }
        }
    }

    private fun onSearchEditorAction(binding: HomeActivitySearchIndexBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 3 is the IME search action
        if (actionId == 3) {
            performSearch(binding)
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false
    }

    private fun onClearHistoryClick(binding: HomeActivitySearchIndexBinding, view: View) {
        // Writes an empty string instead of removing the key; loadSearchHistory treats an empty
        // value as no history.
        MMKV.defaultMMKV().encode("search_history_key", "")
        binding.historyQfl.removeAllViews()
    }

    /**
     * Splits on "," only, so every entry after the first keeps the leading space that the save
     * format adds; callers trim the entries when comparing and displaying them.
     */
    private fun loadSearchHistory(): MutableList<String> {
        val historyString = MMKV.defaultMMKV().decodeString("search_history_key") ?: ""
        return if (historyString.isNotEmpty()) {
            LogUtils.d("split" + historyString.split(",").toMutableList())
            historyString.split(",").toMutableList()
        } else {
            mutableListOf()
        }
    }

    private fun setupTabs() {
        if (tabsInitialized) return
        tabsInitialized = true

        val viewpager2 = binding.searchViewpager2
        val commonMagicIndicator = binding.searchTab

        viewpager2.setFragmentsActivity(this, fragments)
        // Setting the limit to the fragment count keeps every page attached instead of recreating
        // it while swiping.
        viewpager2.offscreenPageLimit = fragments.size

        // Tab titles, in the same order as fragments.
        val mDataList = listOf(
            "小说",
            "专栏",
            "有声",
            "作家",
            "帖子",
            "书单",
        )

        MagicIndexCommonNavigator(this).apply {
            mNormalSize = 16f
            mIsBold = true
            mIsAdjustMode = true
            mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
            mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_color
        }.run {
            commonMagicIndicator.bindViewPager(viewpager2, mDataList, this)
        }
    }

    private fun performSearch(binding: HomeActivitySearchIndexBinding) {
        // Empty input only shows a toast, leaving history, tabs and views unchanged.
        if (binding.searchEdit.text.isNullOrEmpty()) {
            "请输入要搜索的关键词".showToast()
        } else {
            val inputText = binding.searchEdit.text.toString()
            saveSearchKeyword(inputText)
            setupTabs()
            toggleSearchViews(true)
            // Each fragment below gets the keyword plus a flag that is true only for the page now
            // shown. For example, with currentItem 2 only ListenCommonListFragment receives true.
            LogUtils.d("currentItem:${binding.searchViewpager2.currentItem}")
            //小说
            (fragments[0] as NovelListFragment).setSearchValue(inputText, binding.searchViewpager2.currentItem == 0)
            //专栏
            (fragments[1] as ColumnArticleListFragment).updateSearchValue(inputText, binding.searchViewpager2.currentItem == 1)
            //有声
            (fragments[2] as ListenCommonListFragment).updateKeyword(inputText, binding.searchViewpager2.currentItem == 2)
            //作家
            (fragments[3] as UserListFragment).updateKeyword(inputText, binding.searchViewpager2.currentItem == 3)
            //帖子
            (fragments[4] as ForumListFragment).search(inputText, binding.searchViewpager2.currentItem == 4)
            //书单
            (fragments[5] as BookListFragment).updateKeyword(inputText, binding.searchViewpager2.currentItem == 5)
        }
    }

    private fun saveSearchKeyword(inputText: String) {
        val historyList = loadSearchHistory()
        // With no stored history, the keyword is saved as typed, without trimming.
        if (historyList.isEmpty()) {
            historyList.add(inputText)
        } else {
            // An existing entry that matches after trimming is removed, so a repeated keyword
            // moves to the front instead of appearing twice.
            historyList.firstOrNull { it.trim() == inputText.trim() }?.run { historyList.remove(this) }
            historyList.add(0, inputText.trim())
            // The list is capped at 10 entries. If the list already holds 10 and a new keyword is
            // added, it grows to 11 and the oldest (last) entry is dropped.
            if (historyList.size > 10) {
                historyList.removeLast()
            }
        }

        // toString gives "[b, a]", and stripping the brackets leaves "b, a". On reading back,
        // split(",") yields "b" and " a", which is why entries are trimmed later.
        val newHistoryString = historyList.toString().trim().replace("[", "").trim().replace("]", "").trim()
        LogUtils.d("changeHistoryView:$newHistoryString")
        MMKV.defaultMMKV().encode("search_history_key", newHistoryString)
        refreshHistoryViews(historyList)
    }

    private fun clearSearchTags(binding: HomeActivitySearchIndexBinding, view: View) {
        // Keeps only the first child
        binding.hotQfl.removeViews(1, binding.hotQfl.measuredChildCount - 1)
    }

    /**
     * true shows the tab area and hides the index scroll view; false does the reverse.
     */
    private fun toggleSearchViews(visible: Boolean) {
        binding.searchTabCl.visibility = if (visible) View.VISIBLE else View.GONE
        binding.searchIndexSv.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun createRecommendView(adBean: AdBean): View {
        // Inflating with a null parent means the layout params of the item's root are not applied.
        val view = LayoutInflater.from(this).inflate(R.layout.home_item_search_recommend, null)
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        titleTv.text = adBean.adTitle
        val coverIfv = view.findViewById<ImageView>(R.id.cover_ifv)
        coverIfv.loadImage(this, adBean.adImg)
        view.setOnClickListener {
            onRecommendClick(adBean, it)
        }
        return view
    }

    private fun onRecommendClick(adBean: AdBean, it: View) {
        ADSkipUtils.skip(adBean)
    }

    /**
     * Clears and rebuilds every history tag, so repeated calls never duplicate views.
     */
    private fun refreshHistoryViews(historyList: MutableList<String>) {
        LogUtils.d("historyList:$historyList")
        binding.historyQfl.removeAllViews()
        historyList.forEach {
            binding.historyQfl.addView(createHistoryTag(it.trim()))
        }
    }

    /**
     * Builds both hot and history tags. Tapping one puts its text in the box and runs a search
     * with it.
     */
    private fun createHistoryTag(text: String): TextView {
        return TextView(this).apply {
            this.textSize = 14f
            this.setPadding(DensityUtils.dp(14), DensityUtils.dp(7), DensityUtils.dp(14), DensityUtils.dp(7))
            this.setTextColor(primaryColor)
            this@apply.text = text
            this@apply.setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius360_gray_bg)
            // Mutating before tinting keeps the gray tint on this tag's own background.
            this@apply.background.mutate().setTint(grayColor)
            this@apply.setOnClickListener { onHistoryTagClick(text, it) }
        }
    }

    private fun onHistoryTagClick(content: String, it: View) {
        binding.searchEdit.setText(content)
        // Moves the cursor to the end of the inserted text before searching.
        binding.searchEdit.setSelection(content.length)
        performSearch(binding)
    }
}
