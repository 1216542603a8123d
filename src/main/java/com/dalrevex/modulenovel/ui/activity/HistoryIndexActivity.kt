/*
 * Hosts two history list fragments, the second flagged mIsListen, in a pager tied to tabs titled
 * 小说 and 有声. The right title button opens a confirmation dialog whose confirm action calls reload
 * on the fragment of the page being shown.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulenovel.ui.fragment.HistoryListFragment

@Route(path = "/novel/activity/history_index")
class HistoryIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    /**
     * Lazy and fixed at two items; index 0 is the plain list and index 1 the mIsListen one,
     * matching the order of the tab titles.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/history_list").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/history_list")
                .withBoolean("mIsListen", true)
                .navigation() as Fragment,
        )
    }

    override fun initView() {
        binding.apply {
            titleBar.setRightText("清空")
            titleBar.setOnRightTextViewClickListener {
                // Confirm calls reload only on the current page's fragment, and only if it is a
                // HistoryListFragment; the cancel listener is null.
                XPopup.Builder(this@HistoryIndexActivity)
                    .asConfirm(
                        "确认清空所有浏览记录？",
                        "",
                        "取消",
                        "确定",
                        {
                            (mFragments[viewPager.currentItem] as? HistoryListFragment)?.reload()
                        },
                        null,
                        false,
                        R.layout.common_dialog_common
                    ).show()
            }
            tabCmi.bindViewPager(
                viewPager.apply {
                    setFragmentsActivity(this@HistoryIndexActivity, mFragments)
                    // Both pages stay attached while off screen.
                    offscreenPageLimit = mFragments.size
                },
                listOf("小说", "有声"),
                MagicIndexCommonNavigator(this@HistoryIndexActivity).apply {
                    mSelectColorRes = R.color.common_title_color
                }
            )
        }
    }
}
