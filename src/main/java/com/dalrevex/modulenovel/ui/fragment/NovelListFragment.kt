/*
 * Shows a paged list of NovelItemBean in a smart recycler view and chooses one of four
 * NovelIndexModel queries from the fragment's flags. Every load goes through loadData. Page 1
 * comes from the first load, pull-to-refresh, a sort change or a search change. Later pages come
 * from the adapter's load-more callback. Results come back through streams observed in
 * afterInitData and are passed to updateData. In search mode, page 1 also runs a tag query that
 * fills a header above the list. setSearchValue and onResume share searchValue and needsReload to
 * put off a reload until the fragment resumes.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.LHNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import app.model.NovelItemBean
import app.util.DensityUtils

@Route(path = "/novel/fragment/novel_list")
class NovelListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * When true, loadData always uses the sort-order query, ahead of mIsSearch and mUserId, and
     * the LH adapter gets showIndex.
     */
    @JvmField
    @Autowired
    var mIsHot: Boolean = false

    /**
     * Selects the novel query by searchValue and, on page 1, adds the tag header and runs the tag
     * query.
     */
    @JvmField
    @Autowired
    var mIsSearch: Boolean = false

    @JvmField
    @Autowired
    var mType: Int = 0

    /**
     * Used only when it is greater than zero and neither mIsHot nor mIsSearch is set.
     */
    @JvmField
    @Autowired
    var mUserId: Int = 0

    private var searchValue: String = ""

    /**
     * Passed to both the sort-order query and the finish-novel query.
     */
    @JvmField
    @Autowired
    var mSex = 1

    /**
     * Read only by the finish-novel query, the fallback when no other flag applies.
     */
    @JvmField
    @Autowired
    var mSortField: String = "novel_hotvalue"

    /**
     * Reloads page 1 at once, without showLoading and without checking initialized.
     */
    fun setSortField(sortField: String) {
        mSortField = sortField
        loadData(1)
    }

    /**
     * Before initialized, the value is only stored, and the first load in afterInitData picks it
     * up. Without isRefresh, the reload waits for onResume.
     */
    fun setSearchValue(searchValue: String, isRefresh: Boolean = false) {
        this.searchValue = searchValue
        if (initialized) {
            if (isRefresh) {
                showLoading()
                loadData(1)
            } else needsReload = true
        }
    }

    // Search header: link to the tag list and up to four matching books
    private val headerView: View by lazy {
        LayoutInflater.from(activity)
            .inflate(
                R.layout.novel_header_search_layout,
                null
            ).apply {
                findViewById<TextView>(R.id.more_tv)
                    .run {
                        // Index 2 is the right-hand compound drawable, so the layout must give
                        // more_tv one or this call fails.
                        compoundDrawables[2].setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                        setOnClickListener {
                            ARouter.getInstance().build("/novel/activity/novel_tag_list")
                                .withString("searchValue", searchValue)
                                .navigation()
                        }
                    }

                // mutate keeps the stroke change off other views that share the drawable's state.
                // A background that is not a GradientDrawable is left untouched.
                findViewById<TextView>(R.id.tag_tv).background.mutate().let {
                    (it as? GradientDrawable)?.setStroke(
                        DensityUtils.dp2px(1),
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                    )
                }
            }
    }

    /**
     * The skin is checked once, on first access, so a later skin change does not swap the adapter.
     * Both variants wire item clicks and load-more the same way.
     */
    private val adapter: BaseListAdapter<NovelItemBean> by lazy {
        if (SkinUtils.getSkinName() == "lh")
            LHNovelListAdapter().apply {
                showIndex = mIsHot
                setOnItemClickListener { adapter, view, position ->
                    NovelUtils.markFavorite(data[position].novelId)
                }
                setLoadMoreListener { page ->
                    loadData(page)
                }
            }
        else
            NovelListAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    NovelUtils.markFavorite(data[position].novelId)
                }
                setLoadMoreListener { page ->
                    loadData(page)
                }
            }
    }

    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * Set by setSearchValue without isRefresh and cleared by onResume after it reloads.
     */
    private var needsReload = false
    /**
     * Pull-to-refresh always restarts from page 1.
     */
    override fun initData() {
        binding.smartRecyclerView
            .run {
                setAdapter(this@NovelListFragment.adapter)
                setOnRefreshListener {
                    loadData(1)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        if (initialized && needsReload) {
            showLoading()
            loadData(1)
            // Cleared so that a later resume does not reload again without a new search value.
            needsReload = false
        }
    }

    /**
     * For example, with mIsSearch true and page 1, the header is added once and hidden, then the
     * tag query and then the novel query run. Page 2 runs only the novel query.
     */
    private fun loadData(page: Int) {
        if (page == 1) {
            binding.smartRecyclerView.mReload = true
            if (mIsSearch) {
                // The hasHeaderLayout check stops refreshes from adding the header twice. It stays
                // hidden until a tag result says there are entries.
                if (!adapter.hasHeaderLayout()) adapter.addHeaderView(headerView)
                headerView.visibility = View.GONE
                viewModel.setTagQuery(searchValue, page)
            }
        }
        if (mIsHot)
            viewModel.setSortOrderQuery(mSex, page)
        else if (mIsSearch)
            viewModel.setNovelQuery(searchValue, page)
        else if (mUserId > 0)
            viewModel.setAuthorNovelsQuery(mUserId, page)
        else
            viewModel.setFinishNovelQuery(
                mSex,
                mType,
                mSortField, page
            )
    }

    override fun afterInitData() {
        super.afterInitData()
        // The first load is requested before the observers below are registered.
        showLoading()
        loadData(1)
        // A failed result gives null from getOrNull, so the list is left as it was.
        viewModel.finishNovelResult.observeKt { result ->
            result.getOrNull()?.let {
                binding.smartRecyclerView.updateData(
                    list = it.data.dataList,
                    totalCount = it.data.totalCount
                )
            }
        }
        viewModel.authorNovelsResult.observeKt { result ->
            result.getOrNull()?.let {
                binding.smartRecyclerView.updateData(
                    list = it.data.dataList,
                    totalCount = it.data.totalCount
                )
            }
        }
        viewModel.novelResult.observeKt { result ->
            result.getOrNull()?.let {
                binding.smartRecyclerView.updateData(
                    list = it.data.dataList,
                    totalCount = it.data.totalCount
                )
            }
        }

        viewModel.tagResult.observeKt { result ->
            result.getOrNull()?.let {
                // A null or empty tag list hides the header and leaves its old book views in
                // place.
                headerView.visibility = if (it.data.dataList.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (it.data.dataList.isNullOrEmpty()) return@let
                headerView.findViewById<TextView>(R.id.searchvalue_tv).text = searchValue
                // Clears the books from the previous search before new ones are added.
                headerView.findViewById<LinearLayout>(R.id.book_ll).removeAllViews()
                // At most four books are shown. Each takes a quarter of ScreenUtils.getScreenWidth() minus
                // 30dp. For example, 1080 px minus 90 px gives 990, and 990 / 4 gives 247 px per
                // book after integer division.
                it.data.dataList.subList(
                    0,
                    if (it.data.dataList.size >= 4) 4 else it.data.dataList.size
                )
                    .forEach { entity ->
                        headerView.findViewById<LinearLayout>(R.id.book_ll).addView(
                            createSortItemView(entity),
                            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30)) / 4,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
            }
        }

        // Delivers the results of the query that mIsHot selects.
        viewModel.sortOrderResult.observeKt { result ->
            result.getOrNull()?.let {
                binding.smartRecyclerView.updateData(
                    list = it.data.dataList,
                    totalCount = it.data.totalCount
                )
            }
        }
    }

    /**
     * Inflating with a null parent means the width and height come from the addView call in the
     * tag observer.
     */
    private fun createSortItemView(entity: NovelItemBean): View {
        return LayoutInflater.from(context).inflate(
            R.layout.novel_item_sort_hor_list, null
        ).apply {
            findViewById<ImageView>(R.id.cover_ifv).loadImage(
                context,
                entity.novelCover
            )
            findViewById<TextView>(R.id.tv_name).text = entity.novelName
            // Passes only the novel id to NovelUtils.markFavorite, the same as list item clicks
            // do.
            setOnClickListener {
                NovelUtils.markFavorite(entity.novelId)
            }
        }
    }
}
