package com.zenleno.libservice.server.interfaces;

import exception.ApiException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.utils.rx.RxUtil;

import io.reactivex.b0_2;
import io.reactivex.g0_2;
import io.reactivex.h0_2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import functions.Function;

import retrofit2.HttpException;

/**
 * ServerApi
 * Description:Api 异步基类
 */
public abstract class ServerApi<API> extends IServeApi<API> {

    /**
     * errorResult is attached ahead of serverResult. Callers receive the bare data T rather than
     * the ServerResult wrapper.
     */
    public <T> h0_2<ServerResult<T>, T> applyScheduler() {
        return upstream -> upstream
                .r0(RxUtil.applyScheduler())
                .f4(errorResult())
                .z3(serverResult());
    }

    private <T> Function<Throwable, g0_2<? extends ServerResult<T>>> errorResult() {
        return throwable -> {
            LoggerManager.d("throwable:throwable_" + throwable.getMessage());
            // Timeout, connect and unknown-host exceptions are IOException subclasses. They must
            // be tested before the general IOException branch, or they would all get 8192.
            if (throwable instanceof SocketTimeoutException
                    || throwable instanceof TimeoutException) {
                // 连接超时
                return b0_2.e2(new ApiException(512, throwable.getMessage()));
            } else if (throwable instanceof ConnectException) {
                // 连接错误
                LoggerManager.d("throwable:ConnectException_" + throwable.getMessage());
                return b0_2.e2(new ApiException(1024, throwable.getMessage()));
            } else if (throwable instanceof JsonIOException
                    || throwable instanceof JsonSyntaxException) {
                // 数据解析失败
                LoggerManager.d("数据解析失败:" + throwable.getMessage());
                // Gson's JSON exceptions are not IOExceptions. The raw message is logged, but
                // callers get fixed text.
                return b0_2.e2(new ApiException(2048, "数据解析失败！"));
            } else if (throwable instanceof IOException) {
                // 网络错误
                if (throwable instanceof UnknownHostException) {
                    LoggerManager.d("throwable:UnknownHostException_" + throwable.getMessage());
                    return b0_2.e2(new ApiException(1024, throwable.getMessage()));
                }
                return b0_2.e2(new ApiException(8192, throwable.getMessage()));
            } else if (throwable instanceof HttpException) {
                LoggerManager.d("throwable:HttpException_" + throwable.getMessage());
                return b0_2.e2(new ApiException(1024, throwable.getMessage()));
            }
            LoggerManager.d("throwable:throwable_" + throwable.getMessage());
            // Anything not matched is passed on unchanged, with no error code.
            return b0_2.e2(throwable);
        };
    }

    private <T> Function<ServerResult<T>, T> serverResult() {
        return result -> {
            switch (result.getCode()) {
                case 200:
                    // A 200 with null data still fails, as code 256.
                    if (result.getData() == null) {
                        throw new ApiException(256, "服务器返回数据错误！");
                    } else {
                        return result.getData();
                    }
                case 400:
                    // Only 400 keeps the server's own message; other codes get fixed text.
                    throw new ApiException(result.getCode(), result.getMessage());
                case 405:
                    throw new ApiException(result.getCode(), "请求方式错误！");
                // 201 is treated as an error, not success.
                case 201:
                    throw new ApiException(result.getCode(), "书币不足！");
                case 401:
                    throw new ApiException(result.getCode(), "请重新登录！");
                default:
                    throw new ApiException(result.getCode(), "服务器发生错误！");
            }
        };
    }
}
