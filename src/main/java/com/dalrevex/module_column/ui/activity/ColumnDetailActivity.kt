/*
 * Shows one column's detail page, opened through its route with `mColumnId` as the column id.
 * `initEarly` shows loading, hands the id to `ColumnDetailModel` and observes `columnDetail`. A
 * successful result goes to `showDetails`, which fills the title bar and header and builds one
 * article tab per group. `initView` sizes the title bar around the status bar and swaps its look
 * as the `AppBarLayout` scrolls. The header follow button and the title-bar button share one
 * state, written only through `setFollowButtonState`.
 */
package com.dalrevex.module_column.ui.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import columnbean.ColumnDetailBean
import app.column2.Group
import app.util.DensityUtils as DpUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnDetailModel
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setMargins

@Route(path = "/column/activity/column_detail")
class ColumnDetailActivity : BaseBindingActivity<ColumnActivityColumnDetailBinding>() {

    /**
     * The `viewModels` delegate creates the model lazily on first access and keeps it for this
     * activity's lifetime.
     */
    private val viewModel by viewModels<ColumnDetailModel>()

    @JvmField
    @Autowired
    var mColumnId = 0



    /**
     * Fills every view from one detail result; `SetTextI18n` is suppressed for the concatenated
     * count text.
     */
    @SuppressLint("SetTextI18n")
    private fun showDetails(binding: ColumnActivityColumnDetailBinding, data: ColumnDetailBean) {
        // 设置顶部栏
        binding.barView.mLeftImage.apply {
            // A 13dp radius is half the 26dp size set below, so the avatar is clipped to a circle.
            setRound(DpUtils.dpToPx(13f))
            val lp = layoutParams
            lp.width = DpUtils.dpToPx(26)
            lp.height = DpUtils.dpToPx(26)
            layoutParams = lp
            loadImage(this@ColumnDetailActivity, data.avatar)
        }
        binding.barView.mLeftTv.apply {
            val lp = layoutParams
            lp.height = DpUtils.dpToPx(26)
            layoutParams = lp
            setMargins(left = DpUtils.dpToPx(10))
            setTextColor(UnionColorUtils.getColor(R.color.common_white))
            setPadding(
                DpUtils.dpToPx(10),
                DpUtils.dpToPx(3),
                DpUtils.dpToPx(10),
                DpUtils.dpToPx(3)
            )
            setBackgroundResource(R.drawable.common_selector_primary_gray_bg)
            // The title bar button forwards to attentionTv, so both buttons send the same follow
            // request and show the same state.
            setOnClickListener {
                binding.attentionTv.callOnClick()
            }
            // Only `followStatus` 1 counts as followed; any other value shows "+关注".
            setFollowButtonState(data.followStatus == 1)
        }


        binding.apply {
            // 模糊背景图
            Glide.with(this@ColumnDetailActivity).asBitmap()
                .load(UrlPrefix.IMAGE_PREFIX + data.cover)
                .apply(RequestOptions.bitmapTransform(WhiteBlurTransformation(5, Int.MIN_VALUE)))
                .into(columnBgIv)
            titleTv.text = data.title
            descTv.text = data.description
            usernameTv.text = data.username
            countTv.text = "${data.articleCount}篇文章 · ${data.followerCount}人关注"
            avatarCav.loadAvatar(data.userId, data.avatar)
            // Tags come as one comma-separated string; an empty string still yields one empty tag,
            // since `split` returns a single element.
            columnTagCtv.setTagList(data.tags.split(","))
            binding.attentionTv.setOnClickListener {
                // The request sends 1 while the button is selected (not followed) and 2 otherwise;
                // a callback value of 2 marks both buttons followed, and any other value marks
                // them not followed.
                MyUtils.getService().followUser(
                    data.userId,
                    if (attentionTv.isSelected) 1 else 2,
                    this@ColumnDetailActivity
                ) {
                    setFollowButtonState(it == 2)
                }
            }
        }
        setupArticleTabs(binding, data.groups)

    }

