/*
 * Holds the route path constant for the common webview activity, and a private constructor leaves
 * INSTANCE as the only object.
 */
package com.dalrevex.modulecommon.base;

import org.jetbrains.annotations.NotNull;

/**
 * 公共组件接口
 */
public final class CommonArouteApi {

    @NotNull
    public final static String WEBVIEW_PATH = "/common/activity/webview";

    @NotNull
    public final static CommonArouteApi INSTANCE = new CommonArouteApi();

    private CommonArouteApi() {

    }
}
