package com.zenleno.ireader.community.event;

/**
 * A book list's books changed.
 */
public class ListUpdatedEvent {
}
