/*
 * create() always returns the one factory held in InstanceHolder, whose get() and newInstance()
 * each build a new TimeZoneProviderImpl, since its constructor takes no arguments.
 */
package ru.torbetra.user_space.core.data.source;

import dagger.internal.Factory;

public final class TimeZoneProviderImpl_Factory implements Factory<TimeZoneProviderImpl> {
  @Override
  public TimeZoneProviderImpl get() {
    return newInstance();
  }

  public static TimeZoneProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneProviderImpl newInstance() {
    return new TimeZoneProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TimeZoneProviderImpl_Factory INSTANCE = new TimeZoneProviderImpl_Factory();
  }
}
