/*
 * Shows an author's home page for the user id in mUserId. initEarly shows loading and requests
 * that user's index from UserIndexModel. When the result arrives, it fills the header, sets up the
 * avatar viewer, the honor page link and the title-bar popup, appends a second fragment and binds
 * the two tabs to the pager. initView sets up the title bar height and background, the follow
 * toggle and the pager padding. The fragments list is shared between the two: its first fragment
 * is built lazily, and the callback appends the second.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulemy.databinding.MyActivityAuthorIndexLayoutLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.math.abs
import app.util.DensityUtils

@Route(path = "/my/activity/author_index_lh")
class LHAuthorIndexActivity : BaseBindingActivity<MyActivityAuthorIndexLayoutLhBinding>() {


    /**
     * Defaults to 0 and is read in initEarly, so the injected value must be in place before then.
     * It feeds the novel list fragment, the index request, the honor page, the follow call and
     * MyUtils.deleteItem.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    /**
     * Built on first access, which is the fragments.add call in the result callback, so mUserId is
     * read at that point. The novel list fragment is at index 0, matching the first tab title
     * "TA的作品".
     */
    private val fragments by lazy {
        mutableListOf(
            ARouter.getInstance().build("/novel/fragment/novel_list")
                .withInt("mUserId", mUserId)
                .navigation() as Fragment
        )
    }


    private val viewModel by viewModels<UserIndexModel>()

    /**
     * A single dialog instance is reused for every tap, so the user fields it carries are
     * overwritten before each show.
     */
    private val userOtherDialog by lazy {
        UserOtherDialog(this).apply {
            setBubbleBgColor(UnionColorUtils.getColor(R.color.common_bg_color)).setBubbleRadius(
                DensityUtils.dp(4)
            )
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.setIndex(mUserId)
        observeDataWithStateView(viewModel.result, onError = null) { result ->
            val response = result.getOrNull()
            // A result without a value (getOrNull gives null) leaves every view untouched.
            if (response != null) {
                val data = response.data
                binding.apply {
                    // When the author is null, this whole block is skipped, so the pager and tabs
                    // are never bound and only the first fragment can exist.
                    if (data.author != null) {
                        val authorBean = data.author!!
                        levelTv.text = authorBean.level
                        authorInfoTv.text = authorBean.authorInfo
                        val color = UnionColorUtils.getColor(R.color.common_title_gray_color2)
                        // Without a medal, medalTv and medalIv keep whatever the layout gives
                        // them.
                        if (authorBean.authorMedal != null) {
                            medalTv.text =
                                "获得${authorBean.authorMedal!!.medalName}等${authorBean.authorMedal!!.number}个荣誉"

                            medalIv.loadImage(this@LHAuthorIndexActivity, authorBean.authorMedal!!.medalImg)
                        }
                        fontTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                            authorBean.wordersum,
                            "累计字数",
                            color
                        )
                        // days, fansNumber and followCount are converted with toLong() before
                        // being passed to the same formatter as wordersum.
                        dayTv.text = UnionDataFormatUtil.formatCountWithSuffix(authorBean.days.toLong(), "创作天数", color)
                        hotTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                            authorBean.fansNumber.toLong(),
                            "作品热度",
                            color
                        )
                        // This exact label is compared in the click handler in initView to decide
                        // whether to follow or unfollow.
                        attentionTv.text = if (data.isFollow) "已关注" else "+关注"
                        fansTv.text = UnionDataFormatUtil.formatCountWithSuffix(
                            authorBean.followCount.toLong(),
                            "关注TA",
                            color
                        )
                        avatarIfv.loadImage(this@LHAuthorIndexActivity, authorBean.userHead)
                        avatarIfv.setOnClickListener {
                            // The viewer gets a one-image list starting at index 0 with
                            // IMAGE_PREFIX prepended to userHead, while loadImage above receives
                            // the bare userHead.
                            XPopup.Builder(this@LHAuthorIndexActivity)
                                .asImageViewer(
                                    avatarIfv,
                                    0,
                                    listOf(UrlPrefix.IMAGE_PREFIX + authorBean.userHead),
                                    { popupView, position ->

                                    },
                                    SmartGlideImageLoader(
                                        true,
                                        com.luck.picture.lib.R.drawable.ps_image_placeholder
                                    )
                                )
                                .show()
                        }
                        honorLl.setOnClickListener {
                            ARouter.getInstance().build("/my/activity/honor_medal_index")
                                .withInt("mUserId", mUserId)
                                .withInt("mAuthorId", authorBean.authorId)
                                .navigation()
                        }
                        userNameTv.text = authorBean.authorNickname
                        barView.setTitle("${authorBean.authorNickname}的主页")
                        barView.setOnRightSrcViewClickListener {
                            XPopup.Builder(this@LHAuthorIndexActivity)
                                .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                                .offsetY(-DensityUtils.dp(10))
                                .offsetX(-DensityUtils.dp(10))
                                .atView(barView.mRightIbtn)
                                .asCustom(userOtherDialog.apply {
                                    // These fields are assigned on the shared dialog just before
                                    // it is shown, so it always carries the author from the latest
                                    // result.
                                    mUserId = authorBean.userId
                                    mUserName = authorBean.authorNickname
                                })
                                .show()
                        }
                        // A column list fragment is added on both branches, and it only receives
                        // mColumnBean when a column exists. This keeps two pages for the two tab
                        // titles.
                        if (authorBean.column != null) {
                            fragments.add(
                                ARouter.getInstance()
                                    .build("/column/fragment/user_column_list")
                                    .withObject(
                                        "mColumnBean",
                                        authorBean.column
                                    ).navigation() as Fragment
                            )
                        } else {
                            fragments.add(
                                ARouter.getInstance()
                                    .build("/column/fragment/user_column_list")
                                    .navigation() as Fragment
                            )
                        }
                        tabCmi.bindViewPager(
                            viewpager2.apply {
                                setFragmentsActivity(this@LHAuthorIndexActivity, fragments)
                                // With the two fragments this sets the limit to 2, so both pages
                                // stay alive instead of being recreated when the user swipes
                                // between tabs.
                                offscreenPageLimit = fragments.size
                            },
                            listOf("TA的作品", "TA的专栏"),
                            MagicIndexCommonNavigator(this@LHAuthorIndexActivity).apply {
                                mSelectColorRes = R.color.common_colorPrimary
                                mNormalSize = 16f
                                mLineWidth = DensityUtils.dp(15f)
                            })
                    }
                }
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        binding.apply {
            userHomeTv.setOnClickListener {
                MyUtils.deleteItem(mUserId)
            }
            // The title bar gets an opaque background once the app bar has scrolled 60dp or more
            abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
                if (abs(verticalOffset) >= DensityUtils.dp(60)) {
                    // For example, at a density of 3, the 60dp threshold is 180px, so an offset of
                    // -200 makes the bar opaque and -100 keeps it transparent.
                    barView.setBackgroundResource(R.color.common_bg_color_gray)
                } else {
                    barView.setBackgroundResource(R.color.common_transparent)
                }
            })
            binding.barView.apply {
                updateLayoutParams {
                    // The same BarUtils.getStatusBarHeight() value is added to the height and used as top padding
                    // below, so the content area keeps its full 45dp.
                    height = DensityUtils.dp(45) + BarUtils.getStatusBarHeight()
                }
                // This top padding pushes the bar's content below the status bar, into the extra
                // height added above.
                binding.barView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            }
            attentionTv.setOnClickListener {
                // The action code is 2 when the label reads "已关注" and 1 otherwise. The callback
                // then flips the label based on its current text.
                MyUtils.followUser(
                    mUserId,
                    if (attentionTv.text == "已关注") 2 else 1,
                    this@LHAuthorIndexActivity,
                ) { flag ->
                    attentionTv.text = if (attentionTv.text == "已关注") {
                        "+关注"
                    } else {
                        "已关注"
                    }
                }
            }
            binding.viewpager2.setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            // This bottom padding leaves 45dp at the end of the pager, so its pages do not reach
            // the bottom edge.
            binding.viewpager2.setPadding(0, 0, 0, DensityUtils.dp(45))
        }
    }
}
