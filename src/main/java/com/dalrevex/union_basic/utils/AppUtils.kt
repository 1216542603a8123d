/*
 * Supplies device and app details and MD5 hashing through one object. On first use it finds the
 * Application by reflection on ActivityThread and caches it. getAndroidId and getVersionName both
 * go through that cached instance, which a caller may also set directly beforehand.
 */
package com.dalrevex.union_basic.utils

import android.app.Application
import android.content.pm.PackageInfo
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic

object AppUtils {

    var application: Application? = null

    /**
     * @return 获取手机标示ID
     */
    fun getAndroidId(): String {
        val androidId: String? =
            Settings.Secure.getString(getCurrentApplication().contentResolver, Settings.Secure.ANDROID_ID)
        // A null id and this one fixed id value both come back as an empty string.
        return if ("9774d56d682e549c" == androidId || androidId == null) "" else androidId
    }

    // the device header and request signature UserApi's default arguments send
    fun getDeviceIdentify(): String = getAndroidId()

    /**
     * The signature is the lowercase hex MD5 of the text.
     */
    fun sign(text: String): String = md5(text)

    fun getVersionName(): String {
        val pi: PackageInfo = getCurrentApplication().packageManager.getPackageInfo(getCurrentApplication().packageName, 0)
        return pi.versionName

    }

    /**
     * 通过反射获取当前 Application
     */
    @JvmStatic
    fun getCurrentApplication(): Application {
        if (application == null) {
            val activityThread = Class.forName("android.app.ActivityThread")
            val thread: Any? = activityThread.getMethod("currentActivityThread").invoke(null)
            val app: Any = activityThread.getMethod("getApplication").invoke(thread)
            // If the cast fails, the field stays null and the !! below throws
            // NullPointerException.
            application = app as? Application
        }
        return application!!
    }

    /**
     * MD5 加密方法
     */
    fun md5(password: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(password.toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                // Masking turns a signed byte into 0..255: -1 becomes 255 and prints as ff, while
                // 10 prints as a and is padded to 0a, so the result is always 32 characters.
                val i = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
