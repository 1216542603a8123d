/*
 * Shows one novel category. The routed fields typeId, mSex and mTitle set up the title bar and the
 * entry links, and typeId is handed to NovelSortModel to load the category's details. initEarly
 * reads typeId, so these fields must already hold their routed values by then. When sortResult
 * delivers data, bindContent fills the notice banner, the carousel and the list sections. The
 * popularity section's button asks the model for a new "rqlz" list, which arrives through
 * recommendResult. Item taps pass the tapped novel's id to NovelUtils.markFavorite.
 */
package com.dalrevex.modulenovel.ui.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.leochuan.CarouselLayoutManager
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelBannerTextAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelRecListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelSortHorAdapter
import com.dalrevex.modulenovel.ui.adapter.RecImageAdapter
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.model.NovelItemBean
import app.model.NovelSortDetailsBean
import util.dp
import app.util.withForegroundColor
import java.util.Random

@Route(path = "/novel/activity/novel_sort_details")
class SortDetailsActivity : BaseBindingActivity<NovelSortDetailsLayoutBinding>() {

    private val viewModel by viewModels<NovelSortModel>()

    /**
     * This is the page title. It is also passed to the list screens, sometimes with a suffix
     * added.
     */
    @Autowired
    @JvmField
    var mTitle = ""

    /**
     * This is the category id. It is sent to the model and forwarded to every list route, as
     * typeId for novel_type_list and as mTypeId for novel_list.
     */
    @Autowired
    @JvmField
    var typeId = 0

    /**
     * This stays 2 unless the intent sets it. Only the value 1 shows the new-book section, and it
     * is forwarded to the novel_type_list routes.
     */
    @Autowired
    @JvmField
    var mSex = 2

