package com.zenleno.ireader.author.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The writer requests (AuthorApi) with ServerApi's envelope and error handling.
 */
public class AuthorServer extends ServerApi<AuthorApi> {
    @Override
    protected Class<AuthorApi> createApi() {
        return AuthorApi.class;
    }

    public AuthorApi api() {
        return mApi;
    }
}
