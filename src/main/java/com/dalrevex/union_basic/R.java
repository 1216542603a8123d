package com.dalrevex.union_basic;

public final class R {
    private R() {}
}
