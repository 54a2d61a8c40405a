/*
 * Dagger factory for HotelTypeFormatter.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.formatters;

import dagger.internal.Factory;

/**
 * Holds no state, so create hands out one shared factory, while get still builds a new
 * HotelTypeFormatter on every call.
 */
public final class HotelTypeFormatter_Factory implements Factory<HotelTypeFormatter> {
  @Override
  public HotelTypeFormatter get() {
    return newInstance();
  }

  public static HotelTypeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTypeFormatter newInstance() {
    return new HotelTypeFormatter();
  }

  /**
   * The JVM creates this holder, and so INSTANCE, only on the first create call, with no explicit
   * locking needed.
   */
  private static final class InstanceHolder {
    private static final HotelTypeFormatter_Factory INSTANCE = new HotelTypeFormatter_Factory();
  }
}
