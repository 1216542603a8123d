/*
 * Builds a Retrofit implementation of the interface that createApi returns, once per instance in
 * the constructor, so createApi runs before subclass fields are initialized.
 */
package com.zenleno.libservice.server.interfaces;

import com.zenleno.libbase.server.manager.ServerManager;

public abstract class IServeApi<API> {
    protected final String TAG = getClass().getSimpleName();
    protected final API mApi;

    public IServeApi() {
        mApi = create();
    }

    protected API create() {
        return ServerManager.get().getRetrofit().create(createApi());
    }

    protected abstract Class<API> createApi();

}
