package com.zenleno.libservice.server.entity;

/**
 * What watching an ad earned.
 */
public class ADResult {
    public int gold;

    public int getGold() {
        return gold;
    }
}
