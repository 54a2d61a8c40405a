/*
 * Builds AviaSeatsPassengerMapper objects, each wrapping a VoyagerMapper taken from a provider.
 * Because the factory keeps a provider, create returns a new factory per call rather than a shared
 * one.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper;

public final class AviaSeatsPassengerMapper_Factory implements Factory<AviaSeatsPassengerMapper> {
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  public AviaSeatsPassengerMapper_Factory(Provider<VoyagerMapper> voyagerMapperProvider) {
    this.voyagerMapperProvider = voyagerMapperProvider;
  }

  @Override
  public AviaSeatsPassengerMapper get() {
    // Reads the provider on every call. Whether mappers share one VoyagerMapper depends on that
    // provider's scope.
    return newInstance(voyagerMapperProvider.get());
  }

  public static AviaSeatsPassengerMapper_Factory create(
      Provider<VoyagerMapper> voyagerMapperProvider) {
    return new AviaSeatsPassengerMapper_Factory(voyagerMapperProvider);
  }

  /**
   * Builds a mapper around a VoyagerMapper the caller already holds.
   */
  public static AviaSeatsPassengerMapper newInstance(VoyagerMapper voyagerMapper) {
    return new AviaSeatsPassengerMapper(voyagerMapper);
  }
}
