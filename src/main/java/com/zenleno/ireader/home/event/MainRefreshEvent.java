package com.zenleno.ireader.home.event;

/**
 * The main screen's pages load again (a book went on or off the shelf).
 */
public class MainRefreshEvent {
}
