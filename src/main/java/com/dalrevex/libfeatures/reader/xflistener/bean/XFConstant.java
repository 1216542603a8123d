/*
 * String keys held in a class that cannot be instantiated: three novel-listen keys for list,
 * speaker and speed, plus a status key.
 */
package com.dalrevex.libfeatures.reader.xflistener.bean;

import org.jetbrains.annotations.NotNull;

public final class XFConstant {

    @NotNull
    public static final String NOVEL_LISTEN_LIST_KEY = "novel_listen_list_key";

    @NotNull
    public static final String NOVEL_LISTEN_SPEAK_KEY = "novel_listen_speak_key";

    @NotNull
    public static final String NOVEL_LISTEN_SPEED_KEY = "novel_listen_speed_key";

    @NotNull
    public static final XFConstant INSTANCE = new XFConstant();

    /**
     * A compile-time string constant, so declaring it after INSTANCE has no effect on when it is
     * initialised.
     */
    @NotNull
    public static final String XF_STATUS = "xf_status";


    private XFConstant() {

    }
}
