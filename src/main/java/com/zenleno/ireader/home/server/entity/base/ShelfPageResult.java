/*
 * Carries three integer values from the server, all, update and finish, each returned unchanged by
 * its getter.
 */
package com.zenleno.ireader.home.server.entity.base;

/**
 * The shelf's filter states (its sections).
 */
public class ShelfPageResult {
    private int all;
    private int update;
    private int finish;

    public int getAll() {
        return all;
    }

    public int getUpdate() {
        return update;
    }

    public int getFinish() {
        return finish;
    }
}
