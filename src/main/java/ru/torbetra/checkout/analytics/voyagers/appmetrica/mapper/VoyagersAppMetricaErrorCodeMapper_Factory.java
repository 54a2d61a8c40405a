/*
 * Dagger factory for VoyagersAppMetricaErrorCodeMapper, which needs no dependencies. A single
 * factory is kept in InstanceHolder and returned by every create(), yet each get() makes a new
 * mapper.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper;

import dagger.internal.Factory;

public final class VoyagersAppMetricaErrorCodeMapper_Factory implements Factory<VoyagersAppMetricaErrorCodeMapper> {
  @Override
  public VoyagersAppMetricaErrorCodeMapper get() {
    return newInstance();
  }

  public static VoyagersAppMetricaErrorCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersAppMetricaErrorCodeMapper newInstance() {
    return new VoyagersAppMetricaErrorCodeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily, on the first create() call, when the JVM loads InstanceHolder.
     */
    private static final VoyagersAppMetricaErrorCodeMapper_Factory INSTANCE = new VoyagersAppMetricaErrorCodeMapper_Factory();
  }
}
