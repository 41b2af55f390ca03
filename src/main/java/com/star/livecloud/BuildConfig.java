package com.star.livecloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.star.livecloud.jinqueshipin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jinqueshipin";
  public static final int VERSION_CODE = 2019091109;
  public static final String VERSION_NAME = "2.13.1";
}
