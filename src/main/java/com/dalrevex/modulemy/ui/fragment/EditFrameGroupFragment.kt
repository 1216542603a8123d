/*
 * Builds one tab and one EditFrameListFragment page per frame group once the group list arrives
 * from EditAvatarModel. All setup happens in afterInitData: the refresh is triggered, then the
 * observer turns each successful result into parallel lists of pages and titles. It hands the
 * pages to the pager and binds the indicator to them. Page i always shows the group whose title is
 * tab i, because both lists are filled in the same loop.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.bean.AvatarFrameGroupTitle
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyFragmentEditFrameAllBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import util.dp2px

class EditFrameGroupFragment : BaseBindingFragment<MyFragmentEditFrameAllBinding>() {
    private val viewModel by viewModels<EditAvatarModel>()

    companion object {
        fun newInstance(): EditFrameGroupFragment {
            return EditFrameGroupFragment()
        }
    }

    /**
     * Nothing is set up before data arrives; the pager is filled only from the group result.
     */
    override fun initData() = Unit

    override fun afterInitData() {
        super.afterInitData()
        viewModel.triggerRefresh()
        val fragments = arrayListOf<EditFrameListFragment>()
        val groupTitles = arrayListOf<String>()
        observeResult(
            data = viewModel.itemsResult,
            block = {
                it.getOrNull()?.let { listResultBean ->
                    val data = listResultBean.data
                    // Unchecked cast: the list is taken to hold AvatarFrameGroupTitle. An empty
                    // list or a failed result leaves the pager and indicator unbound.
                    val items = data.dataList as List<AvatarFrameGroupTitle>
                    if (items.isNotEmpty()) {
                        // One page and one tab per frame group
                        items.forEach { data ->
                            fragments.add(EditFrameListFragment.newInstance(data.groupId))
                            groupTitles.add(data.title)
                        }
                        // The limit equals the group count, so with 5 groups all 5 pages stay
                        // created while the user moves between tabs.
                        binding.viewPager.offscreenPageLimit = fragments.size
                        activity?.let { activity ->
                            binding.viewPager.setFragmentsActivity(activity, fragments)
                        }
                        binding.indicator.bindViewPager(
                            viewpager2 = binding.viewPager,
                            list = groupTitles,
                            navigator = context?.let {
                                MagicIndexCommonNavigator(it).apply {
                                    // Unlike the tabs in EditFrameFragment, these use 10dp
                                    // padding, a zero-size underline and no adjust mode.
                                    padding = 10.dp2px
                                    mSelectColorRes = R.color.common_colorPrimary
                                    mNormalColorRes = R.color.common_title_gray_color2
                                    mIsBold = true
                                    mLineWidth = 0f.dp2px
                                    mSelectedSize = 14f
                                    mNormalSize = 14f
                                    mLineHight = 0f.dp2px
                                    if (SkinUtils.getSkinName() == "lh") {
                                        mImageRes = R.mipmap.lh_indicator_img
                                    }
                                }
                            }
                        )
                    }
                }

            },
        )
    }
}
