/*
 * Shows the comment index for one title: a header with a blurred cover, the title, the type and
 * the update text, then three comment-list pages switched by a tab strip. initView depends on the
 * @Autowired fields already holding the route extras. It reads them to size the cover, choose
 * labels and build the pages through the lazy fragments list. The header fades as the app bar
 * collapses, and the add button opens comment input on the first page.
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
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityBookCommentLhBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp
import app.util.Success
import kotlin.math.absoluteValue

@Route(path = "/novel/activity/activity_book_comment_index_lh")
class LHBookCommentIndexActivity : BaseBindingActivity<NovelActivityBookCommentLhBinding>() {
    /**
     * Book id passed to every comment page; it stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var mId = 0

    /**
     * Chooses between listening and reading mode. The cover size, play icon visibility, button
     * label, read-button action and each page's commentType all branch on this flag.
     */
    @Autowired
    @JvmField
    var mIsListen = false
    private fun onReadClick(v: View) {
        if (mIsListen) {
            NovelUtils.removeNovel(mId)
        } else {
            NovelUtils.markFavorite(mId)
        }
    }

    @Autowired
    @JvmField
    var mCoverUrl = ""

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mType = ""

    @Autowired
    @JvmField
    var mUpdate = ""

    /**
     * Header alpha is 1 - |verticalOffset| / (abl.height - tabIndicator.height - 1dp), clamped to
     * 0..1. For example, with 247px of travel and an offset of -123, alpha is about 0.50.
     */
    override fun initView() {
        binding.run {
            if (mIsListen) {
                toReadTv.text = "立即听书"
                Success(Unit)
            } else {
                Otherwise
            }
            toReadTv.setOnClickListener { onReadClick(it) }
            // FLAG_SECURE makes the system block screenshots of this window and show it blank in
            // the recent-apps preview.
            this@LHBookCommentIndexActivity.window
                .addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            fabAdd.backgroundTintList = UnionColorUtils.getColorStateList(R.color.common_colorPrimary)
            applyTopMarginsToViews(barView)

            // The app bar starts below the status bar plus 45dp, and the pager gets the same
            // amount as its bottom margin.
            abl.setMargins(top = BarUtils.getStatusBarHeight() + 45.dp)
            viewPager.setMargins(bottom = BarUtils.getStatusBarHeight() + 45.dp)

            coverIfv.run {
                val params = layoutParams
                // Listening mode uses a 100x100dp square cover; reading mode uses an 80x106dp
                // cover.
                params.width = if (mIsListen) 100.dp else 80.dp
                params.height = if (mIsListen) 100.dp else 106.dp
                layoutParams = params
            }
            palyIv.visibility = if (mIsListen) View.VISIBLE else View.GONE
            titleTv.text = mTitle
            typeTv.text = mType
            updateTv.text = "连载至:$mUpdate"
            coverIfv.loadImage(this@LHBookCommentIndexActivity, mCoverUrl)
            // The same cover path is loaded a second time, with UrlPrefix.imagePrefix prepended,
            // and passed through WhiteBlurTransformation into the background. The night flag comes
            // from the skin_model_night setting and is false when unset.
            Glide
                .with(this@LHBookCommentIndexActivity)
                .asBitmap()
                .load("${UrlPrefix.imagePrefix}$mCoverUrl")
                .apply(
                    RequestOptions.bitmapTransform(
                        WhiteBlurTransformation(
                            15, StorageUtil.getBoolean("skin_model_night", false)
                        )
                    )
                )
                .into(bgIv)
            // This is the first access to fragments, so the three pages are created here using the
            // mId and mIsListen values at this moment.
            viewPager.setFragmentsActivity(this@LHBookCommentIndexActivity, fragments)
            // The limit equals the page count (3), so all pages stay created while the user
            // switches tabs.
            viewPager.offscreenPageLimit = fragments.size
            // The three titles pair by index with the three fragments: the unfiltered list, isBest
            // = 1 and isAuthor = 1.
            tabIndicator.bindViewPager(
                viewPager, listOf("全部", "精华", "作家说"),
                MagicIndexCommonNavigator(this@LHBookCommentIndexActivity).apply {
                    // Selected tabs use the title color at size 18 in bold; the other tabs use
                    // gray at size 16, and adjust mode is on.
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mSelectedSize = 18f
                    mNormalSize = 16f
                    mIsAdjustMode = true
                }
            )

            // 随AppBar折叠渐隐头部
            abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                headerCl.alpha =
                    (1 - verticalOffset.absoluteValue.toFloat() / (abl.height - tabIndicator.height - 1.dp)).coerceIn(0f, 1f)
            })
            // page 0 is the unfiltered list; the safe cast makes the tap do nothing if that page
            // is not a CommentListFragment.
            fabAdd.setOnClickListener {
                (fragments[0] as? CommentListFragment)?.openCommentInput()
            }
        }
    }

    /**
     * Built on first access and reads mId and mIsListen at that moment, so both must already be
     * set. The pages differ only in filter: none, isBest = 1, and isAuthor = 1.
     */
    private val fragments: List<Fragment>
        by lazy {
            // All three pages use the same fragment route and sort by last_reply_time, with the
            // header, novel info and bottom hidden and the comment check shown.
            listOf(
                ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = mId,
                            sortField = "last_reply_time",
                            isShowHeader = false,
                            isShowCommentChecked = true,
                            isShowNovelInfo = false,
                            isShowBottom = false,
                            commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                        )
                    )
                    .navigation() as Fragment,
                ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = mId,
                            isBest = 1,
                            sortField = "last_reply_time",
                            isShowHeader = false,
                            isShowCommentChecked = true,
                            isShowNovelInfo = false,
                            isShowBottom = false,
                            commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                        )
                    )
                    .navigation() as Fragment,
                ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(
                            novelId = mId,
                            isAuthor = 1,
                            sortField = "last_reply_time",
                            isShowHeader = false,
                            isShowCommentChecked = true,
                            isShowNovelInfo = false,
                            isShowBottom = false,
                            commentType = if (mIsListen) "type_listen_comment" else "type_novel_comment"
                        )
                    )
                    .navigation() as Fragment

            )
        }
}
