package com.zenleno.ireader.book.server;

import com.zenleno.ireader.book.server.api.BookApi;
import com.zenleno.libservice.server.interfaces.ServerApi;

/**
 * The book requests (BookApi) with ServerApi's envelope and error handling.
 */
public class BookServer extends ServerApi<BookApi> {
    @Override
    protected Class<BookApi> createApi() {
        return BookApi.class;
    }

    public BookApi api() {
        return mApi;
    }
}
