package com.lorvelin.hr;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.tryberry.hr";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1388;
  public static final String VERSION_NAME = "2.13.1";
}
