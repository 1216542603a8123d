package com.dalrevex.exporthome;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dalrevex.exporthome";

  public static final String BUILD_TYPE = "release";
}
