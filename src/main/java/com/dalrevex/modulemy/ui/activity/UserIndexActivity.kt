/*
 * Profile page for the user id passed in as mUserId. The id goes to UserIndexModel.setIndex, and
 * each successful result fills the avatar, name, fan and level line, level icon, achievement and
 * medal views. It then attaches four ARouter-built fragments to the pager and tab strip. initView
 * sets up everything that does not depend on loaded data: paddings, the title that appears as the
 * header collapses, and the author-home click. The top-right menu reuses one UserOtherDialog,
 * refilled with the loaded user before each show.
 */
package com.dalrevex.modulemy.ui.activity

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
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
import com.dalrevex.modulemy.databinding.MyActivityUserIndexLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import kotlin.math.abs

@Route(path = "/my/activity/user_index")
class UserIndexActivity : BaseBindingActivity<MyActivityUserIndexLayoutBinding>() {
    /**
     * Filled from the launching intent's int extra "mUserId". It stays 0 when the extra is absent,
     * and every request and fragment on this page is keyed on it.
     */
    @JvmField
    @Autowired
    var mUserId = 0
    private val viewModel by viewModels<UserIndexModel>()
    /**
     * Built once and shared by every menu click; its mUserId and mUserName are overwritten just
     * before each show.
     */
    private val userOtherDialog by lazy {
        UserOtherDialog(this).apply {
            setBubbleBgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            setBubbleRadius(DensityUtils.dpToPx(4))
        }
    }

    /**
     * The lazy block reads mUserId on first access, here inside the success callback, so the id
     * must be set by then. The order (posts, columns, book lists, shelf) must match the titles
     * passed at 140. Each route takes the id under its own key ("userId" or "mUserId"). The `as
     * Fragment` cast throws if a route yields null or something else.
     */
    private val mFragments by lazy {
        val fragment1 =
            ARouter.getInstance().build("/forum/fragment/forum_list").withInt("userId", mUserId).navigation() as Fragment
        val fragment4 = ARouter.getInstance().build("/column/fragment/column_article_list").withInt("mType", 2)
            .withObject("request", ColumnArticleRequestBean(order = "comment_count", userId = mUserId)).navigation() as Fragment
        val fragment2 =
            ARouter.getInstance().build("/novel/fragment/book_list").withInt("mUserId", mUserId).navigation() as Fragment
        val fragment3 =
            ARouter.getInstance().build("/novel/fragment/user_shelf").withInt("mUserId", mUserId).navigation() as Fragment
        listOf(fragment1, fragment4, fragment2, fragment3)
    }

