package com.zenleno.ireader.community.event;

/**
 * A forum post changed; its screen reloads it.
 */
public class BlogUpdateEvent {
}
