package com.dalrevex.libfeatures.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A started (not bound) service that is also the scope of the coroutines it starts; they are
 * cancelled when it is destroyed.
 */
abstract class BaseService : Service(), CoroutineScope by MainScope() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
