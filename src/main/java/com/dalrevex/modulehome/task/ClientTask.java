/*
 * Startup task that configures the shared Retrofit client with the current user name and an OkHttp
 * interceptor. The interceptor rebuilds every outgoing request with auth, device, version,
 * timestamp, site and content-type headers. It adds a device id and an MD5 signature only for
 * logged-in users, then tags the request with a source name derived from the site key. Token, site
 * and source are read per request, while the user name is read once when run executes.
 */
package com.dalrevex.modulehome.task;

import android.os.Build;

import com.dalrevex.union_basic.ext.Success;

import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.modulecommon.base.NetRetrofitClient;
import com.dalrevex.modulecommon.launchstarter.task.Task;
import com.dalrevex.union_basic.ext.Otherwise;
import com.dalrevex.union_basic.utils.AppUtils;
import com.dalrevex.union_basic.utils.StorageUtil;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ClientTask extends Task {

    @Override
    public void run() {
        NetRetrofitClient netRetrofitClient = NetRetrofitClient.INSTANCE;
        final String currentUserName = CommonBean.INSTANCE.getCurrentUserName();

        netRetrofitClient.configure(currentUserName, new Interceptor() {
                @Override
                @NotNull
                public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
                    // Seconds since the epoch, truncated to int; for example 5,432,100 ms gives
                    // 5432. The same value feeds both the timestamp header and the signature.
                    int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    StorageUtil storageUtil = StorageUtil.INSTANCE;
                    // The token is read on every request, so a token stored later applies without
                    // reconfiguring the client.
                    Request.Builder authBuilder = requestBuilder.addHeader("Authorization", "Bearer " + storageUtil.getString("user_token_key", "")).addHeader("deviceType", "android");
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Request.Builder deviceBuilder = authBuilder.addHeader("appVersion", appUtils.getVersionName()).addHeader("timestamp", String.valueOf(currentTimeMillis)).addHeader("deviceModel", Build.BRAND + '_' + Build.MODEL);
                    // Falls back to "1" both through the default and through the null check below.
                    String site = storageUtil.getString("site_key", "1");
                    if (site == null) {
                        site = "1";
                    }

                    Request.Builder headerBuilder = deviceBuilder.addHeader("site", site).addHeader("content-type", "application/json");
                    // Only logged-in requests carry deviceIdentify and signature; the signature
                    // hashes the Android id, the shared timestamp and a fixed suffix, joined in
                    // that order.
                    if (MyUtils.INSTANCE.isLoggedIn()) {
                        String deviceId = appUtils.getAndroidId();
                        headerBuilder.addHeader("deviceIdentify", deviceId);
                        headerBuilder.addHeader("signature", appUtils.md5(deviceId + currentTimeMillis + "SIGNATURE_SALT"));
                        new Success<>(headerBuilder);
                    } else {
                        Otherwise otherwise = Otherwise.INSTANCE;
                    }

                    String headerRequestSource = CommonBean.INSTANCE.getCurrentSiteKey();

                    // hashCode picks a candidate case, then equals confirms it; three site keys
                    // map to their own source names, and any other key, or a hash match that fails
                    // equals, ends up as "xirang".
                    switch (headerRequestSource.hashCode()) {
                        case -1104045858:
                            if (headerRequestSource.equals("lh_app")) {
                                headerRequestSource = "lianhe";
                                break;
                            }
                        // The first case falls through to here when equals fails, which is why
                        // default sits between the cases.
                        default:
                            headerRequestSource = "xirang";
                            break;
                        case -735560979:
                            if (headerRequestSource.equals("yd_app")) {
                                headerRequestSource = "youdu";
                                break;
                            }
                            headerRequestSource = "xirang";
                            break;
                        case -693079013:
                            if (headerRequestSource.equals("zs_app")) {
                                headerRequestSource = "zhishu";
                                break;
                            }
                            headerRequestSource = "xirang";
                            break;
                    }

                    headerBuilder.addHeader("headerRequestSource", headerRequestSource);
                    return chain.proceed(headerBuilder.build());
                }
        });
    }

    /**
     * Returns true, unlike JGTask and LiteTask, which return false.
     */
    @Override
    public boolean isAsync() {
        return true;
    }
}
