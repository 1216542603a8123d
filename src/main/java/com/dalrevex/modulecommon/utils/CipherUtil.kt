package com.dalrevex.modulecommon.utils

import android.util.Base64

/**
 * Encoding of sensitive values exchanged with the server (mobile numbers and passwords going out,
 * audio paths coming in): Base64 of the UTF-8 text, no line wrapping. The server uses the same.
 */
object CipherUtil {

    @JvmStatic
    fun getEncodeData(data: String): String =
        Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** Text that is not Base64 is returned as it is. */
    @JvmStatic
    fun decrypt(data: String): String =
        runCatching { String(Base64.decode(data, Base64.NO_WRAP), Charsets.UTF_8) }.getOrDefault(data)
}
