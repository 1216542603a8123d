package com.zenleno.ireader.user.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The account, wallet and record requests (UserApi) with ServerApi's envelope and error handling.
 */
public class UserServer extends ServerApi<UserApi> {
    @Override
    protected Class<UserApi> createApi() {
        return UserApi.class;
    }

    public UserApi api() {
        return mApi;
    }
}
