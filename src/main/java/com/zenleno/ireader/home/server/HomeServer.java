package com.zenleno.ireader.home.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The store, search, shelf-screen and feedback requests (HomeApi) with ServerApi's envelope and
 * error handling.
 */
public class HomeServer extends ServerApi<HomeApi> {
    @Override
    protected Class<HomeApi> createApi() {
        return HomeApi.class;
    }

    public HomeApi api() {
        return mApi;
    }
}
