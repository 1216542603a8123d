package com.dalrevex.modulenovel;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dalrevex.modulenovel";
    public static final String BUILD_TYPE = "release";
}
