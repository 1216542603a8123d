package com.dalrevex.modulemy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrevex.modulemy";
  public static final String BUILD_TYPE = "release";
}
