/*
 * Dagger factory for TransportPriceRecalculator, which takes no dependencies: get and newInstance
 * each construct a new recalculator, while create returns one shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportPriceRecalculator_Factory implements Factory<TransportPriceRecalculator> {
  @Override
  public TransportPriceRecalculator get() {
    return newInstance();
  }

  public static TransportPriceRecalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportPriceRecalculator newInstance() {
    return new TransportPriceRecalculator();
  }

  // The JVM initializes this holder on the first read of INSTANCE, so the shared factory is
  // created only when create is first called.
  private static final class InstanceHolder {
    private static final TransportPriceRecalculator_Factory INSTANCE = new TransportPriceRecalculator_Factory();
  }
}
