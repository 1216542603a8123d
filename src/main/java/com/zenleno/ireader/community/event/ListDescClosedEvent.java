package com.zenleno.ireader.community.event;

/**
 * The book description screen closed.
 */
public class ListDescClosedEvent {
}
