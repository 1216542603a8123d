package com.zenleno.ireader.user.server.entity;

import com.zenleno.ireader.community.server.entity.forum.AudioBean;

import java.util.List;

/**
 * A forum thread of the user's (MyPostThreadListAdapter): title, summary or voice, pictures, when,
 * likes and posts.
 */
public class MyPostThreadListBean {
    public String title;
    public String summary;
    public AudioBean audio;
    public List<String> images;
    public long create_time;
    public int like_count;
    public int post_count;
    /** Whether this row's voice is playing (the list's state, not the server's). */
    public transient boolean isPlay;
}
