/*
 * Holds four int constants (33, 1, 2 and 3) and a singleton instance, with no methods using them
 * here.
 */
package com.dalrevex.union_basic.ext;

import org.jetbrains.annotations.NotNull;

public final class SsbKtx {

    public static final int TYPE_ONE = 33;
    public static final int TYPE_TWO = 0x00000001;
    public static final int TYPE_THREE = 0b0000_0000_0000_0010;
    public static final int TYPE_FOUR = 3;

    @NotNull
    public final static SsbKtx instance = new SsbKtx();

    private SsbKtx() {

    }
}
