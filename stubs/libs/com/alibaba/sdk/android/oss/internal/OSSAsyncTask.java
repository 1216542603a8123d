// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): a handle on an asynchronous request.
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {
    private boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return true;
    }
}
