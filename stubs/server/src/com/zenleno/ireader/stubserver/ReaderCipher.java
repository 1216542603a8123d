/*
 * The server half of the chapter-text protocol the reader decodes (AESUtils in
 * com.dalrevex.libfeatures.reader.utils): a chapter's text travels as Base64 (with line breaks, as
 * android.util.Base64.DEFAULT writes it) of AES/CBC/PKCS5Padding with the reader's key and IV.
 * A chapter-content endpoint puts encode(text) into the answer's "content".
 */
package com.zenleno.ireader.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ReaderCipher {
    static final String KEY = "dalrevexreader16";
    static final String IV = "readerchapter016";

    private ReaderCipher() {
    }

    public static String encode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(sealed) + "\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
