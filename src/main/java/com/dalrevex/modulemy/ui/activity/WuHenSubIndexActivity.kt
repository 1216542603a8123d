/*
 * Holds three subscription lists (novel, column, audio) as pages under a titled tab bar. The
 * right-side "编辑" text posts true on a LiveEventBus channel picked by the current page. The
 * fragment on that page can then switch into edit mode. Each channel key is matched verbatim, so
 * it must equal the key its fragment observes.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

@Route(path = "/my/activity/wuhen_sub_index")
class WuHenSubIndexActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {
    /**
     * Built once, on first access in initView. The cast throws if a route does not yield a
     * Fragment.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/novel_sub_list").navigation() as Fragment,
            ARouter.getInstance().build("/column/fragment/column_sub_list").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listen_sub_list").navigation() as Fragment
        )
    }

    override fun initView() {
        binding.titleBar.setRightText("编辑")
        binding.titleBar.setOnRightTextViewClickListener {
            // Indices follow the order of the fragments list and tab titles. Any other index posts
            // nothing.
            when (binding.viewPager.currentItem) {
                0 -> {
                    LiveEventBus.get("novel_sub_edit", Boolean::class.java).post(true)
                }

                1 -> {
                    LiveEventBus.get("columnSubEdit", Boolean::class.java).post(true)
                }

                2 -> {
                    LiveEventBus.get("listen_sub_edit", Boolean::class.java).post(true)
                }
            }
        }

        binding.tabCmi.bindViewPager(binding.viewPager.apply {
            setFragmentsActivity(this@WuHenSubIndexActivity, fragments)
            // A limit equal to the page count (3) keeps every page alive while tabs change, so no
            // page is torn down and rebuilt.
            offscreenPageLimit = fragments.size
        },
            listOf(
                "小说",
                "专栏",
                "有声"
            ),
            MagicIndexCommonNavigator(this).apply {
                // Tab titles use size 16 and bold. The selected tab takes the primary colour and
                // the others the title colour.
                mNormalSize = 16f
                mIsBold = true
                mSelectColorRes = R.color.common_colorPrimary
                mNormalColorRes = R.color.common_title_color
            }
        )
    }
}
