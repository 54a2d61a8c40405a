/*
 * Creates AviaFareToBaggageMapper for Dagger; the argument-free constructor lets one factory serve
 * every caller of create(), each get() builds a separate mapper, and AviaVariantMapper_Factory
 * obtains it through a Provider.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFareToBaggageMapper_Factory implements Factory<AviaFareToBaggageMapper> {
  @Override
  public AviaFareToBaggageMapper get() {
    return newInstance();
  }

  public static AviaFareToBaggageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFareToBaggageMapper newInstance() {
    return new AviaFareToBaggageMapper();
  }

  private static final class InstanceHolder {
    private static final AviaFareToBaggageMapper_Factory INSTANCE = new AviaFareToBaggageMapper_Factory();
  }
}
