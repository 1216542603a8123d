package com.zenleno.ireader.home.event;

/**
 * The main screen is asked to switch to the shelf (the book detail's 回书架 and its menu's 书架).
 */
public class BackShelfEvent {
}
