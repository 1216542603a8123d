package com.dalrevex.modulecommon.utils

import android.content.Context
import android.os.Build

/**
 * Tells whether the app runs on an emulator, from the build fingerprint, model and hardware.
 */
object SimulatorUtil {

    @JvmStatic
    fun isSimulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.contains("emulator") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||
                Build.PRODUCT.contains("sdk")
}
