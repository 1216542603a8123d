/*
 * Pairs each reading background with two R.color resource ids, one for the text and one for the
 * background, fixed when the constant is built. The getters return those ids, not ARGB values, so
 * a caller must resolve them through Resources before painting. values() and ordinal() follow the
 * declaration order.
 */
package com.zenleno.ireader.book.server.entity.page;

import com.zenleno.ireader.R;

/**
 * The reading page backgrounds, in the order the option rows list them, each with its text and
 * background colours.
 */
public enum PageStyle {
    /**
     * Inserting a constant anywhere but last shifts the ordinal of every constant after it.
     */
    BG_ORIGIN(R.color.color_book_text_origin, R.color.color_book_bg_origin),
    BG_GOAT(R.color.color_book_text_goat, R.color.color_book_bg_goat),
    BG_WHITE(R.color.color_book_text_white, R.color.color_book_bg_white),
    BG_NIGHT(R.color.color_book_text_night, R.color.color_book_bg_night),
    BG_INK(R.color.color_book_text_ink, R.color.color_book_bg_ink),
    BG_FLAX(R.color.color_book_text_flax, R.color.color_book_bg_flax),
    BG_PINK(R.color.color_book_text_pink, R.color.color_book_bg_pink),
    BG_GREEN(R.color.color_book_text_green, R.color.color_book_bg_green),
    BG_BROWN(R.color.color_book_text_brown, R.color.color_book_bg_brown);

    private final int fontColor;
    private final int bgColor;

    PageStyle(int fontColor, int bgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    /**
     * An R.color id; resolve it with getResources().getColor before use.
     */
    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
