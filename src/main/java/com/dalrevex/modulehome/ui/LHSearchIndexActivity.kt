/*
 * Runs a search screen that first shows a ranked hot-novel list, hot keywords and the locally
 * stored search history, then switches to a pager of six result fragments once a search is
 * submitted. initEarly fills the index area from SearchIndexModel observers and from MMKV, and
 * initView wires the text field so that the IME search action or a tag tap reaches doSearch.
 * doSearch saves the keyword, sets up the tabs once, swaps which area is visible and pushes the
 * keyword into every fragment by its position. History lives as one comma-joined string under
 * "search_history_key", which loadSearchHistory reads and saveHistory and clearHistory rewrite.
 */
package com.dalrevex.modulehome.ui

import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.tencent.mmkv.MMKV
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySearchIndexLhBinding
import com.dalrevex.modulehome.logic.SearchIndexModel
import com.dalrevex.modulemy.ui.fragment.UserListFragment
import com.dalrevex.modulenovel.booklist.fragment.BookListFragment
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.modulenovel.ui.fragment.NovelListFragment
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.showToast
import app.model.NovelItemBean
import app.util.Success
import util.dp
import app.util.withAbsoluteSize
import app.util.withForegroundColor

@Route(path = "/home/activity/search_index_lh")
class LHSearchIndexActivity : BaseBindingActivity<HomeActivitySearchIndexLhBinding>() {
    @JvmField
    @Autowired
    var mSearchString = ""

    private val searchModel by viewModels<SearchIndexModel>()

    /**
     * Lazy so the color is resolved on first use, when a tag or the delete button is built, not at
     * construction.
     */
    private val commonTitleColor by lazy {
        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
    }
    private val colorGray by lazy {
        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
    }
    /**
     * Position matters: doSearch casts each entry by index and setupTabs pairs the list with its
     * title list in the same order, so reordering one without the others breaks the casts or
     * mislabels tabs.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withBoolean("mIsSearch", true)
                .navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 4)
                .navigation() as Fragment,

            ARouter.getInstance().build("/novel/fragment/fragment_listen_common_list")
                .navigation() as Fragment,

            ARouter.getInstance().build("/my/fragment/user_list")
                .navigation() as Fragment,
            ARouter.getInstance().build("/forum/fragment/forum_list")
                .withInt("type", 1)
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/book_list")
                .withInt("mType", 1)
                .navigation() as Fragment
        )
    }

    /**
     * Guards setupTabs so the fragments are attached to the pager at most once, however many
     * searches run.
     */
    private var tabsInitialized = false

    /**
     * An empty or absent stored string gives an empty mutable list; otherwise the string is split
     * on commas, so "a, b" yields "a" and " b", with the leading space left for callers to trim.
     */
    private fun loadSearchHistory(): MutableList<String> {
        val history = MMKV.defaultMMKV().decodeString("search_history_key") ?: ""
        return if (history.isEmpty())
            mutableListOf()
        else {
            LogUtils.d("split" + history.split(",".toRegex()).toMutableList().toString())
            history.split(",".toRegex()).toMutableList()
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()

        // Both requests are issued before their observers are registered below; results are
        // handled only when the observers fire.
        searchModel.refresh()
        // The first index depends on the current site key: 2 when it is "zs_app", otherwise 1.
        searchModel.setSortIndexes(
            if (CommonBean.currentSiteKey == "zs_app") 2 else 1,
            1, 5
        )

        // A failed or empty result returns early, leaving the hot list empty; otherwise one row
        // per item is appended, followed by a "查看更多" link to the hot novel list.
        searchModel.sortResults.observeData { pageResults ->

            val pageData = pageResults.getOrNull()?.data ?: return@observeData

            pageData.dataList.forEachIndexed { index, novelInfo ->
                binding.hotNovelLl.addView(buildRecommendView(novelInfo, index))
            }

            val moreTextView = TextView(this).apply {
                text = "查看更多"
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                setCompoundDrawableRes(com.dalrevex.modulecommon.R.mipmap.arrow_right_gray, 2)
                compoundDrawablePadding = 4.dp
                gravity = Gravity.CENTER
                setPadding(10.dp, 10.dp, 10.dp, 15.dp)

                setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/hot_novel_list")
                        .withBoolean("mIsHot", true)
                        .withString("mTitle", "热门小说榜")
                        .navigation()
                }
            }
            // The layout params are replaced only after addView, because addView is what gives the
            // view its params; before that the property is null.
            binding.hotNovelLl.addView(moreTextView)
            moreTextView.layoutParams = moreTextView.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Each hot keyword becomes a tag built by buildHistoryTag, so tapping a hot keyword
        // searches exactly as a history tag does.
        searchModel.channels.observeData { pageResults ->

            val response = pageResults.getOrNull() ?: return@observeData
            val pageData = response.data

            val searchItems = mutableListOf<String>()
            repeat((0..30).count()) {
                searchItems.addAll(pageData.hotKey.map { searchIndex -> searchIndex.searchKey })
            }
            binding.apply {
                reloadIbtn.setOnClickListener {
                    hotQfl.removeViews(1, hotQfl.measuredChildCount - 1) //移除刷新按钮以外的所有view
                }
                searchItems.forEach { index ->
                    hotQfl.addView(buildHistoryTag(index))
                }
            }
        }

        // History is drawn from storage once at startup; later changes redraw it through
        // saveHistory.
        renderHistory(loadSearchHistory())
    }

    override fun initView() = binding.run {
        applyTopMarginsToViews(searchEdit)

        searchEdit.apply {
            // Index 0 is the start drawable; this tints it and assumes the layout provides one.
            searchEdit.compoundDrawables[0].apply {
                setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
            }
        }

        reloadIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        searchEdit.setText(mSearchString)
        searchEdit.background.setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
        cancelTv.setOnClickListener { onBackClick(binding) }
        deleteContentIbtn.setOnClickListener { clearSearchText(binding) }
        // Shows the clear button only while there is text, and hides the results whenever the
        // field becomes empty, so clearing the field returns to the index view.
        searchEdit.afterTextChangeEvents()
            .subscribe {
                deleteContentIbtn.visibility = if (it.editable.toString().length > 0) View.VISIBLE else View.GONE

                if (it.editable.toString().isEmpty()) {
                    setSearchTabVisible(false)
                }

            }
        // onEditorAction returns false, so the event is not consumed and the default IME handling
        // still runs after the search.
        searchEdit.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(binding, view, actionId, event)
        }
        deleteIbtn.setColorFilter(commonTitleColor)
        deleteIbtn.setOnClickListener {
            clearHistory(binding)
        }
    }

