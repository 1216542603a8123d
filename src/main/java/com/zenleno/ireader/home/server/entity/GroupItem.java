package com.zenleno.ireader.home.server.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book inside a shelf group, kept with LitePal under its group (shell_id).
 */
public class GroupItem extends LitePalSupport {
    private int shell_id;
    private int novel_id;
    private String novel_name;
    private String novel_cover;

    public int getShell_id() {
        return shell_id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getNovel_cover() {
        return novel_cover;
    }
}
