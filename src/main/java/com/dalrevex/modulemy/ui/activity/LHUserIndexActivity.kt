/*
 * Shows one user's profile page, with the user id supplied through the router. initEarly asks
 * UserIndexModel to load that user and waits for the result. When it arrives, the header is filled
 * in: avatar, name, medal and follow label. A four-tab pager of routed fragments is then attached.
 * initView fits the title bar under a transparent status bar, switches its background as the app
 * bar collapses, and wires the author-page and follow buttons.
 */
package com.dalrevex.modulemy.ui.activity

import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityUserIndexLayoutLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.math.abs
import app.util.DensityUtils

/**
 * 展示关于作者发布的内容
 */
@Route(path = "/my/activity/user_index_lh")
class LHUserIndexActivity :
    com.dalrevex.modulecommon.base.BaseBindingActivity<MyActivityUserIndexLayoutLhBinding>() {
    /**
     * Filled by the router's autowiring from the "mUserId" extra, and 0 until a value is injected;
     * every request, fragment and button below uses this id.
     */
    @Autowired
    @JvmField
    var mUserId = 0
    private val viewModel by viewModels<UserIndexModel>()
    /**
     * One lazily built popup is reused for every tap, with its follow option turned off; the
     * right-button handler rewrites its user id and name each time before showing it.
     */
    private val userOtherDialog by lazy {
        UserOtherDialog(this).apply {
            mShowAttention = false
            setBubbleBgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                .setBubbleRadius(DensityUtils.dpToPx(4))
        }
    }
    /**
     * Built on first use inside the result callback, so mUserId has already been injected; the
     * order here must match the tab titles passed to bindViewPager below.
     */
    private val fragments by lazy {
        listOf(
            (ARouter.getInstance()
                .build("/forum/fragment/forum_list")
                .withInt("userId", mUserId)
                .navigation() as Fragment),
            (ARouter.getInstance()
                .build("/column/fragment/column_article_list")
                .withInt("mType", 2)
                .withObject(
                    "request",
                    ColumnArticleRequestBean(
                        order = "comment_count", userId = mUserId
                    )
                )
                .navigation() as Fragment),
            (ARouter.getInstance()
                .build("/novel/fragment/book_list")
                .withInt("mUserId", mUserId)
                .navigation() as Fragment),
            (ARouter.getInstance()
                .build("/novel/fragment/user_shelf")
                .withInt("mUserId", mUserId)
                .navigation() as Fragment)
        )
    }

    override fun initEarly() {
        super.initEarly()
        // The loading state is shown before the request starts, and observeDataWithStateView is
        // registered on the model's result to receive the outcome.
        this.showLoading()
        viewModel.setIndex(mUserId)
        this.observeDataWithStateView(viewModel.result) {
            // getOrNull gives null for a failed result, so on failure none of the views below are
            // filled in.
            it.getOrNull()?.run {
                // Only users with author data get the author-page button, and the app bar gains a
                // 50dp bottom margin to leave room for it.
                if (data.author != null) {
                    binding.authorHomeTv.isVisible = true
                    binding.appBarLayout.setMargins(
                        bottom = DensityUtils.dpToPx(50)
                    )
                }
                binding.avatarIfv.loadImage(
                    this@LHUserIndexActivity,
                    data.userHead
                )
                // The viewer needs a full address, so the image prefix is joined to the relative
                // head path that loadImage received above.
                binding.avatarIfv.setOnClickListener {
                    XPopup.Builder(this@LHUserIndexActivity)
                        .asImageViewer(
                            binding.avatarIfv, 0, listOf(
                                UrlPrefix.IMAGE_URL + data.userHead
                            ),
                            { _, _ -> },
                            SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
                        )
                        .show()
                }
                binding.userNameTv.text = data.userNickname
                binding.barView.title = "${data.userNickname}的个人主页"
                // 查看自己的主页时隐藏右上角按钮
                binding.barView.mRightIbtn.isVisible = !(MyUtils.getUserInfo()?.run {
                    mUserId == userId
                } ?: false)
                binding.barView.setOnRightSrcViewClickListener {
                    XPopup.Builder(this@LHUserIndexActivity)
                        .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                        .offsetY(DensityUtils.dpToPx(-10))
                        .offsetX(DensityUtils.dpToPx(-10))
                        .atView(binding.barView.mRightIbtn)
                        .asCustom(userOtherDialog.apply {
                            mUserId = data.userId
                            mUserName = data.userNickname
                        })
                        .show()
                }
                // The medal line and icon are set only when the user has a medal; otherwise the
                // text view keeps its layout value.
                if (data.userMedal != null) {
                    binding.medalTv.text =
                        "获取${data.userMedal?.medalName}等${data.userMedal?.number}个荣誉"
                    Glide.with(this@LHUserIndexActivity)
                        .asDrawable().load("${UrlPrefix.IMAGE_URL}${data.userMedal?.medalImg}")
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The icon height is capped at 23dp and the width scaled to keep
                                // its aspect ratio. At 2x density the cap is 46px, so a 120x80
                                // drawable becomes 46 high and 120*46/80 = 69 wide, using integer
                                // division.
                                val height =
                                    if (resource.minimumHeight > DensityUtils.dpToPx(23)) DensityUtils.dpToPx(
                                        23
                                    ) else resource.minimumHeight
                                resource.setBounds(
                                    0, 0,
                                    resource.minimumWidth * height / resource.minimumHeight,
                                    height
                                )
                                // setCompoundDrawables draws with the bounds already on the
                                // drawable, which is why setBounds has to run first.
                                binding.medalTv.setCompoundDrawables(
                                    resource,
                                    null,
                                    null,
                                    null
                                )
                            }
                        })
                }

                // This label doubles as the follow state: the click handler in initView reads it
                // to choose the action and flips it afterwards.
                binding.attentionTv.text =
                    if (data.isFollow) "已关注" else "+关注"
                binding.attentionDescTv.text =
                    "粉丝:${data.fansCount}    经验等级：${data.userExpLevel}"

                // Setting offscreenPageLimit to the fragment count keeps all four pages alive, so
                // switching tabs does not recreate them.
                binding.viewPager.setFragmentsActivity(this@LHUserIndexActivity, fragments)
                binding.viewPager.offscreenPageLimit = fragments.size
                // These titles pair by position with the fragments list: posts, column, book
                // lists, bookshelf.
                binding.tabIndicator.bindViewPager(
                    binding.viewPager,
                    listOf(
                        "帖子", "专栏", "书单", "书架"
                    ),
                    MagicIndexCommonNavigator(this@LHUserIndexActivity).apply {
                        mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
                        mNormalSize = 16f
                        mIsAdjustMode = true
                        mLineWidth = DensityUtils.dpToPx(16f)
                    }
                )
                // Opens the honour medal page for the same user id.
                binding.medalTv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/my/activity/honor_medal_index")
                        .withInt("mUserId", mUserId)
                        .navigation()
                }
            }
        }
    }

    override fun initView() = with(binding) {
        // The title bar sits under a transparent status bar, so its height and top padding below
        // add the status bar height.
        BarUtils.transparentStatusBar(this@LHUserIndexActivity)
        val statusHeight = BarUtils.getStatusBarHeight()
        // Once the app bar has scrolled 60dp or more in either direction, the bar turns gray;
        // below that it stays transparent over the header.
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) >= DensityUtils.dpToPx(60))
                binding.barView.setBackgroundResource(com.dalrevex.modulecommon.R.color.common_bg_color_gray)
            else binding.barView.setBackgroundResource(com.dalrevex.modulecommon.R.color.common_transparent)
        }
        // 45dp of content plus the status bar height; the matching top padding pushes the bar's
        // contents below the status bar.
        barView.layoutParams = barView.layoutParams.apply {
            height = DensityUtils.dpToPx(45) + statusHeight
        }
        barView.setPadding(0, statusHeight, 0, 0)
        // The 45dp bottom padding keeps the pager's last items from being hidden.
        viewPager.setPadding(0, 0, 0, DensityUtils.dpToPx(45))
        viewPager.setBackgroundColor(
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color)
        )
        authorHomeTv.setOnClickListener {
            MyUtils.openAuthorIndex(mUserId)
        }
        // Action 2 is sent when the label reads "已关注" and 1 otherwise; the callback inverts the
        // label, so the next tap sends the opposite action.
        attentionTv.setOnClickListener {
            MyUtils.followUser(
                mUserId,
                if (attentionTv.text == "已关注") 2 else 1, this@LHUserIndexActivity
            ) {
                attentionTv.text = if (attentionTv.text ==
                    "已关注"
                )
                    "+关注" else "已关注"
            }
        }
    }

}
