// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): there is no upload service here, so every put reports
// onFailure with a ClientException (and a ServiceException, 503) saying so.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OSSClient implements OSS {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        if (completedCallback != null) {
            completedCallback.onFailure(request,
                    new ClientException("no upload service: " + endpoint + request.getObjectKey() + " was not stored"),
                    new ServiceException(503, "no upload service", "ServiceUnavailable"));
        }
        return new OSSAsyncTask<>();
    }
}
