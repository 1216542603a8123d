/*
 * Carries the integer thread_id from a publish response; it stays 0 unless a setter call assigns
 * it.
 */
package com.zenleno.ireader.community.server.result;

public class PublishResult {
    private int thread_id;

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }
}
