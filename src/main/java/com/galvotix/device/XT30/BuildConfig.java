package com.galvotix.device.XT30;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galvotix.device.XT30";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.galvotix.device.XT30";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 58;
  public static final String VERSION_NAME = "1.6.58";
  public static final String DATESTRING = "Aug 31 2021";
public static final long TIMESTAMP = 1630447341097L;
// Fields from build type: release
  public static final boolean VERBOSE = Boolean.parseBoolean("false");
}
