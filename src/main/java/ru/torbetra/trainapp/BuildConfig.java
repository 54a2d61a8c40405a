package ru.torbetra.trainapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.torbetra.trainrusapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleStore";
  public static final int VERSION_CODE = 3300100;
  public static final String VERSION_NAME = "3.30.1";
  public static final String YANDEX_MAP_KEY = "YOUR_YANDEX_MAP_KEY";
  public static final String ANALYTICS_YANDEX_API_KEY = "YOUR_ANALYTICS_YANDEX_API_KEY";
}
