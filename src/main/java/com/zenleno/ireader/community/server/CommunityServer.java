package com.zenleno.ireader.community.server;

import com.zenleno.ireader.community.server.api.CommunityApi;
import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The community requests (CommunityApi: forum, columns, book lists, the user's community records)
 * with ServerApi's envelope and error handling.
 */
public class CommunityServer extends ServerApi<CommunityApi> {
    @Override
    protected Class<CommunityApi> createApi() {
        return CommunityApi.class;
    }

    public CommunityApi api() {
        return mApi;
    }
}
