/*
 * Adds authentication and device headers to every outgoing OkHttp request and, only when the
 * application reports debug mode, logs the exchange through L.json. intercept builds the signed
 * request first, then reuses one LinkedHashMap as a scratch area: request headers are gathered and
 * turned into JSON by mapToJson, which also empties the map, then the request body, then response
 * metadata. isPlaintext is checked before any body is read as a string. The response body is
 * buffered in full and read only through clones, so the caller still receives the whole stream.
 */
package com.zenleno.libbase.server.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.CipherUtil;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.utils.logger.LoggerManager;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns true only when a Content-Encoding header is present and is neither identity nor
     * gzip, compared case-insensitively; a missing header counts as a known encoding.
     */
    private boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity") && !contentEncoding.equalsIgnoreCase("gzip")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Judges whether a body is text by sampling it, working on a copy so the caller's buffer is
     * not consumed; an empty buffer counts as text.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes: a 10-byte body copies 10, a 5000-byte body
            // copies 64.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            // Checks at most 16 code points; one ISO control character that is not whitespace,
            // such as NUL, marks the body as binary.
            for(int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            // A multi-byte UTF-8 sequence cut off by the 64-byte sample throws EOFException, which
            // is reported as not text.
            return false;
        }
    }

    //将Map转为String(json格式)
    private String mapToJson(Map<String,String> map){
       // An empty map yields null, so that section is passed to the logger as null rather than as
       // "{}".
       if (map.isEmpty()){
           return null;
       }
        JSONObject mjson =new JSONObject(map);
        // Clearing here lets intercept reuse the same map for the next section without carrying
        // over earlier keys.
        map.clear();
        return mjson.toString();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request original = chain.request();
        // Whole seconds since the epoch, e.g. 12,345 ms gives 12; the same value goes into both
        // the timestamp header and the signature, so the two always agree.
        long deviceTime = System.currentTimeMillis() / 1000;
        int currentTime = (int) deviceTime;
        String versionName = SystemUtil.getAppVersionName(BaseApplication.getContext());
        // Drops every "-d" from the version name, e.g. "2.3.1-d" is sent as "2.3.1".
        if (versionName.contains("-d")) {
            versionName = versionName.replace("-d", "");
        }
        // Runs before the debug check, so this line is logged for every request.
        LoggerManager.d("encodeData:" + CipherUtil.getEncodeData(DeviceUtils.getUniqueDeviceId()));
        // header() replaces any existing value of the same name. The signature is the MD5 hex of
        // device id, timestamp and the fixed string joined in that order. With no stored token the
        // Authorization value is just "Bearer ". site is "2" when the overseas flag is set,
        // otherwise "1".
        Request request = original.newBuilder()
                .header("Authorization", "Bearer " + TokenManager.getInstance().getTokenString())
                .header("deviceIdentify", DeviceUtils.getUniqueDeviceId())
                .header("timestamp", String.valueOf(currentTime))
                .header("signature", EncryptUtils.encryptMD5ToString(DeviceUtils.getUniqueDeviceId() + currentTime + "SIGNATURE_SALT_PLACEHOLDER"))
                .header("deviceType", "android")
                .header("site", TokenManager.getInstance().getOverseas() ? "2" : "1")
                .header("appVersion", versionName)
                .build();
        // Only log when the application flag allows it
        if(!BaseApplication.getInstance().isDebug()) return chain.proceed(request);

        String TAG = "Http";

        Map<String,String> map=new LinkedHashMap<>();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        chain.connection();
        String requestStartMessage = request.method();
        HttpUrl requestUrl = request.url();
        String url = requestUrl.toString();
        // A content length of -1 means unknown and is left out of the log.
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                map.put("Content-Type", String.valueOf(requestBody.contentType()));
            }
            if (requestBody.contentLength() != -1L) {
                map.put("Content-Length", (requestBody.contentLength())+"-byte");
            }
        }

        Headers requestHeaders = request.headers();
        int requestHeadersSize = requestHeaders.size();
        // Request headers follow the body's type and length in insertion order, and Authorization
        // is replaced by "<redacted>".
        for (int i = 0; i < requestHeadersSize; i++) {
            String name = requestHeaders.name(i);
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                // Keep the bearer token out of the log
                map.put(name, "Authorization".equalsIgnoreCase(name) ? "<redacted>" : requestHeaders.value(i));
            }
        }
        // The map is empty after this call and is refilled for the body section.
        String header=mapToJson(map);
        // params keeps the raw query value for the summary line, while paramsGet is turned to null
        // when empty so the body check below can run.
        String paramsGet=requestUrl.queryParameter("params");
        String params=paramsGet;
        if (TextUtils.isEmpty(paramsGet)){
            paramsGet=null;
        }
        // The body is logged only when the URL has no "params" query value, the first bytes look
        // like text and a charset is known (UTF-8 unless the content type names one).
        if (hasRequestBody) {
            Buffer buffer = new Buffer();
            // writeTo copies the body into a local buffer, so readString below consumes only this
            // copy.
            requestBody.writeTo(buffer);
            Charset charset =UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset =contentType.charset(UTF8);
            }
            if (TextUtils.isEmpty(paramsGet)&& isPlaintext(buffer) && charset != null) {
                // The body is stored under "params", e.g. a body "a=1" gives params "a=1" and
                // paramsGet {"params":"a=1"}.
                String s=buffer.readString(charset) ;
                map.put("params",s);
                params=s;
                paramsGet=mapToJson(map);
            }
        }

        // Timing wraps proceed, so it covers the network call and any interceptors after this one.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        boolean hasResponseBody = responseBody != null;
        // Stays 0 with no body; a body of unknown length reports -1.
        long contentLength = 0;
        if (hasResponseBody) {
            contentLength = responseBody.contentLength();
        }

        if (hasResponseBody) {
            if (responseBody.contentType() != null) {
                map.put("Content-Type", String.valueOf(responseBody.contentType()));
            }
            // This provisional length is overwritten below once the decoded size is known.
            map.put("Content-Length", contentLength+"-byte");
        }

        Headers responseHeaders = response.headers();
        int responseHeadersSize = responseHeaders.size();
        for (int i = 0; i < responseHeadersSize; i++) {
            String name = responseHeaders.name(i);
            // Skip headers from the response body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                map.put(name, responseHeaders.value(i));
            }
        }

        String bodySize = null;
        String message=null;
        if (hasResponseBody) {
            BufferedSource source = responseBody.source();
            // Loads the whole body into the source's own buffer; reading only clones of it leaves
            // the bytes for the caller.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Long gzippedLength = null;
            String contentEncoding = responseHeaders.get("Content-Encoding");
            boolean isGzip;
            if(contentEncoding == null) {
                isGzip = false;
            } else {
                isGzip = contentEncoding.equalsIgnoreCase("gzip");
            }
            Buffer decompressed;
            // Inflates a clone so the compressed bytes the caller reads stay untouched; buffer
            // then points at the inflated copy and gzippedLength keeps the compressed size.
            if (isGzip) {
                gzippedLength = buffer.size();
                GzipSource gzipSource=null;
                try {
                    gzipSource = new GzipSource(buffer.clone());
                    decompressed = new Buffer();
                    buffer = decompressed;
                    decompressed.writeAll(gzipSource);
                } catch (Throwable e) {
                    // Closes the gzip source before rethrowing so a failed inflate does not leave
                    // it open.
                    if(gzipSource != null) {
                        gzipSource.close();
                    }
                    throw e;
                }
                gzipSource.close();
            }

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if(contentType != null) {
                charset = contentType.charset(UTF8);
            }
            boolean plaintext=isPlaintext(buffer);
            // A binary response returns before L.json, so nothing about this exchange, request
            // included, is logged.
            if(!plaintext){
                return response;
            }

            // E.g. 512 compressed bytes inflating to 2048 give "2048-byte, 512-gzipped-byte body".
            if(gzippedLength != null) {
                map.put("Content-Length", buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body");
            } else {
                map.put("Content-Length", buffer.size()+"-byte");
            }

            bodySize=mapToJson(map);
             // The text is read only when the declared length is not 0; an unknown length of -1
             // still passes.
             if(contentLength != 0L && charset != null) {
               message=buffer.clone().readString(charset);
            }

        }

        String result = String.format(Locale.getDefault(), "%s：%s (%d ms)", requestStartMessage, url, tookMs);
        if (!TextUtils.isEmpty(params)){
            result+="\nParams："+params;
        }

        // Passes the summary, request headers, request body JSON, response metadata and response
        // text as separate arguments.
        L.json(TAG,result,header,paramsGet,bodySize,message);
        return response;
    }
}
