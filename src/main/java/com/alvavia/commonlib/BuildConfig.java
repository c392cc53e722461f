package com.alvavia.commonlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.alvavia.commonlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "issue_hebei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.alvavia.commonlib";
}
