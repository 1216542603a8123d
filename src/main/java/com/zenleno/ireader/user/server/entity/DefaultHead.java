package com.zenleno.ireader.user.server.entity;

/**
 * One of the avatars the user may pick (defaultAvatar).
 */
public class DefaultHead {
    private String head_src;
    private boolean select;

    public String getHead_src() {
        return head_src;
    }

    public boolean isSelect() {
        return select;
    }

}
