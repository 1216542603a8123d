/*
 * Builds a scenic spot's detail screen from the ScenicSpotBean that ARouter injects into
 * scenicSpotData: a header banner, the collapsing title, open time, location and score, and two
 * linked lists, with ticket categories on the left and tickets on the right. initEarly requests
 * the categories by scenicSpotId. The categoryResult observer fills both adapters, and the
 * levelResult observer shows the visiting-notice popup. initLate wires the views. The lists keep
 * each other in step: tapping a category scrolls the right list to its title row, and scrolling
 * the right list highlights the category of the last visible ticket, remembered in
 * selectedCategory.
 */
package com.dalrevex.modulemall.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SmoothScrollTopLinearLayoutManager
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotDetailBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicLeftAdapter
import com.dalrevex.modulemall.ui.adapter.ScenicRightAdapter
import com.dalrevex.modulemall.ui.adapter.VideoImageBannerAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.modulemall.ui.dialog.ScenicPhoneBottomDialog
import com.dalrevex.modulemall.ui.dialog.ScenicSpotNoticeBottomDialog
import com.dalrevex.union_basic.utils.StorageUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import util.dp
import kotlin.jvm.JvmField
import kotlin.math.abs

/**
 * 景区详情
 */
class ScenicSpotDetailActivity : BaseBindingActivity<MallActivityScenicSpotDetailBinding>() {

    /**
     * The shared view model. Its categoryResult feeds the two lists, and its levelResult,
     * requested from a ticket's notice button, feeds the notice popup.
     */
    private val viewModel by viewModels<MallScenicSpotViewModel>()

    //设置弹窗
    private val optionDialog by lazy { MallOptionDialog(this) }

    //更多电话弹窗
    private val phoneDialog by lazy { ScenicPhoneBottomDialog(this) }

    //游览须知
    private val noticeDialog by lazy { ScenicSpotNoticeBottomDialog(this) }

    //景区信息
    @JvmField
    @Autowired
    var scenicSpotData: ScenicSpotBean? = null

    override fun initEarly() {
        super.initEarly()
        // Falls back to id 0 when no ScenicSpotBean was injected.
        viewModel.setCategory(scenicSpotData?.scenicSpotId ?: 0)
    }

    override fun initView() {
        // Flattens the categories into two lists. Each category adds one left TitleBean and, on
        // the right, one title row followed by its tickets. Example: categories A (2 tickets) and
        // B (1 ticket) give left [A selected, B] and right [titleA, a1, a2, titleB, b1], so B's
        // title row sits at index 3.
        viewModel.categoryResult.observeKt {
            // On a failed result or a null list nothing is submitted, and both lists keep their
            // previous contents.
            it.getOrNull()?.data?.list?.apply {
                val leftData = mutableListOf<ScenicLeftAdapter.TitleBean>()
                val rightData = mutableListOf<ScenicTicketBean>()
                forEachIndexed { index, bean ->
                    leftData.add(ScenicLeftAdapter.TitleBean(bean.title, bean.type, index == 0))
                    // isFirst is false only for the first category's title row.
                    rightData.add(ScenicTicketBean(title = bean.title, isFirst = index != 0, itemType = ScenicRightAdapter.TYPE_TITLE))
                    rightData.addAll(bean.list)
                }
                leftAdapter.submitList(leftData)
                rightAdapter.submitList(rightData)
            }
        }
        viewModel.levelResult.observeKt {
            // The one lazily created notice dialog is reused, and its noticeList is replaced
            // before each show. Its height is capped at 80% of the screen, so a 2000 px screen
            // gives at most 1600 px.
            it.getOrNull()?.data?.list?.let { list ->
                XPopup.Builder(this@ScenicSpotDetailActivity)
                    .maxHeight((ScreenUtils.getScreenHeight() * 0.8f).toInt())
                    .asCustom(
                        noticeDialog.apply {
                            noticeList = list.toMutableList()
                        }
                    )
                    .show()
            }
        }
    }

