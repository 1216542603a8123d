/*
 * Shows an author's home page. The routed user id is passed to viewModel.setIndex, and the
 * observed viewModel.result fills the header, stats, medal and avatar, then wires click handlers
 * and binds the two-tab pager. The observer in initEarly is the only place that adds pages and tab
 * titles to the pager. The works tab comes from a lazy list built with mUserId, and the column tab
 * is appended once author data arrives, so the pager is bound only after a result that carries an
 * author. initView only styles the pager and wires the user-home button.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.dalrevex.modulemy.databinding.MyActivityAuthorIndexLayoutBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.DensityUtils
import app.util.withAbsoluteSize
import app.util.withForegroundColor

/**
 * 作者首页
 */
@Route(path = "/my/activity/author_index")
class AuthorIndexActivity : BaseBindingActivity<MyActivityAuthorIndexLayoutBinding>() {

    @JvmField
    @Autowired(name = "mUserId")
    var mUserId = 0

    /**
     * Lazy, so the works fragment receives mUserId as it stands when the list is first read inside
     * the result observer, rather than the initial 0.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>().apply {
            add(ARouter.getInstance().build("/novel/fragment/novel_list").withInt("mUserId", mUserId).navigation() as Fragment)
        }
    }

    private val viewModel by viewModels<UserIndexModel>()

    /**
     * A single dialog instance is reused, and its user fields are rewritten before every show.
     */
    private val userDialog by lazy {
        UserOtherDialog(this@AuthorIndexActivity)
            .apply {
                setBubbleBgColor(UnionColorUtils.getColor(R.color.common_bg_color))
                    .setBubbleRadius(DensityUtils.dp2px(4))
            }
    }

    override fun initEarly() {
        super.initEarly()

        showLoading()
        viewModel.setIndex(mUserId)
        // The block returns early, leaving the page unpopulated, when the result failed or has no
        // data or no author.
        observeDataWithStateView(viewModel.result, true) { result ->
            val author = result.getOrNull()?.data?.author ?: return@observeDataWithStateView
            binding.levelTv.text = author.level
            binding.authorInfoTv.text = author.authorInfo
            val secondFontColor = UnionColorUtils.getColor(R.color.common_title_gray_color2)
            // Worked example: a medal named "A" with number 5 gives the text "A\n5个荣誉", of length
            // 6. The start is 6 - 1 - 3 = 2, which lands on the digit because 个荣誉 is three
            // characters, so the count and suffix are styled and the name is not. This whole block
            // is skipped when the author has no medal.
            author.authorMedal?.let { medal ->
                val text = "${medal.medalName}\n${medal.number}个荣誉"
                // Shrink and tint the trailing "<count>个荣誉" part
                val spannable =
                    text.withAbsoluteSize(
                        (text.length - medal.number.toString().length - 3)..text.length,
                        DensityUtils.dp2px(12)
                    )
                        .withForegroundColor(
                            (text.length - medal.number.toString().length - 3)..text.length,
                            secondFontColor
                        )
                binding.medalTv.text = spannable
                binding.medalIv.loadImage(this@AuthorIndexActivity, medal.medalImg)
            }
            // Each stat shows a formatted count with its caption tinted in the secondary gray. The
            // Int counts are widened to Long for the formatter.
            binding.fontTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(author.wordersum, "累计字数", secondFontColor)
            binding.dayTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(author.days.toLong(), "创作天数", secondFontColor)
            binding.hotTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(author.fansNumber.toLong(), "作品热度", secondFontColor)
            binding.fansTv.text =
                UnionDataFormatUtil.formatCountWithSuffix(author.followCount.toLong(), "关注TA", secondFontColor)
            binding.avatarIfv.loadImage(this@AuthorIndexActivity, author.userHead)
            // The viewer is given the full URL, built by prepending UrlPrefix.IMAGE_URL, while
            // loadImage above receives the raw userHead. The no-op callback leaves the source view
            // unchanged.
            binding.avatarIfv.setOnClickListener {
                XPopup.Builder(this@AuthorIndexActivity)
                    .asImageViewer(
                        binding.avatarIfv,
                        0,
                        listOf(UrlPrefix.IMAGE_URL + author.userHead),
                        { _, _ -> },
                        SmartGlideImageLoader(
                            true,
                            com.luck.picture.lib.R.drawable.ps_image_placeholder
                        )
                    )
                    .show()
            }
            // Forwards the routed mUserId together with the authorId taken from the result.
            binding.honorLl.setOnClickListener {
                ARouter.getInstance()
                    .build("/my/activity/honor_medal_index")
                    .withInt("mUserId", mUserId)
                    .withInt("mAuthorId", author.authorId)
                    .navigation()
            }
            binding.userNameTv.text = author.authorNickname
            binding.barView.setTitle("${author.authorNickname}的主页")
            binding.barView.setOnRightSrcViewClickListener {
                XPopup.Builder(this@AuthorIndexActivity)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .offsetY(-DensityUtils.dp2px(10))
                    .offsetX(-DensityUtils.dp2px(10))
                    .atView(binding.barView.mRightIbtn)
                    .asCustom(
                        userDialog.apply {
                            // Inside apply, these names resolve to the dialog's own properties, so
                            // the activity's mUserId is left unchanged. The dialog gets the
                            // author's userId, not the routed id.
                            mUserId = author.userId
                            mUserName = author.authorNickname
                        }
                    )
                    .show()
            }
            // Each branch appends one column fragment: with the column bean when it is present,
            // and with no arguments otherwise. On the first result this gives two pages, matching
            // the two titles.
            author.column?.let {
                fragments.add(
                    ARouter.getInstance()
                        .build("/column/fragment/user_column_list")
                        .withObject("mColumnBean", it)
                        .navigation() as Fragment
                )
            } ?: let {
                fragments.add(
                    ARouter.getInstance().build("/column/fragment/user_column_list")
                        .navigation() as Fragment
                )
            }
            binding.tabCmi.bindViewPager(
                binding.viewpager2.apply {
                    setFragmentsActivity(this@AuthorIndexActivity, fragments)
                    // Setting the limit to the page count keeps every tab fragment resident
                    // offscreen.
                    offscreenPageLimit = fragments.size
                },
                listOf("TA的作品", "TA的专栏"),
                MagicIndexCommonNavigator(this@AuthorIndexActivity).apply {
                    mSelectColorRes = R.color.common_colorPrimary
                    mNormalSize = 16f
                    mLineWidth = DensityUtils.dp2pxFloat(15f)
                }
            )
        }
    }

    override fun initView() {
        binding.userHomeTv.setOnClickListener {
            MyUtils.deleteItem(mUserId)
        }
        binding.viewpager2.run {
            setBackgroundColor(UnionColorUtils.getColor(R.color.common_bg_color))
            setPadding(0, 0, 0, DensityUtils.dp2px(45))
        }
    }

}
