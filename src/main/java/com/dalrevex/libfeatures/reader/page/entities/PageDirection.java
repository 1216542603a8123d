/*
 * Three page-turn directions: none, previous and next.
 */
package com.dalrevex.libfeatures.reader.page.entities;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageDirection {

    NONE, PREV, NEXT;

    /**
     * Built once from values() in declaration order, so getEntries hands back one shared list
     * instead of a fresh array each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PageDirection> getEntries() {
        return entries;
    }
}
