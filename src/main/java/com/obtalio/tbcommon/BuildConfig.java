package com.obtalio.tbcommon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.obtalio.tbcommon";
  public static final String LIBRARY_PACKAGE_NAME = "com.obtalio.tbcommon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean LOG_DEBUG = false;
  public static final int HTTP_URL_CODE = 0;
}
