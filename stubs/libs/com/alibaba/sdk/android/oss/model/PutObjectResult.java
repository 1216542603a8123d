// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): the result of a stored object.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private String eTag;

    public String getETag() {
        return eTag;
    }
}
