package com.zenleno.ireader.home.server.entity.base;

/**
 * A page of a book list's books.
 */
public class BookListPageResult<T> extends PageResult<T> {
}
