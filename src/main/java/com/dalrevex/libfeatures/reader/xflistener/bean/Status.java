/*
 * Integer playback states STOP (0), PLAY (1) and PAUSE (3); no constant takes 2, so compare by
 * equality rather than by range.
 */
package com.dalrevex.libfeatures.reader.xflistener.bean;

import org.jetbrains.annotations.NotNull;

public final class Status {
    public static final int STOP = 0;
    public static final int PLAY = 1;

    public static final int PAUSE = 3;

    @NotNull
    public static final Status INSTANCE = new Status();

    private Status() {

    }
}
