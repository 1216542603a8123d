/*
 * Carries two maps from integer keys to strings, mentions and users, which are set and read whole
 * through plain accessors. Each map stays null until its setter runs.
 */
package com.zenleno.ireader.community.event;

public class MentionEvent {
    private java.util.Map<Integer, String> mentions;
    private java.util.Map<Integer, String> users;

    public java.util.Map<Integer, String> getMentions() {
        return mentions;
    }

    public void setMentions(java.util.Map<Integer, String> mentions) {
        this.mentions = mentions;
    }

    public java.util.Map<Integer, String> getUsers() {
        return users;
    }

    public void setUsers(java.util.Map<Integer, String> users) {
        this.users = users;
    }
}
