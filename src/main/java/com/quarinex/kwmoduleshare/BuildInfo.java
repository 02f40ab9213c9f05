/*
 * Constant build metadata for this module: application id, release build type, empty flavor,
 * version code and name, and debug off.
 */
package com.quarinex.kwmoduleshare;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.quarinex.kwmoduleshare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "7.32";
  public static final boolean DEBUG = false;
}
