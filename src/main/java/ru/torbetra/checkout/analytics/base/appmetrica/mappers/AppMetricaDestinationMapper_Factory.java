/*
 * Dagger factory for AppMetricaDestinationMapper, whose constructor takes nothing. create always
 * returns the same factory from a lazily loaded holder class, and get constructs a new mapper on
 * every call without caching it.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers;

import dagger.internal.Factory;

public final class AppMetricaDestinationMapper_Factory implements Factory<AppMetricaDestinationMapper> {
  @Override
  public AppMetricaDestinationMapper get() {
    return newInstance();
  }

  public static AppMetricaDestinationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetricaDestinationMapper newInstance() {
    return new AppMetricaDestinationMapper();
  }

  private static final class InstanceHolder {
    private static final AppMetricaDestinationMapper_Factory INSTANCE = new AppMetricaDestinationMapper_Factory();
  }
}
