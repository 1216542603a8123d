package com.zenleno.ireader.home.server.entity;

/**
 * The answer to a push setting: the status now.
 */
public class PushBeanModel {
    private int status;

    public int getStatus() {
        return status;
    }
}
