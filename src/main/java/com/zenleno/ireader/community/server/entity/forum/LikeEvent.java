/*
 * Serializable record that pairs a LikePost and a UserBean with their int ids. Each of the four
 * fields is set on its own, so nothing keeps post_id or user_id in step with the objects beside
 * them.
 */
package com.zenleno.ireader.community.server.entity.forum;

import java.io.Serializable;

public class LikeEvent implements Serializable {
    private LikePost post;
    private int post_id;
    /**
     * Java serialization of a LikeEvent also writes this object, so serializing the event fails
     * unless the UserBean held here is serializable.
     */
    private com.zenleno.libservice.server.entity.UserBean user;
    private int user_id;

    public LikePost getPost() {
        return post;
    }

    public void setPost(LikePost post) {
        this.post = post;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public com.zenleno.libservice.server.entity.UserBean getUser() {
        return user;
    }

    public void setUser(com.zenleno.libservice.server.entity.UserBean user) {
        this.user = user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
