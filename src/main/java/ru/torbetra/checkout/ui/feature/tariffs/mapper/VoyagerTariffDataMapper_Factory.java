/*
 * Hands VoyagerTariffDataMapper objects to Dagger through one shared factory. Each get call runs
 * the no-argument constructor, so no two callers ever receive the same mapper.
 */
package ru.torbetra.checkout.ui.feature.tariffs.mapper;

import dagger.internal.Factory;

public final class VoyagerTariffDataMapper_Factory implements Factory<VoyagerTariffDataMapper> {
  @Override
  public VoyagerTariffDataMapper get() {
    return newInstance();
  }

  public static VoyagerTariffDataMapper_Factory create() {
    // Returns the same factory every time, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerTariffDataMapper newInstance() {
    return new VoyagerTariffDataMapper();
  }

  /**
   * The holder class is loaded only on the first create call, and the JVM initializes INSTANCE
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final VoyagerTariffDataMapper_Factory INSTANCE = new VoyagerTariffDataMapper_Factory();
  }
}
