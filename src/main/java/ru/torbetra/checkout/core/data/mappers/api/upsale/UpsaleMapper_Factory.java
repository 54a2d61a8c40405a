/*
 * Creates UpsaleMapper instances from the box, service option and empty option mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers stay unresolved and are read on every get(), so a new UpsaleMapper receives
 * whatever each provider hands out at that moment.
 */
public final class UpsaleMapper_Factory implements Factory<UpsaleMapper> {
  private final Provider<UpsaleBoxMapper> boxMapperProvider;

  private final Provider<UpsaleServiceOptionMapper> serviceOptionMapperProvider;

  private final Provider<UpsaleEmptyOptionMapper> emptyOptionMapperProvider;

  public UpsaleMapper_Factory(Provider<UpsaleBoxMapper> boxMapperProvider, Provider<UpsaleServiceOptionMapper> serviceOptionMapperProvider, Provider<UpsaleEmptyOptionMapper> emptyOptionMapperProvider) {
    this.boxMapperProvider = boxMapperProvider;
    this.serviceOptionMapperProvider = serviceOptionMapperProvider;
    this.emptyOptionMapperProvider = emptyOptionMapperProvider;
  }

  @Override
  public UpsaleMapper get() {
    // The providers are called in the order box, service option, empty option, which matches the
    // UpsaleMapper constructor. If any get() throws, no UpsaleMapper is built.
    return newInstance(boxMapperProvider.get(), serviceOptionMapperProvider.get(), emptyOptionMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory. There is no shared instance, because
   * each factory's output depends on the providers it holds.
   */
  public static UpsaleMapper_Factory create(Provider<UpsaleBoxMapper> boxMapperProvider, Provider<UpsaleServiceOptionMapper> serviceOptionMapperProvider, Provider<UpsaleEmptyOptionMapper> emptyOptionMapperProvider) {
    return new UpsaleMapper_Factory(boxMapperProvider, serviceOptionMapperProvider, emptyOptionMapperProvider);
  }

  /**
   * Lets code that already has the three mappers construct an UpsaleMapper without providers. The
   * arguments are passed through unchanged, in constructor order.
   */
  public static UpsaleMapper newInstance(UpsaleBoxMapper boxMapper, UpsaleServiceOptionMapper serviceOptionMapper, UpsaleEmptyOptionMapper emptyOptionMapper) {
    return new UpsaleMapper(boxMapper, serviceOptionMapper, emptyOptionMapper);
  }
}
