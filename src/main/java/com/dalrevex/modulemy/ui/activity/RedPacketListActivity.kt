/*
 * A screen whose mine button opens RedPacketMineActivity. The launch is wrapped in
 * MyUtils.runIfLoggedIn, and that call decides whether the block runs.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRedPacketListBinding

class RedPacketListActivity :
    BaseBindingActivity<MyActivityRedPacketListBinding>() {

    override fun initView() {
        binding.btnMine.setOnClickListener {
            MyUtils.runIfLoggedIn {
                startActivity(Intent(this, RedPacketMineActivity::class.java))
            }
        }
    }
}
