/*
 * Dagger factory for the argument-free VoyagersAppMetricaAlertTypeMapper. create() always returns
 * the one factory held in InstanceHolder, while get() builds a new mapper on every call.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper;

import dagger.internal.Factory;

public final class VoyagersAppMetricaAlertTypeMapper_Factory implements Factory<VoyagersAppMetricaAlertTypeMapper> {
  @Override
  public VoyagersAppMetricaAlertTypeMapper get() {
    return newInstance();
  }

  public static VoyagersAppMetricaAlertTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersAppMetricaAlertTypeMapper newInstance() {
    return new VoyagersAppMetricaAlertTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is on the first create() call.
     */
    private static final VoyagersAppMetricaAlertTypeMapper_Factory INSTANCE = new VoyagersAppMetricaAlertTypeMapper_Factory();
  }
}
