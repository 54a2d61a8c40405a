/*
 * Dagger factory for AppMetricaProductMapper, which needs no constructor arguments. Every create
 * call returns one factory instance held in a lazily loaded holder class, and every get builds a
 * new mapper.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers;

import dagger.internal.Factory;

public final class AppMetricaProductMapper_Factory implements Factory<AppMetricaProductMapper> {
  @Override
  public AppMetricaProductMapper get() {
    return newInstance();
  }

  public static AppMetricaProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetricaProductMapper newInstance() {
    return new AppMetricaProductMapper();
  }

  private static final class InstanceHolder {
    private static final AppMetricaProductMapper_Factory INSTANCE = new AppMetricaProductMapper_Factory();
  }
}
