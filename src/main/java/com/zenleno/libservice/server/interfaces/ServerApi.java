/*
 * Turns Retrofit calls that return ServerResult wrappers into streams of plain data.
 * applyScheduler chains RxUtil's scheduler setup, then errorResult, which replaces transport and
 * parsing failures with ApiException codes, then serverResult, which unwraps the body or throws.
 * The map step comes after onErrorResumeNext, so exceptions thrown while unwrapping reach the
 * subscriber unchanged instead of passing through errorResult.
 */
package com.zenleno.libservice.server.interfaces;

import com.dalrevex.union_basic.network.ApiException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.utils.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;


import retrofit2.HttpException;

/**
 * ServerApi
 * Description:Api 异步基类
 */
public abstract class ServerApi<API> extends IServeApi<API> {

    /**
     * Apply with compose on an Observable of ServerResult; the subscriber then gets T on success,
     * or else an ApiException or the original error.
     */
    public <T> ObservableTransformer<ServerResult<T>, T> applyScheduler() {
        return upstream -> upstream
                .compose(RxUtil.<ServerResult<T>>applyScheduler())
                .onErrorResumeNext(this.<T>errorResult())
                .map(this.<T>serverResult());
    }

    /**
     * Branch order matters here. SocketTimeoutException, ConnectException and UnknownHostException
     * are IOExceptions, so they are tested before or inside the IOException branch; for example, a
     * socket timeout yields 512, not 8192.
     */
    private <T> Function<Throwable, ObservableSource<? extends ServerResult<T>>> errorResult() {
        return throwable -> {
            LoggerManager.d("throwable:throwable_" + throwable.getMessage());
            if (throwable instanceof SocketTimeoutException
                    || throwable instanceof TimeoutException) {
                // 连接超时
                return Observable.error(new ApiException(512, throwable.getMessage()));
            } else if (throwable instanceof ConnectException) {
                // 连接错误
                LoggerManager.d("throwable:ConnectException_" + throwable.getMessage());
                return Observable.error(new ApiException(1024, throwable.getMessage()));
            } else if (throwable instanceof JsonIOException
                    || throwable instanceof JsonSyntaxException) {
                // 数据解析失败
                LoggerManager.d("数据解析失败:" + throwable.getMessage());
                return Observable.error(new ApiException(2048, "数据解析失败！"));
            } else if (throwable instanceof IOException) {
                // 网络错误
                if (throwable instanceof UnknownHostException) {
                    LoggerManager.d("throwable:UnknownHostException_" + throwable.getMessage());
                    return Observable.error(new ApiException(1024, throwable.getMessage()));
                }
                return Observable.error(new ApiException(8192, throwable.getMessage()));
            } else if (throwable instanceof HttpException) {
                LoggerManager.d("throwable:HttpException_" + throwable.getMessage());
                return Observable.error(new ApiException(1024, throwable.getMessage()));
            }
            LoggerManager.d("throwable:throwable_" + throwable.getMessage());
            // Errors matching no branch are passed on unwrapped.
            return Observable.error(throwable);
        };
    }

    /**
     * Only code 200 with non-null data succeeds. RxJava 2 map may not emit null, so a missing body
     * becomes ApiException 256 instead. Every other code throws, 201 included, and only 400 keeps
     * the server's own message.
     */
    private <T> Function<ServerResult<T>, T> serverResult() {
        return result -> {
            switch (result.getCode()) {
                case 200:
                    if (result.getData() == null) {
                        throw new ApiException(256, "服务器返回数据错误！");
                    } else {
                        return result.getData();
                    }
                case 400:
                    throw new ApiException(result.getCode(), result.getMessage());
                case 405:
                    throw new ApiException(result.getCode(), "请求方式错误！");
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
