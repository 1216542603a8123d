package com.zenleno.ireader.mall.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The mall's requests (MallApi) with ServerApi's envelope and error handling.
 */
public class MallServer extends ServerApi<MallApi> {
    @Override
    protected Class<MallApi> createApi() {
        return MallApi.class;
    }

    public MallApi api() {
        return mApi;
    }
}
