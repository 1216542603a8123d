package com.zenleno.ireader.community.event;

/**
 * A forum list loaded (or failed to).
 */
public class CommunityEvent {
}
