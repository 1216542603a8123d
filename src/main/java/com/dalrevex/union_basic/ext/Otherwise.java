package com.dalrevex.union_basic.ext;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. The private constructor passes null to BooleanExt.
 */
public final class Otherwise extends BooleanExt {
    @NotNull
    public final static Otherwise instance = new Otherwise();

    private Otherwise() {
        super(null);
    }
}
