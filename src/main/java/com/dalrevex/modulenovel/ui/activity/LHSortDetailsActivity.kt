/*
 * Shows one novel category's detail page, opened through the ARouter path declared on the class.
 * initEarly passes typeId to NovelSortModel and observes sortResult. When a result arrives,
 * bindSortDetails splits the bean's lists across a vertical notice banner, a looping cover gallery
 * with an author panel, list sections and a four-column grid. The view model is shared: the grid's
 * "换一换" button calls setRecommendParams, and recommendResult then replaces the grid's items.
 * initView wires the title bar and three entry images, which open other routes using mTitle,
 * typeId and mSex.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.LHLiJieAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelBannerTextAdapter
import com.dalrevex.modulenovel.ui.adapter.RecImageAdapter
import com.dalrevex.modulenovel.ui.adapter.WeekRecommendAdapter
import com.dalrevex.modulenovel.ui.widget.CustomGalleryLayoutManager
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.NovelItemBean
import app.model.NovelSortDetailsBean
import app.util.DensityUtils
import java.util.Collections
import java.util.Random

@Route(path = "/novel/activity/novel_sort_details_lh")
class LHSortDetailsActivity : BaseBindingActivity<NovelSortDetailsLayoutLhBinding>() {

    /**
     * Holds both streams this screen observes: sortResult for the whole page and recommendResult
     * for the weekly grid.
     */
    private val viewModel: NovelSortModel by viewModels()

    /**
     * A value of 1 shows the new-book section; the value is also forwarded to the type-list route.
     */
    @JvmField
    @Autowired
    var mSex = 2

    @JvmField
    @Autowired
    var mTitle: String = ""

    /**
     * Sent to the view model and passed along by every navigation this screen starts.
     */
    @JvmField
    @Autowired
    var typeId: Int = 0

    /**
     * Fills the gallery's side panel from one item; called at startup and on every gallery scroll
     * so the panel follows the centred cover.
     */
    private fun bindAuthorInfo(
        binding: NovelSortDetailsLayoutLhBinding,
        item: NovelItemBean
    ) {
        binding.carouselLayout.titleTv.text = item.novelName
        binding.carouselLayout.authorTv.text = item.novelAuthor
        binding.carouselLayout.infoTv.text = item.novelInfo
        binding.carouselLayout.typeTv.text = item.secondTypeName
        binding.carouselLayout.avatarView.loadImage(this, item.userHead)
    }


    private fun setupRecommendGallery(
        b: NovelSortDetailsLayoutLhBinding,
        list: MutableList<NovelItemBean>
    ) {
        // The looping, smooth-scrolling gallery manager; its currentPosition decides which item
        // the author panel and the container click use.
        val layoutManager = CustomGalleryLayoutManager.Builder(
            this,
            DensityUtils.dp(5)
        )
            .setCount(5)
            .setLoop(true)
            .setScale(1f)
            .setItemSpace(30f)
            .build()
        layoutManager.setSmoothScroll(true)
        b.carouselLayout.recyclerView.layoutManager = layoutManager

        val moreTv = b.carouselLayout.moreTv
        val adapter = RecImageAdapter().apply {
            coverWidth = DensityUtils.dp(79)
            coverHeight = DensityUtils.dp(109)
            setList(list)
            // Scrolls horizontally by the distance offsetOf reports for the tapped position, then
            // marks that novel as a favourite.
            setOnItemClickListener { _, _, position ->
                b.carouselLayout.recyclerView.smoothScrollBy(layoutManager.offsetOf(position), 0)
                NovelUtils.markFavorite(data[position].novelId)
            }
        }
        b.carouselLayout.typeTv.background.mutate().setTint(
            UnionColorUtils.getColor(
                com.dalrevex.modulecommon.R.color.common_colorPrimary_center
            )
        )
        moreTv.text = "换一换"
        moreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 2)
        // Reorders `list` in place and redraws every row; the current gallery position is not
        // reset.
        moreTv.setOnClickListener {
            shuffleList(list)
            adapter.notifyDataSetChanged()
        }

        // The starting order is randomised before the adapter is attached, so each page load
        // begins differently.
        Collections.shuffle(list)
        b.carouselLayout.recyclerView.adapter = adapter
        // This method runs again on each sortResult emission; clearing first keeps earlier scroll
        // listeners from stacking and rebinding the panel several times per scroll.
        b.carouselLayout.recyclerView.clearOnScrollListeners()
        b.carouselLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                bindAuthorInfo(
                    b,
                    adapter.data[layoutManager.currentPosition]
                )
            }
        })
        // getOrNull makes a tap do nothing when the list is empty.
        b.carouselLayout.containerLayout.setOnClickListener {
            adapter.data.getOrNull(layoutManager.currentPosition)?.let {
                NovelUtils.markFavorite(it.novelId)
            }
        }
        // The gallery starts on the middle item and fills the author panel for it, e.g. 5 items
        // start at position 2. With an empty list neither happens, so the panel stays unbound.
        if (list.isNotEmpty()) {
            layoutManager.scrollToPosition(list.size / 2)
            bindAuthorInfo(b, adapter.data[list.size / 2])
        }
    }

    /**
     * Builds a vertical list section; its "more" button opens the novel list with this section's
     * recommendType key, e.g. "jxtj" for 精选推荐.
     */
    private fun setupSortSection(
        binding: NovelItemSortListBinding,
        title: String,
        list: MutableList<NovelItemBean>,
        recommendType: String
    ) {
        binding.sortTitleTv.text = title
        binding.sortRv.layoutManager = LinearLayoutManager(this)
        val adapter = LHLiJieAdapter().apply {
            setList(list)
            setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(data[position].novelId)
            }
        }
        binding.sortRv.adapter = adapter
        binding.sortMoreTv.setCompoundDrawableRes(com.dalrevex.modulecommon.R.mipmap.arrow_right_gray, 2)
        binding.sortMoreTv.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_list")
                .withString("mTitle", title)
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", recommendType)
                .navigation()
        }
    }

    /**
     * Builds the grid section; unlike the list sections, its button reloads data instead of
     * navigating.
     */
    private fun setupWeekSection(
        binding: NovelItemSortListBinding,
        title: String,
        list: MutableList<NovelItemBean>
    ) {
        binding.sortTitleTv.text = title
        binding.sortMoreTv.let {
            it.text = "换一换"
            // Clears the drawable at slot 2 that the shared layout may carry, then puts the change
            // icon in slot 0.
            it.setCompoundDrawableRes(0, 2)
            it.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)
            it.setOnClickListener {
                // Requests fresh "rqlz" items for this category; the observer below applies them.
                viewModel.setRecommendParams(
                    typeId,
                    "rqlz"
                )
            }
        }
        val adapter = WeekRecommendAdapter().apply {
            setList(list)
            setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(data[position].novelId)
            }
        }
        // Four columns, so for example eight items fill two rows.
        binding.sortRv.layoutManager = GridLayoutManager(this, 4)
        binding.sortRv.adapter = adapter
        // The bottom padding is 0, so the grid runs straight into the next section.
        binding.sortRv.setPadding(
            DensityUtils.dp(10),
            DensityUtils.dp(10),
            DensityUtils.dp(10),
            0
        )
        // A new observer is added each time this method runs; a failed result is ignored and the
        // grid keeps its current items.
        viewModel.recommendResult.observeKt {
            it.getOrNull()?.apply {
                adapter.setList(data)
            }
        }
    }

    /**
     * Each bean list is copied with toMutableList, so shuffling the gallery never reorders the
     * bean itself.
     */
    private fun bindSortDetails(
        binding: NovelSortDetailsLayoutLhBinding,
        bean: NovelSortDetailsBean
    ) {
        // Banner text is built from zxsj in order, so the click position indexes the same list,
        // e.g. position 1 refers to the second name shown.
        binding.noticeBanner.setAdapter(
            NovelBannerTextAdapter(bean.zxsj.map {
                "《${it.novelName}》"
            }),
        ).setOrientation(
            RecyclerView.VERTICAL
        ).setOnBannerListener { _, position ->
            NovelUtils.markFavorite(bean.zxsj[position].novelId)
        }
        setupRecommendGallery(binding, bean.flqt.toMutableList())
        setupSortSection(binding.jxLayout, "精选推荐", bean.jxtj.toMutableList(), "jxtj")
        setupWeekSection(binding.rqLayout, "人气连载", bean.rqlz.toMutableList())
        setupSortSection(binding.bjLayout, "编辑力荐", bean.bjlj.toMutableList(), "bjlj")
        // With any value other than 1 the new-book section stays hidden and is never bound.
        binding.xsLayout.root.isVisible = mSex == 1
        if (mSex == 1) {
            binding.bottomView.isVisible = true
            setupSortSection(binding.xsLayout, "新书推荐", bean.xstj.toMutableList(), "xstj")
        }
    }

    // Swaps every item with one at a random index
    private fun shuffleList(list: MutableList<NovelItemBean>): MutableList<NovelItemBean> {
        val rd = Random()
        // Each index i in turn is swapped with a random index from 0 to size−1, e.g. for 3 items
        // i=0 may swap with 2. An empty list skips the loop, so nextInt is never called with 0.
        // The same list object is returned.
        for (i in 0 until list.size) {
            val index = rd.nextInt(list.size)
            val temp = list[index]
            list[index] = list[i]
            list[i] = temp
        }
        return list
    }

    /**
     * Shows loading and starts the category request. Only a successful result rebinds the page; a
     * failure leaves it unbound.
     */
    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setSortId(typeId)
        viewModel.sortResult.observeKt {
            it.getOrNull()?.apply {
                bindSortDetails(binding, data)
            }
        }
    }

    /**
     * Wires static chrome that does not depend on loaded data. Its handlers read mTitle, mSex and
     * typeId only when tapped.
     */
    override fun initView() {
        binding.noticeImage.setColorFilter(UnionColorUtils.getPrimaryColor())
        binding.titleBar.setRightSrcImageResource(R.mipmap.search_black_icon)
        binding.titleBar.setOnRightSrcViewClickListener {
            // Search is opened with a flag that is true only when the current skin name is "lh".
            HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
        }
        binding.titleBar.setTitle(mTitle)
        binding.carouselLayout.titleTv.text = "分类强推"
        binding.sortAllImage.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_type_list")
                .withString("mTitle", mTitle)
                .withInt("mSex", mSex)
                .withInt("typeId", typeId)
                .navigation()
        }
        binding.sortTagImage.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_list")
                .withString("mTitle", mTitle)
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", "tag")
                .navigation()
        }
        // Opens the same list route as the tag entry, but with "VIP更新" appended to the title and
        // the "vipgx" recommend type.
        binding.sortVipImage.setOnClickListener {
            ARouter.getInstance()
                .build("/novel/activity/novel_list")
                .withString("mTitle", mTitle + "VIP更新")
                .withInt("mTypeId", typeId)
                .withString(
                    "mRecommendType",
                    "vipgx"
                )
                .navigation()
        }
    }
}
