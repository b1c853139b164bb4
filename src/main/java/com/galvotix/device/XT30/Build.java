/*
 * Holds this library's package name, flavor, version code and version name as constants.
 */
package com.galvotix.device.XT30;

public final class Build {

    public static final String LIBRARY_PACKAGE_NAME = "com.galvotix.device.XT30";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 58;
    public static final String VERSION_NAME = "1.6.58";
}
