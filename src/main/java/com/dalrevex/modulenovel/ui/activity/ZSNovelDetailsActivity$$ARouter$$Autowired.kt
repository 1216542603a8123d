/*
 * Copies the mNovelId and mIsEnd extras from the launching intent into a ZSNovelDetailsActivity.
 * When an extra is absent, the field keeps its current value.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZSNovelDetailsActivity$$ARouter$$Autowired` : ISyringe{
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
		// The cast throws if inject receives any other kind of object.
		val substitute: ZSNovelDetailsActivity = target as ZSNovelDetailsActivity
		substitute.mNovelId = substitute.intent.getIntExtra("mNovelId", substitute.mNovelId)
		substitute.mIsEnd = substitute.intent.getBooleanExtra("mIsEnd", substitute.mIsEnd)
	}
}
