// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): a failure on the client side (here: there is no upload service).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
