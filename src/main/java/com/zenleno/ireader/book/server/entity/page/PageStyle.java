package com.zenleno.ireader.book.server.entity.page;

/**
 * The reading page backgrounds, in the order the option rows list them.
 */
public enum PageStyle {
    BG_ORIGIN, BG_GOAT, BG_WHITE, BG_NIGHT, BG_INK, BG_FLAX, BG_PINK, BG_GREEN, BG_BROWN
}
