/*
 * Creates TransportOfferMapper instances from the UserRouteMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new TransportOfferMapper around a UserRouteMapper.
 */
public final class TransportOfferMapper_Factory implements Factory<TransportOfferMapper> {
  /**
   * Queried on every get, so each new TransportOfferMapper receives whatever UserRouteMapper the
   * provider returns at that call.
   */
  private final Provider<UserRouteMapper> userRouteMapperProvider;

  public TransportOfferMapper_Factory(Provider<UserRouteMapper> userRouteMapperProvider) {
    this.userRouteMapperProvider = userRouteMapperProvider;
  }

  @Override
  public TransportOfferMapper get() {
    // The single dependency is fetched and passed on unchanged.
    return newInstance(userRouteMapperProvider.get());
  }

  public static TransportOfferMapper_Factory create(Provider<UserRouteMapper> userRouteMapperProvider) {
    // Only wraps the provider; it is not called here.
    return new TransportOfferMapper_Factory(userRouteMapperProvider);
  }

  public static TransportOfferMapper newInstance(UserRouteMapper userRouteMapper) {
    // Builds the mapper directly from a UserRouteMapper the caller already holds.
    return new TransportOfferMapper(userRouteMapper);
  }
}