    override fun initEarly() {
        super.initEarly()
        // The loading state is shown before the request starts; observeDataWithStateView then
        // handles the result.
        showLoading()
        viewModel.setIndex(mUserId)
        observeDataWithStateView(viewModel.result, true) { result ->
            binding.apply {
                result.onSuccess { data ->
                    if (data.data.author != null) {
                        authorHomeTv.visibility = View.VISIBLE
                        appBarLayout.setMargins(bottom = DensityUtils.dpToPx(50))
                    }
                    avatarFrameView.setAvatarFrame(data.data.userHead, data.data.userAvatarFrame)
                    avatarFrameView.setOnClickListener {
                        // Opens a one-image viewer at position 0 on the full avatar URL, built as
                        // UrlPrefix.IMAGE_URL + userHead. The empty callback means the source view
                        // is never updated when the position changes.
                        XPopup.Builder(this@UserIndexActivity)
                            .asImageViewer(
                                avatarFrameView.avatarImageView,
                                0,
                                listOf(UrlPrefix.IMAGE_URL + data.data.userHead),
                                { popupView, position -> },
                                SmartGlideImageLoader(
                                    true, com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            ).show()
                    }
                    userNameTv.text = data.data.userNickname
                    barView.setTitle(data.data.userNickname + "的个人主页")
                    // No "more" menu on the logged-in user's own page
                    barView.mRightIbtn.isVisible = mUserId != MyUtils.getUserInfo()?.userId
                    barView.setOnRightSrcViewClickListener {
                        // The popup follows the stored night-mode flag and is anchored at the
                        // right button, shifted 10dp up and left.
                        val dialog = XPopup.Builder(this@UserIndexActivity)
                            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                            .offsetY(DensityUtils.dpToPx(-10))
                            .offsetX(DensityUtils.dpToPx(-10))
                            .atView(barView.mRightIbtn)
                        userOtherDialog.mUserId = data.data.userId
                        userOtherDialog.mUserName = data.data.userNickname
                        dialog.asCustom(userOtherDialog).show()
                    }
                    attentionDescTv.text = "粉丝${data.data.fansCount} | 经验等级 ${data.data.userExpLevel}"
                    // This runs on every successful result, and each time it reuses the same
                    // lazily built fragment instances.
                    viewPager.setFragmentsActivity(this@UserIndexActivity, mFragments)
                    viewPager.offscreenPageLimit = mFragments.size
                    tabCmi.bindViewPager(
                        viewPager,
                        listOf("帖子", "专栏", "书单", "书架"),
                        MagicIndexCommonNavigator(this@UserIndexActivity).apply {
                            mSelectColorRes = com.dalrevex.modulecommon.R.color.common_colorPrimary
                            mNormalSize = 16F
                            mIsAdjustMode = false
                            mLineWidth = DensityUtils.dpToPx(16F)
                        }
                    )
                    // The icon shows only for level 3 or higher, and never for user ids 1 or 2.
                    levelIv.isVisible =
                        data.data.userId != 2 && data.data.userId != 1 && data.data.userLevel >= 3
                    // Levels 4 and 5 get their own icons. Every other level falls to icon 3,
                    // including levels above 5: level 7 shows level_icon_3.
                    levelIv.setImageResource(
                        when (data.data.userLevel) {
                            4 -> com.dalrevex.modulecommon.R.mipmap.level_icon_4
                            5 -> com.dalrevex.modulecommon.R.mipmap.level_icon_5
                            else -> com.dalrevex.modulecommon.R.mipmap.level_icon_3
                        }
                    )
                    // If achieveLabel is null, these views keep their layout defaults.
                    // Color.parseColor throws if it.color is not a parsable color string.
                    data.data.achieveLabel?.let {
                        ivAchieveImg.loadImage(this@UserIndexActivity, it.image)
                        tvAchieveLevel.text = it.level.toString()
                        tvAchieveLevel.setTextColor(
                            Color.parseColor(it.color)
                        )
                        // Opens the honor page on tab 2 for the loaded user's id; the medal text
                        // click at 192 uses mUserId and no tab.
                        ivAchieveImg.setOnClickListener {
                            ARouter.getInstance().build("/my/activity/honor_medal_index")
                                .withInt("mUserId", data.data.userId)
                                .withInt("targetTab", 2)
                                .navigation()
                        }
                    }
                    // The styled range starts at the last digits plus the three-character "个荣誉"
                    // tail. Example: medalName "Star" and number 12 give "Star\n12个荣誉", length 10,
                    // start 10 - 2 - 3 = 5, the index of "1". A null name leaves the text starting
                    // with the newline.
                    data.data.userMedal?.let { userMedal ->
                        val text =
                            "${userMedal.medalName ?: ""}\n${userMedal.number}个荣誉"
                        // Smaller, grey style for the "<count>个荣誉" tail
                        medalTv.text = text.withAbsoluteSize(
                            IntRange(
                                text.length - userMedal.number.toString().length - 3,
                                text.length
                            ),
                            DensityUtils.dpToPx(12)
                        ).withForegroundColor(
                            IntRange(
                                text.length - userMedal.number.toString().length - 3,
                                text.length
                            ),
                            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                        )
                        medalIv.loadImage(this@UserIndexActivity, userMedal.medalImg)
                    }

                    // Set whether or not userMedal is present, so the honor page stays reachable.
                    medalTv.setOnClickListener { v ->
                        ARouter.getInstance().build("/my/activity/honor_medal_index")
                            .withInt("mUserId", mUserId)
                            .navigation()
                    }

                }
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Show the bar title once the header has scrolled far enough
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.apply {
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so its magnitude measures how far the header has scrolled.
                if (abs(verticalOffset) >= DensityUtils.dpToPx(60))
                    barView.mTitleTv.visibility = View.VISIBLE
                else
                    barView.mTitleTv.visibility = View.GONE
            }
        })
        // Keeps 45dp at the bottom of the pager free.
        binding.viewPager.setPadding(0, 0, 0, DensityUtils.dpToPx(45))
        binding.viewPager.setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
        // The status-bar height is added as top padding so the content starts below the status
        // bar.
        binding.coordinatorLayout.setPadding(0, statusBarHeight, 0, 0)
        binding.authorHomeTv.setOnClickListener {
            // Uses the routed mUserId, not the id from the loaded data.
            MyUtils.openAuthorIndex(mUserId)
        }
    }
}
