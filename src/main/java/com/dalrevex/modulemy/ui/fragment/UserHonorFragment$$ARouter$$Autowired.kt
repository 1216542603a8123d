/*
 * Sets UserHonorFragment's mUserId and mAuthorId from int arguments of the same names. Each is
 * left as is when its key is absent or when there are no arguments.
 */
package com.dalrevex.modulemy.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

class `UserHonorFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserHonorFragment
        substitute.mUserId = substitute.arguments?.getInt("mUserId", substitute.mUserId) ?: substitute.mUserId
        substitute.mAuthorId = substitute.arguments?.getInt("mAuthorId", substitute.mAuthorId) ?: substitute.mAuthorId
    }
}
