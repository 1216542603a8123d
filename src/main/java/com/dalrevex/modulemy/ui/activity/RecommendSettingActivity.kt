/*
 * Lets the user pick one of four recommendation tabs. The choice is highlighted, saved to storage
 * under "recommend_index_set", and returned as the "index" extra when the activity finishes. The
 * companion supplies the tab name list for the current site key.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityRecommendSettingBinding
import com.dalrevex.union_basic.utils.StorageUtil

@Route(path = "/my/activity/recommend_setting")
class RecommendSettingActivity : BaseBindingActivity<MyActivityRecommendSettingBinding>() {

    /**
     * Maps 0 to 3 onto the man, women, column and listen views, and is the value returned in the
     * result.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex = 0
    private fun updateTabSelection(binding: MyActivityRecommendSettingBinding, index: Int) {
        binding.apply {
            // For an index from 0 to 3 exactly one view is selected; any other value leaves none
            // selected.
            manStv.isSelected = index == 0
            womenStv.isSelected = index == 1
            columnStv.isSelected = index == 2
            listenStv.isSelected = index == 3
        }
    }

    private fun selectTab(index: Int) {
        mIndex = index
        val binding = binding
        updateTabSelection(binding, index)

        // save
        StorageUtil.put("recommend_index_set", mIndex)
    }

    override fun initView() {
        val binding = binding

        updateTabSelection(binding, mIndex)
        // The man tab is hidden for "zs_app", whose tabNames list has no 男频 entry.
        binding.manStv.isVisible = CommonBean.getCurrentSiteKey() != "zs_app"

        binding.manStv.setOnClickListener { selectTab(0) }
        binding.womenStv.setOnClickListener { selectTab(1) }
        binding.columnStv.setOnClickListener { selectTab(2) }
        binding.listenStv.setOnClickListener { selectTab(3) }
    }

    override fun finish() {
        // Any call to finish reports RESULT_OK with the current index, even if nothing was
        // changed.
        setResult(Activity.RESULT_OK, Intent().putExtra("index", mIndex))
        super.finish()
    }

    companion object {
        /**
         * Computed once, when the companion is first used; it has three names for "zs_app" and
         * "yd_app" and four otherwise.
         */
        private val tabNames: List<String> =
            when (CommonBean.getCurrentSiteKey()) {
                "zs_app" -> listOf("女频", "专栏", "听书")
                "yd_app" -> listOf("男频", "女频", "听书")
                else -> listOf("男频", "女频", "专栏", "听书")
            }

        fun getTabNames(): List<String> {
            return tabNames
        }
    }
}
