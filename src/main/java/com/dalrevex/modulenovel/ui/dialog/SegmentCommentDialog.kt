/*
 * Shows a near full-height bottom popup with two comment lists for one text segment, a tab strip
 * and the segment text. The caller sets the ids and mSegmentContent before each show. onCreate()
 * builds the pager once, and onShow() refreshes the header every time. Because the lazy fragments
 * capture the ids only on first build, every show after the first pushes a fresh
 * CommentRequestBean into both lists and returns the pager to the first tab. mFirstShow tells the
 * first show apart from later ones.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.dialog.AppState
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelDialogSegmentCommentBinding
import com.dalrevex.modulenovel.ui.fragment.CommentListFragment
import util.dp

class SegmentCommentDialog(
    context: Context,
) : BottomPopupView(context) {

    lateinit var binding: NovelDialogSegmentCommentBinding

    /**
     * Together with mChapterId and mSegmentId, this goes into every CommentRequestBean built here,
     * both at first build and on each later show.
     */
    var mNovelId: Int = 0

    var mChapterId: Int = 0

    var mSegmentId: Int = 0

    /**
     * Displayed after the "原文:" prefix in onShow(). An empty value leaves only the prefix.
     */
    var mSegmentContent:String=""

    /**
     * Two lists for the same segment that differ only in orderBy (1, then 2), in the order of the
     * tab labels. They are built lazily, so the ids must be set before onCreate() first runs.
     */
    private val fragments: List<CommentListFragment> by lazy {
        listOf(
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mNovelId,
                        chapterId = mChapterId,
                        segmentId = mSegmentId,
                        type = 1,
                        commentType = "type_segment_comment"
                    )
                ).navigation() as CommentListFragment,
            ARouter.getInstance()
                .build("/novel/fragment/fragment_segment_comment_list")
                .withObject(
                    "mCommentRequestBean",
                    CommentRequestBean(
                        novelId = mNovelId,
                        chapterId = mChapterId,
                        segmentId = mSegmentId,
                        type = 2,
                        commentType = "type_segment_comment"
                    )
                ).navigation() as CommentListFragment
        )
    }


    /**
     * Attaches the inflated layout into bottomPopupContainer, which onCreate() and onShow() rely
     * on through binding.
     */
    override fun addInnerContent() {
        binding =
            NovelDialogSegmentCommentBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    /**
     * Separates the first onShow() call from later ones, which must refresh the lists themselves.
     */
    private var mFirstShow = true

    override fun onCreate() {
        super.onCreate()
        // This flag is cleared every time onCreate() runs.
        AppState.segmentCommentFlag=false
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        binding.viewPager.apply {
            (context as? FragmentActivity)?.let {
                // The adapter is set only when the context is a FragmentActivity.
                setFragmentsActivity(it, fragments)
            }
            // Set outside the let, so it applies even without an adapter. With a limit of 2, both
            // lists stay alive and keep their loaded state between tab switches.
            offscreenPageLimit = fragments.size
        }
        // The two labels follow the fragments list order, so index 0 is the type 1 list and index
        // 1 is the type 2 list.
        binding.tabIndicator.bindViewPager(
            binding.viewPager,
            listOf("评论", "配音"),
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    padding = (15).dp
                    mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                    mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                    mIsBold = true
                    // Sizes with "dp" are converted through util.dp. mNormalSize and mYOffset are
                    // passed as raw floats.
                    mLineWidth = (15f).dp
                    mNormalSize=16f
                    mLineHight = (3f).dp
                    mYOffset =15f
                }
            }
        )
    }

    override fun onShow() {
        super.onShow()
        // Refreshed on every show, because the caller may change mSegmentContent between shows.
        binding.segmentContentText.text = "原文:$mSegmentContent"
        if (mFirstShow) {
            // the fragments load with their initial request on first show
        } else {
            // setCurrentItem(0, false) jumps without animation. The indicator is then told
            // directly about page 0 so that its highlight and line match the pager.
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.setCurrentItem(0, false)
                binding.tabIndicator.onPageSelected(0)
                binding.tabIndicator.onPageScrolled(0, 0f, 0)
            }
            // The flag is true when page 0 is showing, which the reset above aims for. The second
            // list gets its request below without this argument.
            fragments[0].updateCommentRequest(
                CommentRequestBean(
                    novelId = mNovelId,
                    chapterId = mChapterId,
                    segmentId = mSegmentId,
                    type = 1,
                    commentType = "type_segment_comment"
                ), binding.viewPager.currentItem == 0
            )
            fragments[1].updateCommentRequest(
                CommentRequestBean(
                    novelId = mNovelId,
                    chapterId = mChapterId,
                    segmentId = mSegmentId,
                    type = 2,
                    commentType = "type_segment_comment"
                )
            )
        }
        // Cleared after each show, so every later show takes the refresh branch.
        mFirstShow = false
    }

    /**
     * Height and max height are both 86 dp less than ScreenUtils.getScreenHeight().
     */
    override fun getPopupHeight(): Int {
        // For example, on a 2400 px screen at density 3, 86 dp is 258 px, giving a 2142 px popup.
        return ScreenUtils.getScreenHeight() - (86).dp
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - (86).dp
    }
}
