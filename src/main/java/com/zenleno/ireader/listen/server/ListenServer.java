package com.zenleno.ireader.listen.server;

import com.zenleno.ireader.listen.server.api.ListenApi;
import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The audiobook requests (ListenApi) with ServerApi's envelope and error handling.
 */
public class ListenServer extends ServerApi<ListenApi> {
    @Override
    protected Class<ListenApi> createApi() {
        return ListenApi.class;
    }

    public ListenApi api() {
        return mApi;
    }
}
