package com.zenleno.ireader.community.event;

/**
 * A forum post was edited.
 */
public class ModifyBlogEvent {
}
