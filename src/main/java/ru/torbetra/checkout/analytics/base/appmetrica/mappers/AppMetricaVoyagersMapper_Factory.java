/*
 * Dagger factory for AppMetricaVoyagersMapper, which takes no constructor arguments. create
 * returns the one factory kept in a holder class that is initialised on first use, and each get
 * constructs a new mapper.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers;

import dagger.internal.Factory;

public final class AppMetricaVoyagersMapper_Factory implements Factory<AppMetricaVoyagersMapper> {
  @Override
  public AppMetricaVoyagersMapper get() {
    return newInstance();
  }

  public static AppMetricaVoyagersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetricaVoyagersMapper newInstance() {
    return new AppMetricaVoyagersMapper();
  }

  private static final class InstanceHolder {
    private static final AppMetricaVoyagersMapper_Factory INSTANCE = new AppMetricaVoyagersMapper_Factory();
  }
}
