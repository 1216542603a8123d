// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): where the client gets its credentials.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
