/*
 * Reads PostNovelListFragment's type and mId from its arguments bundle. With no bundle both fields
 * keep their values, and a missing key keeps that field's current value.
 */
package com.zenleno.ireader.user.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `PostNovelListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as PostNovelListFragment
        val arguments = target.arguments ?: return
        target.type = arguments.getString("type", target.type)
        target.mId = arguments.getInt("mId", target.mId)
    }
}
