/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.torbetra.commontools.api.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.torbetra.commontools.api.app";
  public static final String BUILD_TYPE = "release";
}
