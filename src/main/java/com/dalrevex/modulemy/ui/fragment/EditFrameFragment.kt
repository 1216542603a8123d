/*
 * Shows the user's avatar with its current frame above a two-tab pager. Its first page is an
 * EditFrameListFragment and its second an EditFrameGroupFragment, and swiping is turned off, so
 * tabs change only through the indicator. The preview can change in two ways: showFrameSrc swaps
 * the picture only, while setFrame also stores the frame in frameInfo, pushes that object to the
 * user service and makes it the saved frameSrc. Selecting the first tab redraws frameSrc, so a
 * preview that was shown but not set is dropped then.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.resolveColor
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyFragmentEditFrameBinding
import app.model2.UserInfo
import util.dp2px

class EditFrameFragment : BaseBindingFragment<MyFragmentEditFrameBinding>() {
    private var frameSrc: String? = null
    private val tabTitles = listOf("已获得", "全部")
    private val pages = listOf<BaseBindingFragment<*>>(
        EditFrameListFragment.newInstance(),
        EditFrameGroupFragment.newInstance(),
    )
    /**
     * Read once when the fragment object is built, not on each view creation; setFrame mutates
     * this same object.
     */
    val frameInfo: UserInfo? = MyUtils.getUserInfo()
    private val avatarFrameKeys = listOf("yd", "lh", "xr", "ydn", "lhn", "xrn")

    companion object {
        fun newInstance(): EditFrameFragment {
            return EditFrameFragment()
        }
    }

    override fun initData() {
        if (avatarFrameKeys.contains(SkinUtils.getSkinName())) {
            binding.applyNameTv.setTextColor(resolveColor(android.R.color.white))
        }
        binding.ivAvatar.setAvatarFrame(
            frameInfo?.userHead,
            frameInfo?.avatarFrameImage
        )
        frameSrc = frameInfo?.avatarFrameImage

        binding.viewPager.run {
            // A limit equal to the page count keeps both pages alive, so neither child is rebuilt
            // when tabs switch.
            offscreenPageLimit = pages.size
            // Pages and the page callback are attached only when an activity is present; with
            // none, the pager stays empty.
            activity?.let { activity ->
                setFragmentsActivity(activity, pages)
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (position == 0) {
                            binding.ivAvatar.setFrameSrc(frameSrc)
                        }
                    }
                })
            }
        }
        binding.indicator.bindViewPager(
            viewpager2 = binding.viewPager,
            list = tabTitles,
            navigator = context?.let {
                MagicIndexCommonNavigator(it).apply {
                    padding = 0.dp2px
                    mSelectColorRes = R.color.common_title_color
                    mNormalColorRes = R.color.common_title_gray_color
                    mIsBold = true
                    mIsAdjustMode = true
                    mLineWidth = 17f.dp2px
                    mSelectedSize = 14f
                    mNormalSize = 14f
                    mLineHight = 3f.dp2px
                    if (SkinUtils.getSkinName() == "lh") {
                        mImageRes = R.mipmap.lh_indicator_img
                    }
                }
            }
        )
    }

    fun showFrameSrc(src: String?) {
        binding.ivAvatar.setFrameSrc(src)
    }

    /**
     * Commits a frame: frameSrc keeps it for the first-tab redraw, and the updated frameInfo is
     * handed to the user service before the avatar is redrawn.
     */
    fun setFrame(frame: String) {
        frameSrc = frame
        frameInfo?.setAvatarFrameImage(frame)
        MyUtils.getService().setUserInfo(frameInfo)
        binding.ivAvatar.setFrameSrc(frame)
    }
}
