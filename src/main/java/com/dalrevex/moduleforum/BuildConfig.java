package com.dalrevex.moduleforum;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrevex.moduleforum";
  public static final String BUILD_TYPE = "release";
}
