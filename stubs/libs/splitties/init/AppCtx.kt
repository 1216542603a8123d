// Stand-in for Splitties App Context (splitties.init): appCtx is the running application's context,
// found through the framework's current application (no initializer needed).
@file:JvmName("AppCtxKt")
package splitties.init

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
private fun currentApplication(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

val appCtx: Context get() = currentApplication()
