// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): upload progress of a request.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
