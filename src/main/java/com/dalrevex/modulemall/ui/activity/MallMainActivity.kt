/*
 * Builds the mall home screen from two view-model results: initEarly shows the loading state and
 * starts the home and scenic spot requests, initView observes both results and fills five
 * adapters, and initLate sets up the title bar, refresh gesture, lists and section links. A swipe
 * refresh reruns the same two requests, so the observers run again and replace the adapters'
 * lists. Product and section taps navigate by ARouter path strings with an id or an adSn string.
 * Scenic spot taps start activities through explicit Intents.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.CommonTextView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.databinding.MallActivityMainLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallHomeViewModel
import com.dalrevex.modulemall.ui.adapter.ProductGrideListAdapter
import com.dalrevex.modulemall.ui.adapter.ScenicSpotHomeListAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.DensityUtils

/**
 * This path lets ARouter open the screen by string instead of by class.
 */
@Route(path = "/mall/activity/mall_main")
class MallMainActivity : BaseBindingActivity<MallActivityMainLayoutBinding>() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: MallHomeViewModel by viewModels()

    /**
     * Lazy, so the adapter is built the first time the observer or the list setup touches it. A
     * tap passes the AdBean at that position to ADSkipUtils.skipAd.
     */
    private val recommendTitleAdapter by lazy {
        RecommendTitleAdapter(R.layout.mall_item_recommend_title_main).apply {
            setOnItemClickListener { _, _, position ->
                ADSkipUtils.skipAd(data[position])
            }
        }
    }

    /**
     * The new, hot and editors sections each need their own ProductGrideListAdapter, because each
     * RecyclerView holds its own data. All three open product details with the tapped item's id.
     */
    private val newProductAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                toProductDetails(data[position].id)
            }
        }
    }

    private val hotProductAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                toProductDetails(data[position].id)
            }
        }
    }

    private val editorsProductAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                toProductDetails(data[position].id)
            }
        }
    }

    private val scenicSpotAdapter by lazy {
        ScenicSpotHomeListAdapter().apply {
            // The item is cast to ScenicSpotBean, and the whole bean goes into the
            // "scenicSpotData" extra, so ScenicSpotBean must be a type that putExtra accepts.
            setOnItemClickListener { adapter, view, position ->
                val itemData = adapter.getItem(position) as ScenicSpotBean
                // The tapped cell's iv_poster is paired with the transition name "previewImg". The
                // detail screen's target view must use the same name for the shared image
                // animation to line up.
                startActivity(
                    Intent(
                        this@MallMainActivity, ScenicSpotDetailActivity::class.java
                    ).putExtra(
                        "scenicSpotData", itemData
                    )
                    // 共享内容
                    , ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@MallMainActivity,
                        view.findViewById(R.id.iv_poster),
                        "previewImg"
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Built once on first use and reused every time the popup opens.
     */
    private val optionDialog by lazy { MallOptionDialog(this) }

    /**
     * 设置文本颜色以适应主题
     */
    private fun setTextViewColors(vararg views: CommonTextView) {
        // Colors are looked up through UnionColorUtils on every call: a gray background, the title
        // color for the left text and a secondary gray for the right text.
        views.forEach {
            it.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color_gray))
            it.setLeftTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            it.setRightTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2))
        }
    }

    /**
     * 显示更多选项弹窗
     */
    private fun showOptionPopup() {
        // The popup is anchored to the bar's right button. It uses the dark theme only when the
        // stored "skin_model_night" flag is true, and that flag reads as false when it was never
        // saved.
        XPopup.Builder(this)
            .atView(binding.barView.mRightIbtn)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .hasShadowBg(false)
            .asCustom(optionDialog)
            .show()
    }

    /**
     * Only the Int id is passed, under the "productId" key that the details route reads.
     */
    private fun toProductDetails(productId: Int) {
        ARouter.getInstance().build("/mall/activity/product_details")
            .withInt("productId", productId)
            .navigation()
    }

    override fun initEarly() {
        super.initEarly()
        // Loading is shown before both requests start, so it covers the first fetch.
        showLoading()
        viewModel.refreshMall()
        viewModel.refreshScenicSpots()
    }


    override fun initView() {
        // 观察首页
        viewModel.mallResult.observeResult(
            true,
            onComplete = {
                binding.mallSrl.isRefreshing = false
            }
        ) { result ->
            binding.mallSrl.isRefreshing = false
            // A failed result gives null here and returns early, so the lists from the last
            // success stay on screen.
            val mallHomeBean = result.getOrNull() ?: return@observeResult
            binding.adBanner.apply {
                // With zero slides the banner is set to GONE, but setAdList still receives the
                // empty list.
                visibility =
                    if (mallHomeBean.data.shopAppHomeSlide.isEmpty()) View.GONE else View.VISIBLE
                setAdList(mallHomeBean.data.shopAppHomeSlide)
            }
            // toMutableList hands each adapter a new list instead of the bean's own list.
            recommendTitleAdapter.setList(mallHomeBean.data.shopHomeRecommend.toMutableList())
            newProductAdapter.setList(mallHomeBean.data.shopNewRecommend.toMutableList())
            editorsProductAdapter.setList(mallHomeBean.data.shopEditorRecommend.toMutableList())
            hotProductAdapter.setList(mallHomeBean.data.shopHotsaleRecommend.toMutableList())

        }

        // 观察景区列表
        viewModel.scenicSpotResult.observeKt { result ->
            val paging = result.getOrNull()?.data ?: return@observeKt
            // The scenic title and grid are only ever set to visible here. An empty page later
            // does not hide them again.
            if (paging.dataList.isNotEmpty()) {
                binding.rvScenicSpot.visibility = View.VISIBLE
                binding.tvScenicSpot.visibility = View.VISIBLE
            }
            scenicSpotAdapter.submitList(paging.dataList)
        }
    }

    override fun initLate() {
        super.initLate()

        // 应用顶部边距
        applyTopMarginsToViews()
        // 配置标题栏和点击事件
        binding.searchTv.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/shop_search").navigation()
        }
        binding.barView.apply {
            // 固定高度并为状态栏留出内边距
            layoutParams = layoutParams.apply {
                // The bar's height is the status bar height plus 45dp. For example, a 72px status
                // bar at 3x density, where 45dp is 135px, gives 207px.
                height = BarUtils.getStatusBarHeight() + DensityUtils.dpToPx(45)
            }

            // The top padding equals the status bar height, so the bar's content sits below the
            // status bar in the remaining 45dp.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

            val color = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white)

            mBackIbtn.setColorFilter(color)
            mTitleTv.setTextColor(color)


            mRightIbtn.setOnClickListener {
                showOptionPopup()
            }
            // The !! throws if the bar view has no second right button.
            mRightIbtn2!!.apply {
                visibility = View.VISIBLE
                setImageResource(R.mipmap.icon_mall_cart)
                setOnClickListener {
                    ARouter.getInstance().build("/mall/activity/cart_list")
                        .navigation()
                }
            }

        }
        // 配置刷新布局
        binding.mallSrl.setOnRefreshListener {
            // Reruns both requests, and the observers then clear the refresh spinner.
            viewModel.refreshMall()
            viewModel.refreshScenicSpots()
        }

        binding.recommendRv.apply {
            // The recommend strip scrolls horizontally with 12dp gaps, while the product and
            // scenic grids use two columns with 8dp gaps.
            layoutManager = LinearLayoutManager(
                this@MallMainActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = recommendTitleAdapter
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(12)))
        }

        binding.newRv.apply {
            layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            adapter = newProductAdapter
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(8)))
        }

        binding.rvScenicSpot.apply {
            layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            adapter = scenicSpotAdapter
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(8)))
        }

        binding.editorsRv.apply {
            layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            adapter = editorsProductAdapter
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(8)))
        }

        binding.hotRv.apply {
            layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            adapter = hotProductAdapter
            addItemDecoration(SpaceItemDecoration(DensityUtils.dpToPx(8)))
        }
        // The product list route is told which section to load by its adSn string, and the title
        // string names that screen.
        binding.newTv.setOnCommonTextViewClickListener(object : CommonTextView.OnCommonTextViewClickListener() {
            override fun onCommonTextViewClick() {
                super.onCommonTextViewClick()
                ARouter.getInstance().build("/mall/activity/product_list")
                    .withString("adSn", "shop_new_recommend")
                    .withString("title", "新品上架")
                    .navigation()
            }

        })

        // Opens the full scenic spot list with an explicit Intent and no extras.
        binding.tvScenicSpot.setOnCommonTextViewClickListener(object : CommonTextView.OnCommonTextViewClickListener() {
            override fun onCommonTextViewClick() {
                super.onCommonTextViewClick()
                startActivity(
                    Intent(
                        this@MallMainActivity,
                        ScenicSpotListActivity::class.java
                    )
                )
            }

        })

        // Same product list route, using the hot-sale adSn.
        binding.hotTv.setOnCommonTextViewClickListener(object : CommonTextView.OnCommonTextViewClickListener() {
            override fun onCommonTextViewClick() {
                super.onCommonTextViewClick()
                ARouter.getInstance().build("/mall/activity/product_list")
                    .withString("adSn", "shop_hotsale_recommend")
                    .withString("title", "热销爆品")
                    .navigation()

            }

        })

        // Same product list route, using the editor-recommend adSn.
        binding.editorsTv.setOnCommonTextViewClickListener(object : CommonTextView.OnCommonTextViewClickListener() {
            override fun onCommonTextViewClick() {
                super.onCommonTextViewClick()
                ARouter.getInstance().build("/mall/activity/product_list")
                    .withString("adSn", "shop_editor_recommend")
                    .withString("title", "编辑推荐")
                    .navigation()

            }

        })

        // 设置文本颜色
        setTextViewColors(
            binding.newTv,
            binding.tvScenicSpot,
            binding.hotTv,
            binding.editorsTv
        )

    }

}
