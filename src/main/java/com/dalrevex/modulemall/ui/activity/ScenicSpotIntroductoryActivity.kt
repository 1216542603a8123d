/*
 * Shows a routed title in a white-tinted title bar and renders the routed content as HTML.
 */
package com.dalrevex.modulemall.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotIntroductoryBinding
import kotlin.jvm.JvmField

class ScenicSpotIntroductoryActivity : BaseBindingActivity<MallActivityScenicSpotIntroductoryBinding>() {

    @Autowired
    @JvmField
    var title: String = ""

    @Autowired
    @JvmField
    var content: String? = null

    override fun initLate() {
        super.initLate()
        applyTopMarginsToViews(binding.titleBar)
        binding.titleBar.setTitle(title)
        binding.titleBar.mBackIbtn.setColorFilter(UnionColorUtils.getColor(android.R.color.white))
        // As an ARGB int, -1 is opaque white, which matches the back icon tint.
        binding.titleBar.setTitleColor(-1)
        // A missing content extra renders as an empty page.
        binding.contentCwv.setHtml(content ?: "")
    }

    override fun initView() {

    }

}
