package com.zenleno.ireader.rank.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The ranking requests (RankApi) with ServerApi's envelope and error handling.
 */
public class RankServer extends ServerApi<RankApi> {
    @Override
    protected Class<RankApi> createApi() {
        return RankApi.class;
    }

    public RankApi api() {
        return mApi;
    }
}
