/*
 * Shows a book's comment hub. The header shows the cover, title, tag and update text that arrive
 * as routing extras, over a blurred copy of the cover. Below it, a three-tab pager holds comment
 * lists. The routed fields must be filled before initView runs, because the lazy fragments list
 * reads mId and mIsListen on first access and keeps those values. As the app bar scrolls, the
 * header fades out, and the floating button hands its tap to the first tab's list.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp
import kotlin.math.abs

@Suppress("PrivatePropertyName")
@Route(path = "/novel/activity/activity_book_comment_index")
class BookCommentIndexActivity :
    BaseBindingActivity<NovelActivityBookCommentBinding>() {

    /**
     * Novel id, sent to every tab's comment request as novelId; it stays 0 when the extra is
     * absent.
     */
    @JvmField
    @Autowired
    var mId = 0

    /**
     * Switches the comment type between listen and novel comments. It also sets the cover size
     * (100x100 dp vs 80x106 dp) and whether the play icon is shown.
     */
    @JvmField
    @Autowired
    var mIsListen = false

    /**小说封面图*/
    @JvmField
    @Autowired
    var mCoverUrl = ""

    /**小说标题*/
    @JvmField
    @Autowired
    var mTitle = ""

    /**小说标签*/
    @JvmField
    @Autowired
    var mType = ""

    /**小说更新*/
    @JvmField
    @Autowired
    var mUpdate = ""

    /**
     * Builds three instances of the same routed list fragment, all sorted by last_reply_time with
     * header, bottom and novel info hidden. They differ only in filter: none, isBest = 1 and
     * isAuthor = 1. The order must match the tab titles passed to bindViewPager, and index 0 is
     * the page the floating button targets.
     */
    private val fragments by lazy {
        listOf(
            // 全部
            ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        sortField = "last_reply_time",
                        isShowHeader = false,
                        isShowCommentChecked = true,
                        isShowBottom = false,
                        isShowNovelInfo = false,
                        commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment",
                        novelId = mId
                    )
                )
                .navigation() as Fragment,
            // 精华评论
            ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        sortField = "last_reply_time",
                        isBest = 1,
                        isShowHeader = false,
                        isShowCommentChecked = true,
                        isShowBottom = false,
                        isShowNovelInfo = false,
                        commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment",
                        novelId = mId
                    )
                )
                .navigation() as Fragment,
            // 作家说
            ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        sortField = "last_reply_time",
                        isAuthor = 1,
                        isShowHeader = false,
                        isShowCommentChecked = true,
                        isShowBottom = false,
                        isShowNovelInfo = false,
                        commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment",
                        novelId = mId
                    )
                )
                .navigation() as Fragment,
        )
    }

    /**
     * Maps the app bar offset, which is zero or negative, to header opacity. The fade distance is
     * the app bar height minus the tab strip height minus 1dp, so the header is fully clear just
     * before the tabs pin. Example: a 400px bar, a 50px tab strip and 1dp = 3px give 347px, so an
     * offset of -173.5 gives alpha 0.5. Any offset past 347 is clamped to alpha 0.
     */
    private fun updateHeaderAlpha(
        binding: NovelActivityBookCommentBinding,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val scrollDistance =
            abs(verticalOffset).toFloat() / (binding.abl.height - binding.tabIndicator.height - 1.dp)
        binding.headerCl.alpha = (1 - scrollDistance).coerceIn(0f, 1f) // 渐变透明度计算
    }

    /** 点击按钮时交给“全部”评论页处理 */
    private fun scrollListToTop(activity: BookCommentIndexActivity, view: View) {
        (activity.fragments[0] as? CommentListFragment)?.let { fragment ->
            fragment.openCommentInput()
        }
    }

    override fun initView() {
        // Marks the window secure, so its content is blocked from screenshots and screen
        // recording.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // 按钮着色
        binding.fabAdd.backgroundTintList =
            UnionColorUtils.getColorStateList(R.color.common_colorPrimary)
        // 顶部间距
        binding.barView.apply {
            applyTopMarginsToViews(this)
        }
        // Appbar顶部间距
        binding.abl.setMargins(top = 45.dp + BarUtils.getStatusBarHeight())
        // viewPager底部间距
        binding.viewPager.setMargins(bottom = 45.dp + BarUtils.getStatusBarHeight())
        // 封面图宽高根据小说和听书类型适配
        binding.coverIfv.apply {
            // Reassigns layoutParams rather than only mutating them, so the view is given the new
            // size.
            layoutParams = layoutParams.apply {
                width = (if (mIsListen) 100 else 80).dp
                height = (if (mIsListen) 100 else 106).dp
            }
        }
        // 听书加播放图标
        binding.palyIv.visibility = if (mIsListen) View.VISIBLE else View.GONE
        // 小说标题
        binding.titleTv.text = mTitle
        // 小说标签
        binding.typeTv.text = mType
        // 小说更新
        binding.updateTv.text = "连载至:$mUpdate"
        // 封面图加载
        binding.coverIfv.loadImage(this, mCoverUrl)
        // 背景图加载
        Glide.with(this)
            .asBitmap()
            .load(UrlPrefix.prefix + mCoverUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    WhiteBlurTransformation(
                        15,
                        StorageUtil.getBoolean("skin_model_night", false)
                    )
                )
            )
            .into(binding.bgIv)
        // viewPager设置3个Fragment
        binding.viewPager.apply {
            // The page limit equals the list size, so all three lists stay created and keep their
            // loaded data and scroll position across tab switches.
            setFragmentsActivity(this@BookCommentIndexActivity, fragments)
            // viewPager3个Fragment保持存活
            this.offscreenPageLimit = fragments.size
        }
        // 3个标题指示器
        binding.tabIndicator.bindViewPager(
            binding.viewPager,
            listOf("全部", "精华", "作家说"),
            MagicIndexCommonNavigator(this@BookCommentIndexActivity).apply {
                mSelectColorRes = R.color.common_title_color // 选中时文字颜色
                mNormalColorRes = R.color.common_title_gray_color // 未选中时文字颜色
                mIsBold = true // 选中时是否加粗
                mSelectedSize = 18f // 选中时文字大小
                mNormalSize = 16f // 未选中时文字大小
                mIsAdjustMode = true // 等宽模式
            }
        )
        // 列表滚动，标题渐变消失
        binding.abl.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateHeaderAlpha(binding, appBarLayout, verticalOffset)
        }
        // 点击按钮交给“全部”评论页处理
        binding.fabAdd.setOnClickListener {
            // Only acts when the first page is a CommentListFragment; in that case it opens that
            // page's comment input, and otherwise the tap does nothing.
            scrollListToTop(this, it)
        }
    }
}