    private fun onBackClick(binding: HomeActivitySearchIndexLhBinding) {
        finish()
    }

    private fun clearSearchText(binding: HomeActivitySearchIndexLhBinding) {
        binding.searchEdit.setText("")
    }

    private fun onEditorAction(
        binding: HomeActivitySearchIndexLhBinding,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the search action triggers a search; other actions and key events are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(binding)
        }
        return false
    }

    private fun clearHistory(binding: HomeActivitySearchIndexLhBinding) {
        // Storing an empty string makes loadSearchHistory return an empty list on the next read.
        MMKV.defaultMMKV().encode("search_history_key", "")
        binding.historyQfl.removeAllViews()
    }

    private fun setupTabs() = binding.run {
        if (tabsInitialized) return@run
        tabsInitialized = true

        // offscreenPageLimit equals the fragment count, six, so every page is kept alive and each
        // fragment can receive the keyword even when it is not visible.
        searchViewpager2.setFragmentsActivity(this@LHSearchIndexActivity, fragments)
        searchViewpager2.offscreenPageLimit = fragments.size
        val titleList = listOf("小说", "专栏", "有声", "作家", "帖子", "书单")
        val navigator = MagicIndexCommonNavigator(this@LHSearchIndexActivity).apply {
            mNormalSize = 16f
            mIsBold = true
            mIsAdjustMode = true
            mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
            mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_color
        }

        searchTab.bindViewPager(searchViewpager2, titleList, navigator)
    }

    private fun doSearch(binding: HomeActivitySearchIndexLhBinding) {
        val searchInput = binding.searchEdit.text
        // A null or empty field shows a toast and stops, so nothing is saved and the tabs stay
        // hidden.
        if (searchInput.isNullOrEmpty()) {
            "请输入要搜索的关键词".showToast()
            return
        }
        // saveHistory and setupTabs run before the keyword is handed out, so the pager holds the
        // fragments by the time each one receives it.
        saveHistory(binding.searchEdit.text.toString())
        setupTabs()
        setSearchTabVisible(true)
        LogUtils.d("currentItem:${binding.searchViewpager2.currentItem}")
        (fragments[0] as NovelListFragment).also {
            it.setSearchValue(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 0)
        }
        (fragments[1] as ColumnArticleListFragment).updateSearchValue(
            binding.searchEdit.text.toString(),
            binding.searchViewpager2.currentItem == 1
        )
        (fragments[2] as ListenCommonListFragment).also {
            it.updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 2)
        }
        (fragments[3] as UserListFragment).also {
            it.updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 3)
        }
        (fragments[4] as ForumListFragment).also {
            it.search(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 4)
        }
        (fragments[5] as BookListFragment).also {
            it.updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 5)
        }
    }

    private fun saveHistory(value: String) {
        val historyList = mutableSetOf<String>()

        // 获取原本缓存的搜索历史  不存在--> 新建并保存   存在--> 更新保存
        val local = loadSearchHistory()
        // With no stored history the value is added untrimmed; the trim and the cap below apply
        // only when history already exists.
        if (local.isEmpty()) {
            local.add(value)
        } else {
            var isExistence = false
            var existing = ""

            // Matching compares trimmed text, so a stored " b" matches a new "b" and is treated as
            // the same entry.
            for (item in local) {
                if (item.trim() == value.trim()) {
                    isExistence = true
                    existing = item
                    break
                }
            }

            // 有相同的项则去重，重新添加到集合头
            if (isExistence) {
                // A matching older entry is removed, and the trimmed value is then inserted at the
                // front, which moves a repeated keyword to the top instead of duplicating it.
                Success(local.remove(existing))
            } else
                Otherwise
            local.add(0, value.trim())

            // Keeps at most ten entries by dropping the oldest, the last one, after the insert.
            if (local.size > 10) {
                local.removeLast()
            }
        }
        // The list's toString, such as "[b, a]", has its brackets stripped to give "b, a";
        // loadSearchHistory later splits that on commas back into two entries.
        MMKV.defaultMMKV().encode("search_history_key", local.toString().trim().replace("[", "").trim().replace("]", "").trim())
        renderHistory(local)
    }

    /**
     * The result tabs and the index scroll view are always shown one at a time.
     */
    private fun setSearchTabVisible(isVisible: Boolean) = binding.run {
        searchTabCl.visibility = if (isVisible) View.VISIBLE else View.GONE
        searchIndexSv.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun buildRecommendView(novelInfo: NovelItemBean, index: Int): View {
        val view = LayoutInflater.from(this@LHSearchIndexActivity).inflate(R.layout.home_item_search_recommend_lh, null)
        view.findViewById<TextView>(R.id.index_tv)?.apply {
            // The rank is one-based and padded to two digits: index 0 shows "01" and index 11
            // shows "12"; the first three ranks use the primary color.
            text = (index + 1).toString().padStart(2, '0')
            if (index <= 2)
                setTextColor(UnionColorUtils.getPrimaryColor())
            else
                setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
        }
        // The second line reads category·status·word count, where a process value of 1 is shown as
        // serialized, 2 as finished, and any other value as paused.
        val infoText = "${novelInfo.novelName}\n${novelInfo.secondTypeName}·${
            "${
                when (novelInfo.novelProcess) {
                    1 -> "连载"
                    2 -> "完结"
                    else -> "断更"
                }
            }·${UnionDataFormatUtil.formatCountWithUnit(novelInfo.novelWordnumber)}"
        }"
        // Both spans start at the name's length, so everything after the title (the newline and
        // the second line) is drawn smaller and gray while the title keeps the default style.
        val spannableText = infoText
            .withAbsoluteSize(
                range = novelInfo.novelName.length..infoText.length,
                size = 10.dp
            ).withForegroundColor(
                range = novelInfo.novelName.length..infoText.length,
                color = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
        view.findViewById<TextView>(R.id.info_tv).text = spannableText
        view.findViewById<ImageView>(R.id.cover_ifv)
            .loadImage(this, novelInfo.novelCover)

        // Tapping a row passes the novel id to NovelUtils.markFavorite.
        view.setOnClickListener {
            NovelUtils.markFavorite(novelInfo.novelId)
        }
        return view
    }

    private fun renderHistory(localeList: List<String>) {
        LogUtils.d("historyList:${localeList}")
        // All tags are removed before redrawing, so calling this repeatedly does not pile up
        // duplicates.
        binding.historyQfl.removeAllViews()
        localeList.forEach {
            binding.historyQfl.addView(buildHistoryTag(it.trim()))
        }
    }

    /**
     * The cursor is moved to the end of the inserted text before the search runs with it.
     */
    private fun onHistoryTagClick(s: String) {
        binding.searchEdit.setText(s)
        binding.searchEdit.setSelection(s.length)
        doSearch(binding)
    }

    private fun buildHistoryTag(s: String) =
        TextView(this).apply {
            textSize = 14f
            setPadding(14.dp, 7.dp, 14.dp, 7.dp)
            setTextColor(commonTitleColor)
            text = s
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shape_radius360_gray_bg)
            // mutate gives this tag its own drawable state, so the tint does not spread to other
            // views that share the same background resource.
            background.mutate().setTint(colorGray)
            setOnClickListener {
                onHistoryTagClick(s)
            }
        }
}
