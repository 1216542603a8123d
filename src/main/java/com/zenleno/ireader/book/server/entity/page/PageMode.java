package com.zenleno.ireader.book.server.entity.page;

/**
 * How the reader turns pages (stored by position: new modes go last).
 */
public enum PageMode {
    SLIDE, SCROLL, SIMULATION, COVER, NONE, PANNING_LEFT_RIGHT, PANNING_UP_DOWN, SIMULATION_UP_DOWN
}
