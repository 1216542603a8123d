package com.zenleno.ireader.home.event;

/**
 * Back to the main screen's store tab (the reader's way home).
 */
public class BackHomeEvent {
}
