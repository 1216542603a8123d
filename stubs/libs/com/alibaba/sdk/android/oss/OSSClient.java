// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): a put asks the credential provider's token URL
// (the app server) for a security token, then sends the file's bytes with that token to the endpoint's
// "oss/putObject" (bucket and key as parameters), off the calling thread; the server's answer
// (envelope code 200) reports onSuccess, anything else onFailure.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    /**
     * The context is ignored here.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        new Thread(() -> {
            try {
                // A fresh token is fetched for every put, whereas Aliyun's provider reuses a token
                // until it nears expiry.
                String token = securityToken();
                byte[] bytes = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
                String base = endpoint.endsWith("/") ? endpoint : endpoint + "/";
                String url = base + "oss/putObject?bucket=" + URLEncoder.encode(String.valueOf(request.getBucketName()), "UTF-8")
                        + "&key=" + URLEncoder.encode(request.getObjectKey(), "UTF-8");
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                c.setRequestProperty("x-oss-security-token", token);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(bytes);
                }
                JSONObject answer = new JSONObject(read(c));
                if (c.getResponseCode() != 200 || answer.optInt("code") != 200) {
                    throw new ServiceException(c.getResponseCode(), answer.optString("message"), "PutObjectFailed");
                }
                // Progress is reported only once, after the server accepts the file, as total of
                // total; Aliyun's client reports it while the bytes are sent.
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, bytes.length, bytes.length);
                }
                if (completedCallback != null) completedCallback.onSuccess(request, new PutObjectResult());
            } catch (ServiceException e) {
                if (completedCallback != null) completedCallback.onFailure(request, new ClientException(e.getMessage()), e);
            } catch (Exception e) {
                if (completedCallback != null) {
                    completedCallback.onFailure(request, new ClientException(String.valueOf(e)),
                            new ServiceException(0, String.valueOf(e), "ClientError"));
                }
            }
        }, "oss-put").start();
        // This handle is not linked to the thread above, so cancel does not stop the put, whereas
        // Aliyun's task cancels the request.
        return new OSSAsyncTask<>();
    }

    /** The token the app server hands out at the provider's URL (its answer's data.SecurityToken). */
    private String securityToken() throws Exception {
        String url = ((OSSAuthCredentialsProvider) credentialProvider).getAuthServerUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        JSONObject answer = new JSONObject(read(c));
        JSONObject data = answer.optJSONObject("data");
        String token = data == null ? "" : data.optString("SecurityToken");
        if (c.getResponseCode() != 200 || token.isEmpty()) {
            throw new ServiceException(c.getResponseCode(), "no security token from " + url, "InvalidSecurityToken");
        }
        return token;
    }

    private static String read(HttpURLConnection c) throws IOException {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                byte[] buf = new byte[8192];
                for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
