/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.torbetra.debugmenu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.torbetra.debugmenu";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean IS_DEBUG_MENU_AVAILABLE = false;
}