    override fun initLate() {
        super.initLate()
        binding.apply {
            applyTopMarginsToViews(toolbar)
            tvOpenTime.setText(scenicSpotData?.openTime)
            tvLocation.setText(scenicSpotData?.location)
            tvScore.setText(scenicSpotData?.score)
            rvLeft.apply {
                adapter = leftAdapter
                background = UnionColorUtils.getDrawable(R.color.mall_background_gray)
            }
            rvRight.apply {
                // Keeps a typed reference so the scroll listener can call
                // findLastVisibleItemPosition without casting.
                val layoutManager = SmoothScrollTopLinearLayoutManager(context)
                this.layoutManager = layoutManager
                background = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
                adapter = rightAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Uses the last visible row, so the highlight switches once a ticket of
                        // the next category reaches the bottom edge.
                        var pos = layoutManager.findLastVisibleItemPosition()
                        rightAdapter.getItem(pos)?.let { bean ->
                            if (bean.itemType == ScenicRightAdapter.TYPE_CONTENT && selectedCategory != bean.type) {
                                // Clears every highlighted entry, highlights each entry whose type
                                // matches the ticket's category, and scrolls the left list to it.
                                leftAdapter.items.forEachIndexed { index, leftBean ->
                                    if (leftBean.isSelect) {
                                        leftBean.isSelect = false
                                        leftAdapter.notifyItemChanged(index)
                                    }
                                    if (leftBean.type == bean.type) {
                                        leftBean.isSelect = true
                                        leftAdapter.notifyItemChanged(index)
                                        rvLeft.smoothScrollToPosition(index)
                                    }
                                }
                                // Remembering the category lets later scroll events within the
                                // same category skip the loop above.
                                selectedCategory = bean.type!!
                                LogUtils.d("滑动到：${bean.title}")
                            }
                        }
                    }
                })
            }
            //标题栏背景
            collapsingToolbarLayout.apply {
                background = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
                contentScrim = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
                title = scenicSpotData?.scenicSpotName
                setCollapsedTitleTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                setExpandedTitleColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            }
            //预览图
            ivPreview.loadImage(
                this@ScenicSpotDetailActivity,
                scenicSpotData?.cover
            )

            //轮播
            headerBanner.apply {

                //指示器
                setIndicator(RectangleIndicator(context))
                setIndicatorGravity(IndicatorConfig.Direction.RIGHT)

                // With no video the banner shows only the images. Otherwise the video URL goes
                // first, ahead of the images.
                val video = scenicSpotData?.video

                //不是视频
                if (video.isNullOrEmpty()) {
                    setAdapter(object : BannerImageAdapter<String>(scenicSpotData?.images) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: String,
                            position: Int,
                            size: Int
                        ) {
                            holder.imageView.loadImage(
                                this@ScenicSpotDetailActivity,
                                data
                            )
                        }
                    })
                } else {
                    // toMutableList makes a new list, so inserting the video leaves
                    // scenicSpotData.images untouched.
                    val images =
                        (if (scenicSpotData?.images.isNullOrEmpty()) mutableListOf() else scenicSpotData?.images?.toMutableList())
                            ?: mutableListOf()
                    // Example: images [a, b] become [fileUrl + video, a, b].
                    images.add(0, "${UrlPrefix.fileUrl}${scenicSpotData!!.video}")
                    setAdapter(VideoImageBannerAdapter(this@ScenicSpotDetailActivity, images, this))
                }

            }

            // These locals are captured by the offset listener and keep their values between
            // callbacks.
            var previewVisible = true
            var lastOffsetRatio = 1f

            //监听偏移量
            abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val offsetRatio =
                    1f - abs(verticalOffset.toFloat()) / collapsingToolbarLayout.height
                // The header fades in only while expanding at a ratio of 0.6 or more. It fades out
                // when the ratio is below 0.8 and is not rising. Example: collapsing to 0.7 hides
                // it, and expanding back to 0.65 shows it again.
                if (offsetRatio >= 0.6f && offsetRatio > lastOffsetRatio) {
                    if (!previewVisible) {
                        previewVisible = true
                        // Animating from the current alpha avoids a jump if the opposite fade is
                        // still running.
                        ObjectAnimator.ofFloat(
                            headerView,
                            "alpha",
                            headerView.alpha,
                            1f
                        )  // 修改透明度到 1
                            .apply {
                                duration = 300L  // 设置动画时间为 300ms
                                start()  // 开始动画
                            }
                    }
                } else if (offsetRatio < 0.8f && previewVisible) {
                    previewVisible = false
                    ObjectAnimator.ofFloat(
                        headerView,
                        "alpha",
                        headerView.alpha,
                        0f
                    )  // 修改透明度到 0
                        .apply {
                            duration = 300L  // 设置动画时间为 300ms
                            start()  // 开始动画
                        }
                }
                lastOffsetRatio = offsetRatio
            })

            //返回
            toolbar.setNavigationOnClickListener { this@ScenicSpotDetailActivity.finish() }

            //电话
            btnPhone.setOnClickListener {
                // The same phone dialog is reused, and the number is set again before each show.
                XPopup.Builder(this@ScenicSpotDetailActivity)
                    .asCustom(
                        phoneDialog.apply {
                            phoneNum = scenicSpotData?.telephone
                        }
                    )
                    .show()
            }

            btnIntroductory.setOnClickListener {
                // The introduction screen receives only the spot's name and content text, as the
                // "title" and "content" extras.
                startActivity(
                    Intent(
                        this@ScenicSpotDetailActivity,
                        ScenicSpotIntroductoryActivity::class.java
                    )
                        .putExtra("title", scenicSpotData?.scenicSpotName)
                        .putExtra("content", scenicSpotData?.content)
                )
            }

            //购物车
            btnCart.setOnClickListener {
                // Opens the cart screen through its ARouter path.
                ARouter.getInstance()
                    .build("/mall/activity/cart_list")
                    .navigation()
            }

            //我的
            btnMine.setOnClickListener {
                // The options popup is anchored to the button. Its dark theme follows the stored
                // "skin_model_night" flag, which defaults to false.
                XPopup.Builder(this@ScenicSpotDetailActivity)
                    .atView(btnMine)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asCustom(optionDialog)
                    .show()
            }

            //复制
            btnCopy.setOnClickListener {
                // Copies the spot's location text and confirms it with a toast.
                ClipboardUtils.copyText(scenicSpotData?.location)
                ToastUtils.showShort("已复制至粘贴板")
            }
        }
    }

    /******************************************** adapter ******************************************************/

    private var selectedCategory = ""

    // 左边
    private val leftAdapter by lazy {
        // Both adapters are lazy and refer to each other, so each is built at its first use in
        // initView or initLate.
        ScenicLeftAdapter().apply {
            // Clears every highlighted entry before highlighting the tapped one, so at most the
            // tapped entry stays highlighted after the click.
            setOnItemClickListener { adapter, _, position ->
                adapter.items.forEachIndexed { index, any ->
                    any.apply {
                        if (isSelect) {
                            isSelect = false
                            notifyItemChanged(index)
                        }
                    }
                }
                adapter.getItem(position)?.isSelect = true
                notifyItemChanged(position)
                // Finds the right-list title row whose title equals the tapped text. The last
                // match wins, and scrollPos stays 0 when none matches. In the example above,
                // tapping B gives 3.
                var scrollPos = 0
                rightAdapter.items.forEachIndexed { index, bean ->
                    if (bean.itemType == ScenicRightAdapter.TYPE_TITLE && adapter.getItem(position)?.text == bean.title)
                        scrollPos = index
                }
                // The right list's scroll listener also runs during this scroll, and it may move
                // the highlight to the category of the last visible ticket.
                binding.rvRight.smoothScrollToPosition(scrollPos)
            }
        }
    }

    // 右边
    private val rightAdapter by lazy {
        ScenicRightAdapter().apply {
            addOnItemChildClickListener(R.id.btn_notice) { adapter, view, position ->
                showLoading()
                // Requests the tapped ticket's notices by ticketId. The popup appears when
                // levelResult delivers them.
                adapter.getItem(position)?.let { viewModel.setLevel(it.ticketId) }
            }
            // The order screen receives both the whole spot and the tapped ticket as extras.
            addOnItemChildClickListener(R.id.btn_action) { adapter, view, position ->
                startActivity(
                    Intent(this@ScenicSpotDetailActivity, ScenicSpotOrderCreateActivity::class.java)
                        .putExtra("scenicSpotData", scenicSpotData)
                        .putExtra("ticketData", adapter.getItem(position))
                )
            }
        }
    }

}
