/*
 * Holds one shared string key, columnSubEdit, as a constant; INSTANCE is the only instance the
 * private constructor ever produces.
 */
package com.dalrevex.exportcolumn.bean;

import org.jetbrains.annotations.NotNull;

public final class ColumnConstant {
    @NotNull
    public static final String COLUMN_SUB_EDIT = "columnSubEdit";

    @NotNull
    public static final ColumnConstant INSTANCE = new ColumnConstant();


    private ColumnConstant() {
    }
}
