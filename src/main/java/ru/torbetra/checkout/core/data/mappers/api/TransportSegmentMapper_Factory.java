/*
 * Creates TransportSegmentMapper instances from its three mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TransportSegmentMapper with three sub-mappers. Each get asks each provider once and
 * builds a new mapper.
 */
public final class TransportSegmentMapper_Factory implements Factory<TransportSegmentMapper> {
  /**
   * DestinationMapper resolves a route end's geoId against the geo references and throws when that
   * id is missing. A segment mapper built here inherits that failure.
   */
  private final Provider<DestinationMapper> destinationMapperProvider;

  /**
   * RatingMapper simply wraps the API rating value in the domain Rating.
   */
  private final Provider<RatingMapper> ratingMapperProvider;

  /**
   * The provider for the transport type mapper, kept and queried on each get like the others.
   */
  private final Provider<TransportTypeMapper> transportTypeMapperProvider;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public TransportSegmentMapper_Factory(Provider<DestinationMapper> destinationMapperProvider, Provider<RatingMapper> ratingMapperProvider, Provider<TransportTypeMapper> transportTypeMapperProvider) {
    this.destinationMapperProvider = destinationMapperProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.transportTypeMapperProvider = transportTypeMapperProvider;
  }

  @Override
  public TransportSegmentMapper get() {
    // Three get calls in constructor order: destination, rating, transport type. All three types
    // differ, so a wrong order would not compile.
    return newInstance(destinationMapperProvider.get(), ratingMapperProvider.get(), transportTypeMapperProvider.get());
  }

  public static TransportSegmentMapper_Factory create(Provider<DestinationMapper> destinationMapperProvider, Provider<RatingMapper> ratingMapperProvider, Provider<TransportTypeMapper> transportTypeMapperProvider) {
    // Static entry point that wraps the providers without calling them.
    return new TransportSegmentMapper_Factory(destinationMapperProvider, ratingMapperProvider, transportTypeMapperProvider);
  }

  public static TransportSegmentMapper newInstance(DestinationMapper destinationMapper, RatingMapper ratingMapper, TransportTypeMapper transportTypeMapper) {
    // Builds the mapper directly for callers that already hold all three sub-mappers.
    return new TransportSegmentMapper(destinationMapper, ratingMapper, transportTypeMapper);
  }
}