    // 未关注时按钮为选中状态
    private fun setFollowButtonState(isFollowed: Boolean) {
        // Both buttons get the same text and selection, because the click handler reads
        // `attentionTv.isSelected` to choose the request for either button.
        binding.apply {
            val text = if (isFollowed) "已关注" else "+关注"
            attentionTv.isSelected = !isFollowed
            attentionTv.text = text
            barView.mLeftTv.isSelected = !isFollowed
            barView.mLeftTv.text = text
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        binding.barView.apply {
            // 设置导航栏padding
            val params = layoutParams
            // The title bar is 45dp tall plus BarUtils.getStatusBarHeight(). The top padding of BarUtils.getStatusBarHeight() keeps
            // its content inside the 45dp part.
            params.height = DpUtils.dpToPx(45) + BarUtils.getStatusBarHeight()
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            layoutParams = params
        }

        // 设置控件边距
        binding.abl.setMargins(top = DpUtils.dpToPx(45) + BarUtils.getStatusBarHeight())

        // 设置ViewPager的padding
        binding.viewpager2.setPadding(0, 0, 0, BarUtils.getStatusBarHeight() + DpUtils.dpToPx(45))

        // 监听AppBarLayout滑动
        binding.abl.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) > binding.barView.height) {
                // Once the collapsed distance passes the bar's own height, the bar turns opaque
                // with a divider and a dark back icon and reveals the avatar and follow button.
                // For example, with a 300px bar, an offset of -301 switches here, while -300 stays
                // transparent.
                binding.barView.apply {
                    setBackgroundResource(R.color.common_bg_color)
                    setLineVisible(true)
                    mBackIbtn.setColorFilter(UnionColorUtils.getColor(R.color.common_title_color))
                    mLeftImage.isVisible = true
                    mLeftTv.isVisible = true
                }
            } else {
                // While the header still shows under the bar, the bar is transparent with a white
                // back icon, and its avatar and follow button are hidden.
                binding.barView.apply {
                    setBackgroundResource(R.color.common_transparent)
                    setLineVisible(false)
                    mBackIbtn.setColorFilter(UnionColorUtils.getColor(R.color.common_white))
                    mLeftImage.isVisible = false
                    mLeftTv.isVisible = false
                }
            }
        }
        // 进入粉丝排行
        binding.rangIv.setOnClickListener {
            // The same `mColumnId` key is read by `ColumnFansIndexActivity`'s injected field.
            ARouter.getInstance().build("/column/activity/column_fans_index")
                .withInt("mColumnId", mColumnId)
                .navigation()
        }
    }

    /**
     * `onError` is null, and only a non-null success value reaches `showDetails`, so a failed
     * result leaves the page unfilled here.
     */
    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setColumnId(mColumnId)
        observeDataWithStateView(viewModel.columnDetail, onError = null) { result ->
            result.getOrNull()?.let {
                showDetails(binding, it.data)
            }
        }

    }

    /**
     * Builds one article-list fragment per group, each asking for that group's articles ordered by
     * `comment_count`. Tab titles are mapped from the same list, so tab i and page i always belong
     * to the same group.
     */
    private fun setupArticleTabs(
        binding: ColumnActivityColumnDetailBinding,
        list: List<Group>
    ) {
        val fragments = ArrayList<Fragment>()
        list.forEach {
            val fragment = ARouter.getInstance().build("/column/fragment/column_article_list")
                .withInt("mType", 2)
                .withObject(
                    "request",
                    ColumnArticleRequestBean(
                        order = "comment_count",
                        columnId = it.column_id,
                        groupId = it.id
                    )
                )
                .navigation() as Fragment
            fragments.add(fragment)
        }
        binding.apply {
            viewpager2.setFragmentsActivity(this@ColumnDetailActivity, fragments)
            // `ViewPager2` rejects a limit of 0, so an empty group list still sets 1.
            viewpager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            mTab.bindViewPager(
                viewpager2,
                list.map { it.group_name }.toList(),
                MagicIndexCommonNavigator(this@ColumnDetailActivity).apply {
                    padding = DpUtils.dpToPx(8)
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mIsSingleLine = false
                    mLineWidth = DpUtils.dpToPx(30f)
                    mNormalSize = 16f
                    mLineHight = DpUtils.dpToPx(2.5f)
                }
            )

        }
    }

}

/**
 * Clips the image to rounded corners of the given radius.
 */
private fun android.widget.ImageView.setRound(radius: Float) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without `clipToOutline` the outline only shapes shadows; this makes it crop the drawn image.
    clipToOutline = true
}
