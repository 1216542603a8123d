package com.zenleno.ireader.message.server;

import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The message requests (MessageApi) with ServerApi's envelope and error handling.
 */
public class MessageServer extends ServerApi<MessageApi> {
    @Override
    protected Class<MessageApi> createApi() {
        return MessageApi.class;
    }

    public MessageApi api() {
        return mApi;
    }
}
