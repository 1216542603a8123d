package com.zenleno.ireader.book.server.entity.page;

/**
 * How the reader turns pages.
 */
public enum PageMode {
    SLIDE, SCROLL
}
