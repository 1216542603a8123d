/*
 * Shows one user's honors as four tabs in a ViewPager2 bound to a tab strip. The user and author
 * ids arrive as route extras and are filled into the fields before the page list is built, and
 * targetTab picks the page shown first.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.ui.fragment.UserAchievementFragment
import com.dalrevex.modulemy.ui.fragment.UserFanLabelFragment
import kotlin.jvm.JvmField

@Route(path = "/my/activity/honor_medal_index")
class HonorMedalIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    @JvmField
    @Autowired
    var mUserId: Int = 0

    @JvmField
    @Autowired
    var mAuthorId: Int = 0

    /** 目标tab */
    @JvmField
    @Autowired()
    var targetTab = 0

    /**
     * Built lazily on first access in setupTabs, so it sees the injected ids; the order must match
     * the four titles passed to bindViewPager.
     */
    private val fragments: List<Fragment> by lazy {
        listOf<Fragment>(
            ARouter.getInstance().build("/my/fragment/user_honor")
                .withInt("mUserId", mUserId)
                .withInt("mAuthorId", mAuthorId).navigation() as Fragment,
            ARouter.getInstance().build("/my/fragment/fans_title")
                .withInt("mUserId", mUserId).navigation() as Fragment,
            UserAchievementFragment.newInstance(mUserId),
            UserFanLabelFragment.newInstance(mUserId),
        )
    }
    override fun initView() {
        setupTabs()
    }

    private fun setupTabs() = with(binding) {
        viewPager.setFragmentsActivity(this@HonorMedalIndexActivity, fragments)
        // The limit equals the page count, 4, so every tab stays alive once created.
        viewPager.offscreenPageLimit = fragments.size
        tabCmi.bindViewPager(
            viewpager2 = viewPager,
            list = listOf("勋章", "头衔", "成就", "称号"),
            navigator = MagicIndexCommonNavigator(this@HonorMedalIndexActivity).apply {
                mSelectColorRes = R.color.common_title_color
            }
        )
        // Set after the adapter is attached so the index refers to the four pages; for example, 2
        // opens the third tab, 成就.
        viewPager.currentItem = targetTab
    }
}
