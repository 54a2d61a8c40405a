/*
 * Creates UserRouteMapper instances from its three mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold providers, not mappers, so nothing is resolved when the factory is built.
 * Whether two UserRouteMapper instances share a DestinationMapper depends on what the provider
 * returns, not on this class.
 */
public final class UserRouteMapper_Factory implements Factory<UserRouteMapper> {
  private final Provider<DestinationMapper> destinationMapperProvider;

  private final Provider<TransportSegmentMapper> transportSegmentMapperProvider;

  private final Provider<FareInfoMapper> fareInfoMapperProvider;

  public UserRouteMapper_Factory(Provider<DestinationMapper> destinationMapperProvider, Provider<TransportSegmentMapper> transportSegmentMapperProvider, Provider<FareInfoMapper> fareInfoMapperProvider) {
    this.destinationMapperProvider = destinationMapperProvider;
    this.transportSegmentMapperProvider = transportSegmentMapperProvider;
    this.fareInfoMapperProvider = fareInfoMapperProvider;
  }

  @Override
  public UserRouteMapper get() {
    // Each call asks all three providers once, in constructor order, and passes the results
    // straight to newInstance. If any provider throws, no UserRouteMapper is created.
    return newInstance(destinationMapperProvider.get(), transportSegmentMapperProvider.get(), fareInfoMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this returns a new factory on every call, because each one
   * is bound to the providers it is given.
   */
  public static UserRouteMapper_Factory create(Provider<DestinationMapper> destinationMapperProvider, Provider<TransportSegmentMapper> transportSegmentMapperProvider, Provider<FareInfoMapper> fareInfoMapperProvider) {
    return new UserRouteMapper_Factory(destinationMapperProvider, transportSegmentMapperProvider, fareInfoMapperProvider);
  }

  /**
   * Builds a UserRouteMapper directly from mappers the caller already holds, with no providers
   * involved. The argument order must match the constructor: destination, transport segment, then
   * fare info.
   */
  public static UserRouteMapper newInstance(DestinationMapper destinationMapper, TransportSegmentMapper transportSegmentMapper, FareInfoMapper fareInfoMapper) {
    return new UserRouteMapper(destinationMapper, transportSegmentMapper, fareInfoMapper);
  }
}
