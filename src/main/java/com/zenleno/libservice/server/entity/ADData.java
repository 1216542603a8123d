package com.zenleno.libservice.server.entity;

/**
 * Which ad platform serves a position: "csj", "ylh", "self", or none.
 */
public class ADData {
    private String position;
    private String type;

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type == null ? "" : type;
    }
}
