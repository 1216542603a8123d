package com.zenleno.libservice.server;

import com.zenleno.libservice.server.api.ServiceApi;
import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The account, start and ad requests (ServiceApi) with ServerApi's envelope and error handling.
 */
public class ServiceServer extends ServerApi<ServiceApi> {
    @Override
    protected Class<ServiceApi> createApi() {
        return ServiceApi.class;
    }

    public ServiceApi api() {
        return mApi;
    }
}