    override fun initEarly() {
        super.initEarly()
        showLoading()
        // Hands the category id to the model, whose sortResult is observed next.
        viewModel.setSortId(typeId)

        viewModel.sortResult.observeData {
            // getOrNull drops failed results, so on failure nothing is bound and the page keeps
            // what it already shows.
            it.getOrNull()?.let { p ->
                bindContent(p.data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() = with(binding) {
        titleBar.run {
            setRightSrcImageResource(R.mipmap.search_black_icon)
            setOnRightSrcViewClickListener {
                // The flag passed is whether the current skin name is "lh".
                HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
            }
            setTitle(mTitle)
        }

        carouselLayout.headerTitleTv.text = "分类强推"

        // The "all" link reopens the type list with the same three values that opened this screen.
        sortAllText.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_type_list")
                .withString("mTitle", mTitle)
                .withInt("mSex", mSex)
                .withInt("typeId", typeId)
                .navigation()
        }

        sortTagText.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_list")
                .withString("mTitle", mTitle)
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", "tag")
                .navigation()
        }

        // The VIP, finished and new-book links add a suffix to the title; for example, a title of
        // X becomes "XVIP更新".
        sortVipText.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_list")
                .withString("mTitle", "${mTitle}VIP更新")
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", "vipgx")
                .navigation()
        }

        // Only this link adds novel_process 2 to the type list route.
        sortFinishText.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_type_list")
                .withInt("mSex", mSex)
                .withString("mTitle", "${mTitle}完结")
                .withInt("typeId", typeId)
                .withInt("novel_process", 2)
                .navigation()
        }

        sortNewText.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_list")
                .withString("mTitle", "${mTitle}新书")
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", "xsb")
                .navigation()
        }
    }

    private fun bindContent(bean: NovelSortDetailsBean) = with(binding) {
        noticeBanner.run {
            // Each label wraps a recently updated novel's name in book-title marks. A click
            // position indexes back into the same zxsj list to find the novel id.
            setAdapter(NovelBannerTextAdapter(bean.zxsj.map { "《${it.novelName}》" }))
                .setOrientation(1)
                .setOnBannerListener { _, position ->
                    NovelUtils.markFavorite(bean.zxsj[position].novelId)
                }
        }

        // toMutableList gives a new list, so shuffling in the carousel reorders that copy and not
        // bean.flqt.
        setupCarousel(bean.flqt.toMutableList())

        bindSortSection(
            jxLayout,
            "精选推荐",
            bean.jxtj.toMutableList(),
            "jxtj"
        )

        bindRankSection(rqLayout, "人气连载", bean.rqlz.toMutableList())

        bindSortSection(
            bjLayout,
            "编辑力荐",
            bean.bjlj.toMutableList(),
            "bjlj"
        )

        // Only when mSex is 1 is the new-book section bound; for any other value, xsLayout is left
        // as inflated.
        if (mSex == 1) {
            bindSortSection(
                xsLayout,
                "新书推荐",
                bean.xstj.toMutableList(),
                "xstj"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCarousel(recommendList: MutableList<NovelItemBean>) = with(binding) {
        // 创建并配置 CarouselLayoutManager
        val carouselLayoutManager =
            CarouselLayoutManager.Builder(this@SortDetailsActivity, 30.dp).setMaxVisibleItemCount(5)
                .setReverseLayout(true).build()

        carouselLayoutManager.setInfinite(true)

        // 设置 RecyclerView 的布局管理器
        carouselLayout.recyclerView.layoutManager = carouselLayoutManager

        val adapter = RecImageAdapter()

        adapter.setList(recommendList)

        // A tap scrolls by the manager's offset to the tapped card, then marks that card's novel.
        adapter.setOnItemClickListener { _, _, position ->
            carouselLayout.recyclerView.smoothScrollBy(carouselLayoutManager.getOffsetToPosition(position), 0)

            NovelUtils.markFavorite(adapter.data[position].novelId)
        }

        carouselLayout.recyclerView.adapter = adapter

        // Clearing first keeps a single scroll listener even if the carousel is set up again.
        carouselLayout.recyclerView.clearOnScrollListeners()

        // 设置滚动监听器，用于更新页面状态
        carouselLayout.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Rebinds the header on every scroll step to the item at the manager's currentPosition index.
                bindHeader(adapter.data[carouselLayoutManager.currentPosition])
            }
        })

        carouselLayout.containerLayout.setOnClickListener {
            // getOrNull makes this tap do nothing when currentPosition has no item, such as when
            // the list is empty.
            adapter.data.getOrNull(carouselLayoutManager.currentPosition)?.let { NovelUtils.markFavorite(it.novelId) }
        }

        // 设置默认位置
        if (recommendList.isNotEmpty()) {
            // Starts in the middle, e.g. 5 items start at position 2. With no items the header
            // stays unbound.
            carouselLayoutManager.scrollToPosition(recommendList.size / 2)
            bindHeader(adapter.data[recommendList.size / 2])
        }

        carouselLayout.moreTv.text = "换一换"

        carouselLayout.moreTv.setCompoundDrawableRes(0, 2)

        carouselLayout.moreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)

        carouselLayout.moreTv.setOnClickListener {
            // Reorders recommendList in place, then redraws every row of the adapter.
            shuffleList(recommendList)

            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindHeader(data: NovelItemBean) = with(binding) {
        // The colored range starts at the opening bracket and ends at the type name's length plus
        // 2. For a two-character type name that gives 0..4, which covers the bracketed prefix.
        carouselLayout.titleTv.text =
            "【${data.secondTypeName}】${data.novelName}".withForegroundColor(
                0..data.secondTypeName.length + 2,
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            )

        carouselLayout.authorTv.text = data.novelAuthor

        carouselLayout.infoTv.text = data.novelInfo

        carouselLayout.avatarView.loadImage(this@SortDetailsActivity, data.userHead)
    }

    private fun bindSortSection(
        binding: NovelItemSortListBinding,
        title: String,
        list: MutableList<NovelItemBean>,
        recommendType: String
    ) {
        // The "more" link reuses this title and the section's recommendType key, so each section
        // opens a matching novel_list.
        binding.sortTitleTv.text = title

        binding.sortRv.layoutManager = LinearLayoutManager(this)
        binding.sortRv.adapter = NovelRecListAdapter(list).apply {
            setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(data[position].novelId)
            }
        }

        binding.sortMoreTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_list")
                .withString("mTitle", title)
                .withInt("mTypeId", typeId)
                .withString("mRecommendType", recommendType)
                .navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRankSection(
        binding: NovelItemSortListBinding,
        title: String,
        list: MutableList<NovelItemBean>
    ) {
        binding.sortTitleTv.text = title

        // In this section the "more" link becomes a refresh: it requests new rqlz items instead of
        // opening another screen.
        binding.sortMoreTv.text = "换一换"

        binding.sortMoreTv.setCompoundDrawableRes(0, 2)

        binding.sortMoreTv.setCompoundDrawableRes(R.mipmap.novel_change_icon, 0)

        binding.sortMoreTv.setOnClickListener {
            viewModel.setRecommendParams(typeId, "rqlz")
        }

        val adapter = NovelSortHorAdapter(list).apply {
            setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(data[position].novelId)
            }
        }

        // Items are laid out in four columns, with 10dp of padding on the left, top and right and
        // none at the bottom.
        binding.sortRv.layoutManager = GridLayoutManager(this, 4)
        binding.sortRv.adapter = adapter
        binding.sortRv.setPadding(10.dp, 10.dp, 10.dp, 0)

        // Each successful recommendResult replaces the grid's items; a failed result keeps the
        // current ones.
        viewModel.recommendResult.observeData { result ->
            result.getOrNull()?.let { p ->
                adapter.setList(p.data)
            }
        }
    }

    /**
     * 打乱集合内元素顺序
     */
    private fun shuffleList(list: MutableList<NovelItemBean>): MutableList<NovelItemBean> {
        // Each index i is swapped with a random index drawn from the whole list, which may be i
        // itself. For example, a list of 3 items runs three swaps. The list is changed in place
        // and the same list is returned.
        val rand = Random()

        for (i in 0 until list.size) {
            val index: Int = rand.nextInt(list.size)
            val tmp: NovelItemBean = list[index]
            list[index] = list[i]
            list[i] = tmp
        }
        return list
    }

}
