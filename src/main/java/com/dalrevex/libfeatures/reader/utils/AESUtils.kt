package com.dalrevex.libfeatures.reader.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Chapter text travels AES-encrypted (then Base64-encoded by the server): AES/CBC/PKCS5Padding with
 * the key and IV below, which the content server uses too.
 */
object AESUtils {

    const val KEY = "dalrevexreader16"
    const val IV = "readerchapter016"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(IV.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(data: ByteArray): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(data), Charsets.UTF_8)

    fun encrypt(text: String): ByteArray = cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8))
}
