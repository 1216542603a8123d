package com.zenleno.ireader.home.event;

/**
 * Back to the main screen's shelf (the reader's 返回书架, its menu in portrait).
 */
public class BackHomeEvent {
}
