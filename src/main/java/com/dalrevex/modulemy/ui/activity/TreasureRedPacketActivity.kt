/*
 * Shows two swipeable pages, a treasure-chest page and a red-packet list, under a tab strip. It
 * also has a back button and a button that opens RedPacketMineActivity through
 * MyUtils.runIfLoggedIn.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.databinding.MyActivityRedPacketListBinding
import com.dalrevex.modulemy.ui.fragment.RedPacketListFragment

class TreasureRedPacketActivity : BaseBindingActivity<MyActivityRedPacketListBinding>() {

    /**
     * The order must match the title list in initLate: index 0 pairs with the first title and
     * index 1 with the second, so reordering one list without the other mislabels the tabs.
     */
    private val mFragments by lazy {
        listOf(TreasureMainFragment(), RedPacketListFragment())
    }

    override fun initView() {
        binding.btnMine.setOnClickListener {
            MyUtils.runIfLoggedIn {
                startActivity(Intent(this@TreasureRedPacketActivity, RedPacketMineActivity::class.java))
            }
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun initLate() {
        super.initLate()
        binding.apply {
            val mTitles = listOf("宝箱广场", "红包广场")
            viewpager2.setFragmentsActivity(this@TreasureRedPacketActivity, mFragments)
            // Equal to the page count, two here, so neither page is torn down when swiping between
            // them.
            viewpager2.offscreenPageLimit = mFragments.size
            // Tabs without an indicator line
            tabCmi.bindViewPager(viewpager2, mTitles, MagicIndexCommonNavigator(this@TreasureRedPacketActivity).apply {
                mLineWidth = 0F
                mLineHight = 0F
            })
        }
    }
}
