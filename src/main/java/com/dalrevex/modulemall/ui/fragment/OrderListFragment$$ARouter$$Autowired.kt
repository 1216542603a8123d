/*
 * Injects OrderListFragment's status and orderType from its arguments bundle, keeping each field's
 * current value when a key is absent.
 */
package com.dalrevex.modulemall.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OrderListFragment$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
		val substitute = target as OrderListFragment
		// Throws if the fragment has no arguments bundle; a missing key leaves status unchanged.
		substitute.status = substitute.arguments!!.getInt("status", substitute.status)
		substitute.orderType = substitute.arguments!!.getInt("orderType", substitute.orderType)
	}
}
