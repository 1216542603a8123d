package com.zenleno.ireader.home.event;

/**
 * Posted when a shelf group's books or name change, so the open group page reloads.
 */
public class GroupChangedEvent {
}
