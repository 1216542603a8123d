/*
 * Hosts four editing tabs in a ViewPager2 with a tab indicator, and acts as the go-between for
 * frame choices. previewFrame and applyFrame forward a frame to every EditFrameFragment instance
 * in tabFragments. applyFrame also records the choice, and finish() returns it as a "frameUrl"
 * extra with RESULT_OK. A preview alone never changes the result.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyActivityEditAvatarAndFrameBinding
import com.dalrevex.modulemy.ui.fragment.EditAchievementFragment
import com.dalrevex.modulemy.ui.fragment.EditAvatarFragment
import com.dalrevex.modulemy.ui.fragment.EditFanLabelFragment
import com.dalrevex.modulemy.ui.fragment.EditFrameFragment
import util.dpToPx
import util.dpToPxFloat

/**
 * 编辑头像activity
 */
@Route(path = "/my/activity/edit_avatar")
class EditAvatarAndFrameActivity : BaseBindingActivity<MyActivityEditAvatarAndFrameBinding>() {

    /**
     * Set only by applyFrame, together with frameChanged, so it holds the last applied frame
     * whenever frameChanged is true.
     */
    private var selectedFrame: String? = null
    private var frameChanged = false

    private val tabTitles = listOf(
        "更换头像",
        "头像框",
        "成就",
        "称号"
    )

    /**
     * The fragments are created once with the activity. These same instances are what previewFrame
     * and applyFrame search, so they must stay the ones given to the pager.
     */
    private val tabFragments = listOf(
        EditAvatarFragment.newInstance(),
        EditFrameFragment.newInstance(),
        EditAchievementFragment.newInstance(),
        EditFanLabelFragment.newInstance()
    )

    override fun initView() {
        binding.apply {
            viewpager2.setFragmentsActivity(this@EditAvatarAndFrameActivity, tabFragments)
            // With the limit equal to the page count, all four pages are kept rather than
            // destroyed when off screen.
            viewpager2.offscreenPageLimit = tabFragments.size
            viewpager2.isUserInputEnabled = false
            
            val navigator = MagicIndexCommonNavigator(this@EditAvatarAndFrameActivity).apply {
                padding = 12.dpToPx()
                mSelectColorRes = R.color.common_title_color
                mNormalColorRes = R.color.common_title_gray_color
                mIsBold = true
                mIsAdjustMode = false
                mLineWidth = 17f.dpToPxFloat()
                mSelectedSize = 17f
                mNormalSize = 17f
                mLineHight = 2f.dpToPxFloat()
                // Only the "lh" skin swaps the line indicator for an image.
                if (SkinUtils.getSkinName() == "lh") {
                    mImageRes = R.mipmap.lh_indicator_img
                }
            }
            indicator.bindViewPager(viewpager2, tabTitles, navigator)

            backIbtn.setOnClickListener(::finishOnClick)
        }
    }

    private fun finishOnClick(v: View?) {
        finish()
    }

    /**
     * Overriding finish means the back button and any other finish call both deliver the result.
     * Without an applied frame, no result is set here.
     */
    override fun finish() {
        if (frameChanged) {
            setResult(Activity.RESULT_OK, Intent().putExtra("frameUrl", selectedFrame))
        }
        super.finish()
    }

    /**
     * Unlike applyFrame, this leaves selectedFrame and frameChanged untouched, so a previewed
     * frame is not returned to the caller.
     */
    fun previewFrame(frame: String?) {
        tabFragments.forEach {
            if (it is EditFrameFragment) {
                it.showFrameSrc(frame)
            }
        }
    }

    fun applyFrame(frame: String) {
        selectedFrame = frame
        frameChanged = true
        tabFragments.forEach {
            if (it is EditFrameFragment) {
                it.setFrame(frame)
            }
        }
    }
}
